/*
 * Declares the contract for a physical goods detail screen: the Presenter loads goods by id, lists
 * and claims coupons, and creates an order with a coupon id; the View receives a GoodsVo, a coupon
 * List, an OrderVo, or error messages.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.user.bean.OrderVo;

import java.util.List;

public interface GoodsContract {
    interface Presenter {

        void createOrder(String goodsId, String couponId);//创建订单

        /**
         * 获取实物信息
         *
         * @param id
         */
        void getGoods(String id);

        /**
         * 领取优惠券
         */
        void receiveCoupon(String couponId);

        /**
         * 获取优惠券
         */
        void getCourseCoupon(String goodsId);
    }

    interface View extends BaseView {

        void onGoodsSuccess(GoodsVo res);

        void onGoodsError(String msg);

        void onReceiveCouponSuccess(String couponId);

        /**
         * The goods View reuses the course-named coupon callback and receives a plain List, not
         * paged.
         */
        void onCourseCouponSuccess(List<CouponVo> res);

        void onCreateOrder(OrderVo orderVo);

        void onCreateOrderError(String msg);
    }
}
