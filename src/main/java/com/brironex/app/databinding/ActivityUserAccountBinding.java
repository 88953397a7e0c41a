/*
 * Binds the views of R.layout.activity_user_account, whose root is a Jane7DarkLinearLayout, into
 * eleven final fields. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds each view by ID in field order and stops at the first one missing, throwing with its
 * resource name. Otherwise it builds the object through the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityUserAccountBinding implements ViewBinding {
    /**
     * Typed as Jane7DarkLinearLayout, so getRoot callers get that type without casting. bind casts
     * the incoming root to it.
     */
    @NonNull
    private final Jane7DarkLinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAccountClose;

    @NonNull
    public final RelativeLayout rlDarkMode;

    @NonNull
    public final RelativeLayout rlGestureReset;

    @NonNull
    public final RelativeLayout rlGestureSwitch;

    @NonNull
    public final RelativeLayout rlMobile;

    @NonNull
    public final RelativeLayout rlWechat;

    @NonNull
    public final DefaultSwitchRound switchDark;

    @NonNull
    public final DefaultSwitchRound switchGesture;

    @NonNull
    public final Jane7DarkTitleBar titlebar;

    @NonNull
    public final Jane7DarkTextView tvMobile;

    @NonNull
    public final Jane7DarkTextView tvWechat;

    /**
     * Reachable only from bind. The six RelativeLayout parameters share a type, as do the two
     * DefaultSwitchRound ones, so mixing up their order would compile and bind the wrong rows.
     */
    private ActivityUserAccountBinding(@NonNull Jane7DarkLinearLayout rootView,
            @NonNull RelativeLayout rlAccountClose, @NonNull RelativeLayout rlDarkMode,
            @NonNull RelativeLayout rlGestureReset, @NonNull RelativeLayout rlGestureSwitch,
            @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlWechat,
            @NonNull DefaultSwitchRound switchDark, @NonNull DefaultSwitchRound switchGesture,
            @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvMobile,
            @NonNull Jane7DarkTextView tvWechat) {
        this.rootView = rootView;
        this.rlAccountClose = rlAccountClose;
        this.rlDarkMode = rlDarkMode;
        this.rlGestureReset = rlGestureReset;
        this.rlGestureSwitch = rlGestureSwitch;
        this.rlMobile = rlMobile;
        this.rlWechat = rlWechat;
        this.switchDark = switchDark;
        this.switchGesture = switchGesture;
        this.titlebar = titlebar;
        this.tvMobile = tvMobile;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public Jane7DarkLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container to derive LayoutParams from, and leaves the root unattached.
     */
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException.
     */
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's root rather than parent, and
        // bind receives the right tree.
        View root = inflater.inflate(R.layout.activity_user_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A break from any null lookup skips the return and lands on the error code after the
        // block, with id set to the ID that failed.
        missingId: {
            id = R.id.rl_account_close;
            RelativeLayout rlAccountClose = rootView.findViewById(id);
            if (rlAccountClose == null) {
                break missingId;
            }

            id = R.id.rl_dark_mode;
            RelativeLayout rlDarkMode = rootView.findViewById(id);
            if (rlDarkMode == null) {
                break missingId;
            }

            id = R.id.rl_gesture_reset;
            RelativeLayout rlGestureReset = rootView.findViewById(id);
            if (rlGestureReset == null) {
                break missingId;
            }

            id = R.id.rl_gesture_switch;
            RelativeLayout rlGestureSwitch = rootView.findViewById(id);
            if (rlGestureSwitch == null) {
                break missingId;
            }

            id = R.id.rl_mobile;
            RelativeLayout rlMobile = rootView.findViewById(id);
            if (rlMobile == null) {
                break missingId;
            }

            id = R.id.rl_wechat;
            RelativeLayout rlWechat = rootView.findViewById(id);
            if (rlWechat == null) {
                break missingId;
            }

            id = R.id.switch_dark;
            DefaultSwitchRound switchDark = rootView.findViewById(id);
            if (switchDark == null) {
                break missingId;
            }

            id = R.id.switch_gesture;
            DefaultSwitchRound switchGesture = rootView.findViewById(id);
            if (switchGesture == null) {
                break missingId;
            }

            // Only this ID comes from com.brironex.prod.app.R; it still has to match a view in this
            // layout.
            id = com.brironex.prod.app.R.id.titlebar;
            Jane7DarkTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            Jane7DarkTextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            Jane7DarkTextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. If the root is not a
            // Jane7DarkLinearLayout, the cast throws ClassCastException here.
            return new ActivityUserAccountBinding((Jane7DarkLinearLayout) rootView, rlAccountClose,
                    rlDarkMode, rlGestureReset, rlGestureSwitch, rlMobile, rlWechat, switchDark,
                    switchGesture, titlebar, tvMobile, tvWechat);
        }
        // Example: a layout without tv_wechat passes the first ten lookups and breaks at the
        // eleventh. The message then ends with that ID's full name in package:type/entry form,
        // ending in id/tv_wechat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
