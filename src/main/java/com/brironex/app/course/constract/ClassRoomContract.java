/*
 * Pairs a Presenter that asks for one page of courses in a category with a View that receives a
 * PageInfo of CourseVo, or only an error message with no code.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseVo;

public interface ClassRoomContract {
    interface Presenter {

        void getClassRoomList(String categoryId, int pageNo);
    }

    interface View extends BaseView {

        void onClassRoomListSuccess(PageInfo<CourseVo> result);

        void onClassRoomListErr(String msg);
    }
}
