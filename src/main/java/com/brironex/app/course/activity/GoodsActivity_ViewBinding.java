/*
 * Attaches the views of the goods detail layout to the matching fields of a GoodsActivity and
 * sends taps on the buy button to its onclick method. The constructor looks up each view by id
 * under a root view and stores it in the activity. unbind undoes this: it nulls every field and
 * detaches the click listener, and it may run only once per binding.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.HomeScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.CourseActivityView;
import com.brironex.prod.app.R;

public class GoodsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value means the bindings were already
     * cleared.
     */
    private GoodsActivity target;

    /**
     * Keeps the buy view separately so unbind can still remove its listener after the activity's
     * field has been nulled.
     */
    private View tvBuyView;

    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // Searches from the window's decor view, so views are found only if the activity's layout
        // has already been set on its window.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under the source view or the view has the wrong
        // type; the quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        // Stored as a plain View with no type check, so any view type with this id is accepted.
        target.viewLoading = Utils.findRequiredView(source, com.brironex.app.R.id.view_loading, "field 'viewLoading'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", HomeScrollView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.viewActivity = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_course_activity, "field 'viewActivity'", CourseActivityView.class);
        target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.tvCouponMj = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_coupon_mj, "field 'tvCouponMj'", TextView.class);
        target.llVipCoupon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_vip_coupon, "field 'llVipCoupon'", LinearLayout.class);
        target.tvVipCoupon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_coupon, "field 'tvVipCoupon'", TextView.class);
        target.ivVipCoupon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_vip_next, "field 'ivVipCoupon'", ImageView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerMesure.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.tvAmtOld = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_amt_old, "field 'tvAmtOld'", TextView.class);
        View view;
        // The buy view is looked up once and then cast, so the field and the click listener use
        // the same instance.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_buy, "field 'tvBuy' and method 'onclick'");
        target.tvBuy = Utils.castView(view, com.brironex.app.R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // A debouncing listener drops repeated taps that arrive before it re-enables itself, which
        // keeps a quick double tap from reaching onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsActivity target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so later calls see null and throw.
        this.target = null;

        target.mRefreshLayout = null;
        target.titleBar = null;
        target.viewLoading = null;
        target.mScrollView = null;
        target.imgLogo = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.viewActivity = null;
        target.mLlCoupon = null;
        target.rvCoupon = null;
        target.tvCouponMj = null;
        target.llVipCoupon = null;
        target.tvVipCoupon = null;
        target.ivVipCoupon = null;
        target.mTab = null;
        target.mViewPager = null;
        target.rlBottom = null;
        target.tvAmt = null;
        target.tvAmtOld = null;
        target.tvBuy = null;
        // The anonymous listener holds a reference to the activity, so it is detached here to stop
        // the view from keeping the activity alive.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
