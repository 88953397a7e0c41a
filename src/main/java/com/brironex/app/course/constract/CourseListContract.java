/*
 * Pairs a Presenter that pages courses by category, optionally by theme type, and pages course
 * items, with a View that gets PageInfo results or an error code and message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;

public interface CourseListContract {
    interface Presenter {

        void getCourseList(String categoryId, int pageNo);

        /**
         * Overload that adds a courseThemeType filter; being an Integer, it can be passed as null.
         */
        void getCourseList(String categoryId, int pageNo,Integer courseThemeType);

        /**
         * Pages a course's items, narrowed by study topic id and chapter id, with the page size
         * given by the caller rather than fixed.
         */
        void getCourseItemListPage(String courseId, String studyTopicId, int pageNo, int pageSize, String chapterId);

    }

    interface View extends BaseView {

        void onCourseListSuccess(PageInfo<CourseVo> result);

        void onCourseListError(int code, String msg);

        void onCourseItemListSuccess(PageInfo<CourseItemVo> result);
    }
}
