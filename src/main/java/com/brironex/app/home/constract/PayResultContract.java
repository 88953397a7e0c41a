/*
 * A presenter and view pair that loads an order by its order number or by its prepay id, then
 * hands it to the view.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.OrderVo;

public interface PayResultContract {
    interface Presenter {
        void getOrderByOrderNo(String orderNo);
        void getOrderByPrepayId(String prepayId);
    }

    interface View extends BaseView {
        void onGetOrder(OrderVo orderVo);
    }
}
