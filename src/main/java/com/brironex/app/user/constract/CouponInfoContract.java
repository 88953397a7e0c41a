/*
 * Declares the coupon screen's view and presenter pair. The Presenter loads coupon details by
 * coupon number, coupon scope by coupon id and the coupons tied to an order, and creates an order
 * from a goods number and a user coupon id. The View receives the loaded data, the created order
 * or an error message through its callbacks.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CouponScopeVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.user.bean.OrderVo;

import java.util.List;

public interface CouponInfoContract {

    public interface View extends BaseView {

        void onCouponScopeSuccess(List<CouponScopeVo> couponScopeVoList);

        void onCouponSuccess(CouponVo couponVo);

        void onCreateOrderError(String message);

        void onCouponError(String message);

        void onCreateOrder(OrderVo orderVo);

        void onOrderCouponSuccess(List<CouponUserRelationVo> userCouponVoList);
    }

    public interface Presenter {

        void getCouponInfo(String couponNo);

        void getCouponScope(String couponId);

        void createOrder(String goodsNo, String userCouponId);

        void getOrderCouponInfo(String orderNo);
    }
}
