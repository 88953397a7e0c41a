/*
 * Binds UserAccountActivity's six view fields and its four click targets to the layout through
 * Butterknife helpers. The constructor resolves each id, casts it to the field's type and gives
 * each clickable view a debouncing listener that calls onclick. unbind clears the fields and
 * detaches the listeners, and it may run only once.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.prod.app.R;

public class UserAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks the bindings as cleared.
     */
    private UserAccountActivity target;
    /**
     * References to the clickable views, held so unbind can remove their listeners.
     */
    private View viewRlGestureReset;
    private View viewRlMobile;
    private View viewRlWechat;
    private View viewRlAccountClose;

    public UserAccountActivity_ViewBinding(UserAccountActivity activity) {
        // Uses the decor view, so the content view must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public UserAccountActivity_ViewBinding(UserAccountActivity target, View source) {
        this.target = target;

        // The titlebar id resolves against the imported com.brironex.prod.app.R, like the activity's
        // annotation, while the other ids use com.brironex.app.R; both must exist in the same layout.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'",TitleBar.class);
        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type.
        target.tvMobile = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvWeChat = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_wechat, "field 'tvWeChat'", TextView.class);
        target.mSwitchGesture = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.switch_gesture, "field 'mSwitchGesture'",DefaultSwitchRound.class);
        View view;
        // The gesture reset row is both a field and a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_gesture_reset, "field 'mRlGestureReset' and method 'onclick'");
        target.mRlGestureReset = Utils.castView(view, com.brironex.app.R.id.rl_gesture_reset, "field 'mRlGestureReset'",RelativeLayout.class);
        viewRlGestureReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // switch_dark is bound only as a field; its clicks go through the switch listener set in
        // the activity.
        target.mSwitchDark = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.switch_dark, "field 'mSwitchDark'",DefaultSwitchRound.class);
        // The mobile, WeChat and close rows only forward clicks, so they have no field.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_mobile, "method 'onclick'");
        viewRlMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_wechat, "method 'onclick'");
        viewRlWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_account_close, "method 'onclick'");
        viewRlAccountClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserAccountActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebar = null;
        target.tvMobile = null;
        target.tvWeChat = null;
        target.mSwitchGesture =null;
        target.mRlGestureReset = null;
        target.mSwitchDark = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewRlGestureReset.setOnClickListener(null);
        viewRlGestureReset = null;
        viewRlMobile.setOnClickListener(null);
        viewRlMobile = null;
        viewRlWechat.setOnClickListener(null);
        viewRlWechat = null;
        viewRlAccountClose.setOnClickListener(null);
        viewRlAccountClose = null;
    }
}
