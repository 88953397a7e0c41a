/*
 * Binds MyActivitysActivity's four view fields. The constructor looks up each required id in the
 * source view and assigns it to the activity, and unbind clears the same fields so the views can
 * be released.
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

public class MyActivitysActivity_ViewBinding implements Unbinder {
    private MyActivitysActivity target;

    public MyActivitysActivity_ViewBinding(MyActivitysActivity target) {
        // Uses the window's decor view as the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public MyActivitysActivity_ViewBinding(MyActivitysActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mRvCollectList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvCollectList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyActivitysActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTab = null;
        target.mRefreshLayout = null;
        target.mRvCollectList = null;
    }
}
