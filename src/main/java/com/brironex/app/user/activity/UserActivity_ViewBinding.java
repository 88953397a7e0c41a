/*
 * Fills UserActivity's view fields with views looked up by id under a root view. It routes clicks
 * on seven views to UserActivity.onclick through DebouncingOnClickListener. Each findRequired call
 * throws if its id is missing, so the layout must already be set when the binding is built. unbind
 * reverses every assignment and listener.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings were already cleared.
     */
    private UserActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewImgHead;

    private View viewName;

    private View viewSex;

    private View viewAge;

    private View viewFamily;

    private View viewInvestments;

    private View viewAppChannel;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // Serves both a field and a click: the view is found once, cast for the field, and kept
        // for unbinding.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.img_head, "field 'imgHead' and method 'onclick'");
        target.imgHead = Utils.castView(view, com.brironex.app.R.id.img_head, "field 'imgHead'", ImageView.class);
        viewImgHead = view;
        // The debouncing listener ignores further clicks that arrive before the first one is
        // handled, then calls onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mTvFamily = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_family, "field 'mTvFamily'", TextView.class);
        target.mTvInvestments = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_investments, "field 'mTvInvestments'", TextView.class);
        target.llAppHW = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_app_channel, "field 'llAppHW'", LinearLayout.class);
        target.editAppHW = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_app_version, "field 'editAppHW'", EditText.class);
        view = Utils.findRequiredView(source, com.brironex.app.R.id.btn_app_channel, "field 'tvAppHW' and method 'onclick'");
        target.tvAppHW = Utils.castView(view, com.brironex.app.R.id.btn_app_channel, "field 'tvAppHW'", TextView.class);
        viewAppChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mRvChannelList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_channel_list, "field 'mRvChannelList'", RecyclerView.class);
        // rl_name and the rows below have no field; only their click listener is bound.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_name, "method 'onclick'");
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_sex, "method 'onclick'");
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_age, "method 'onclick'");
        viewAge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_family, "method 'onclick'");
        viewFamily = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_investments, "method 'onclick'");
        viewInvestments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.titlebar = null;
        target.imgHead = null;
        target.tvName = null;
        target.mTvSex = null;
        target.mTvAge = null;
        target.mTvFamily = null;
        target.mTvInvestments = null;
        target.llAppHW = null;
        target.editAppHW = null;
        target.tvAppHW = null;
        target.mRvChannelList = null;

        // Removing each listener drops the reference from the view back to the activity.
        viewImgHead.setOnClickListener(null);
        viewImgHead = null;
        viewAppChannel.setOnClickListener(null);
        viewAppChannel = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewAge.setOnClickListener(null);
        viewAge = null;
        viewFamily.setOnClickListener(null);
        viewFamily = null;
        viewInvestments.setOnClickListener(null);
        viewInvestments = null;
    }
}
