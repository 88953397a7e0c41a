/*
 * Fills MyCouponActivity's four bound view fields from its layout; there are no click bindings.
 * The two-argument constructor must run before the activity uses the fields, and unbind clears
 * them and may be called only once.
 */
package com.brironex.app.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // The window's decor view is used as the root when searching for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has the wrong type, naming the field
        // in the error.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mRvCouponList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvCouponList'", RecyclerView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // Calling unbind again throws, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titlebar = null;
        target.mRefreshLayout = null;
        target.mRvCouponList = null;
        target.mTab = null;
    }
}
