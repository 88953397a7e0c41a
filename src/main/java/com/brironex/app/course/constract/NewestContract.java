/*
 * Pairs a Presenter that pages the newest course items with a View that gets a PageInfo of
 * CourseItemVo, or an error code and message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CourseItemVo;

public interface NewestContract {
    interface Presenter {
        void getNewestList(int pageNo);
    }

    interface View extends BaseView {
        void onNewestListSuccess(PageInfo<CourseItemVo> result);

        void onNewestListError(int code, String msg);
    }
}
