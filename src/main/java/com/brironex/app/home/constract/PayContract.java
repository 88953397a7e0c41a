/*
 * A presenter and view pair for paying for an existing order. The presenter fetches the order and
 * edits its address, count or coupon, then requests a wx payment. The view receives the order, the
 * payment result or an error code.
 */
package com.brironex.app.home.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;

public interface PayContract {
    interface Presenter {
        void getOrderByOrderNo(String orderNo);
        void updateOrderAddress(String orderNo, AddressVo addressVo);
        /**
         * buyPoint is boxed, so callers may pass null.
         */
        void updateOrderCount(String orderNo, Integer buyPoint);
        void updateOrderCoupon(String orderNo, String couponUserRelationId);
        void wxPayOrder(String ipAddress, String orderNo);
    }

    interface View extends BaseView {
        void onGetOrder(OrderVo orderVo);
        void onWxPayOrder(WxOrderResult wxOrderResult);
        void onWxPayOrderError(String errorCode);
    }
}
