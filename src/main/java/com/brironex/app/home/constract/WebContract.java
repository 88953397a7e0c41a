/*
 * A presenter and view pair for creating orders from the web screen. Orders are made for a product
 * or for a number of points. An order is then paid through wx or Ali. Each payment has its own
 * success and error callback on the view.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;

public interface WebContract {
    interface Presenter {
        void createOrder(String productId, String productType);
        void wxPayOrder(String ipAddress,String orderNo);
        void aliPayOrder(String ipAddress,String orderNo);
        void createPointOrder(int point);
    }

    interface View extends BaseView {
        void onCreateOrder(OrderVo orderVo);
        void onWxPayOrder(WxOrderResult wxOrderResult);
        void onAliPayOrder(AliOrderResult aliOrderResult);
        void onAliPayOrderError(String code);
        void onWxPayOrderError(String code);
        /**
         * The point-order callback carries an ipAddress and the point count, not the created
         * order.
         */
        void onCreatePointOrder(String ipAddress, int point);
    }
}
