/*
 * Contract for a homework screen: the Presenter loads a question by item id, pages its text
 * records for a user, saves or deletes a record, and likes a product; the View gets the question,
 * the page of records, a CourseItemVo after a save, and the deleted id with its position.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;

public interface HomeWorkContract {
    interface Presenter {

        void getCourseQuestionInfo(Long itemId);

        void getCourseQuestionTextInfo(Long questionId, Long userId, int pageNum);

        void saveCourseQuestionInfo(CourseQuestionRecordVo vo);

        /**
         * The list position is passed in with the record id, and the View's delete callback
         * receives both.
         */
        void delCourseQuestionTextInfo(Long id, int position);

        void saveProductLike(Integer productType, Long productId, Integer type);

    }

    interface View extends BaseView {

        void onCourseQuestionInfo(CourseQuestionVo course);

        void onCourseQuestionTextInfo(PageInfo<CourseQuestionRecordVo> courseQuestionRecord);

        void onCourseQuestionSaveInfo(CourseItemVo course);

        void onDelCourseQuestionTextInfo(Long recordId, int position);

    }
}
