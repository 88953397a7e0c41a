/*
 * Pairs a Presenter for a single course item with a View. The Presenter loads the item by id,
 * package type and case-study id, and can also load its course and question info, collect the item
 * and call receiveNovice. The View receives a CourseItemVo, CourseVo or CourseQuestionVo, or
 * outcome values.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.ProductMessageVo;

public interface CourseItemContract {
    interface Presenter {

        void saveCourseItemCollect(String courseId, Long userId, String token, Integer status);

        void getCourseItemInfo(String itemId, String coursePackageType, String caseStudyId);

        void getCourse(String id);

        /**
         * Takes a Long id, while getCourseItemInfo takes its item id as a String.
         */
        void getCourseQuestionInfo(Long itemId);

        void receiveNovice();
    }

    interface View extends BaseView {

        void onCourseItemInfoError(int code, String msg);

        void onCourseItemInfoSuccess(CourseItemVo vo);

        /**
         * The collect result comes back as a message String, not as the Integer status used by the
         * article contract.
         */
        void onCourseItemCollectSuccess(String msg);

        void onCourseSuccess(CourseVo res);

        void onCourseQuestionInfo(CourseQuestionVo courseQuestionVo);

        void onReceiveNoviceRes(boolean success, String errorMessage, int errorCode);

        void onMessageListSuccess(PageInfo<ProductMessageVo> noteInfo);
    }
}
