/*
 * Pairs a Presenter that fetches one page of goods, with no category filter, with a View that gets
 * a PageInfo of GoodsVo or an error message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.GoodsVo;

public interface GoodsListContract {
    interface Presenter {

        void getGoodsList(int pageNo);
    }

    interface View extends BaseView {

        void onGoodsSuccess(PageInfo<GoodsVo> result);

        void onGoodsErr(String msg);
    }
}
