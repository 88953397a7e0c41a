/*
 * Pages through the user's coupons, filtered by a status that is an Integer and so may be null.
 * The View receives the coupon list or an error message.
 */
package com.brironex.app.user.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CouponUserRelationVo;

import java.util.List;

public interface MyCouponContract {

    public interface View extends BaseView {

        void onCouponSuccess(List<CouponUserRelationVo> couponUserRelationVoList);

        void onCouponError(String message);

    }

    public interface Presenter {

        void getCouponList(Integer status, int pageId);

    }
}
