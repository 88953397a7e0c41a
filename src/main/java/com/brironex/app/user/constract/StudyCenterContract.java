/*
 * Loads study-center data with no arguments and hands the View a single CourseStudyPackVo.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.CourseStudyPackVo;

public interface StudyCenterContract {

    interface View extends BaseView {
        void onDataSuccess(CourseStudyPackVo data);
    }

    interface Presenter {
        void getCourseStudyInfo();

    }
}
