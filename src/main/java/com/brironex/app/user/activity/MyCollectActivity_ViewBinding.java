/*
 * Fills MyCollectActivity's bound view fields from a layout and sends taps on the two bottom-bar
 * buttons to its onclick method through debouncing listeners. A constructor must run before the
 * activity uses those fields. unbind reverses all of it and may be called only once.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null by unbind, which marks the
     * binding as cleared.
     */
    private MyCollectActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View viewTvLeft;
    private View viewTvRight;

    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // With no source view given, the window's decor view is searched, so views anywhere in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
        this.target = target;

        View view;

        // Each lookup fails if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error. The fields are written directly, which is why the
        // activity leaves them non-private.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabMain'", MyCommonTabLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mRvCollectList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvCollectList'", RecyclerView.class);
        target.mRvVipTabSection = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_collect_section, "field 'mRvVipTabSection'", RecyclerView.class);
        target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.mRlCollectView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_collect_edit, "field 'mRlCollectView'", RelativeLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onclick'");
        viewTvLeft = view;
        // The debouncing listener ignores rapid repeat taps before forwarding the click, so
        // select-all or delete does not run twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind fails at once instead of acting on a cleared binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing the fields and listeners drops the references to the views, so the activity and
        // its views can be freed apart from each other.
        target.mTitleBar = null;
        target.mTabMain = null;
        target.mRefreshLayout = null;
        target.mRvCollectList = null;
        target.mRvVipTabSection = null;
        target.llBottom = null;
        target.mRlCollectView = null;
        target.tvCount = null;
        target.tvEdit = null;

        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;

        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
