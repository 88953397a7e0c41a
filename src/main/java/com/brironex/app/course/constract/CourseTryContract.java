/*
 * Pairs a Presenter that saves a course by numeric id or loads it by String id with a View that
 * receives a collected flag plus a message, or the CourseVo.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseVo;

public interface CourseTryContract {
    interface Presenter {

        void saveCourese(long id);

        void getCourse(String id);
    }

    interface View extends BaseView {

        void onSaveCourese(boolean isCollect, String msg);
        void onCourseSuccess(CourseVo res);
    }
}
