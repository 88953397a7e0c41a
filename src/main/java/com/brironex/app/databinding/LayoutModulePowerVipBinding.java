/*
 * Wraps the layout_module_power_vip layout, whose only bound view is its RelativeLayout root.
 * inflate creates the tree and passes it to bind, which needs no child lookups.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutModulePowerVipBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind stores the root in both fields.
     */
    public final RelativeLayout rlVipModule;

    private LayoutModulePowerVipBinding(RelativeLayout rootView,
            RelativeLayout rlVipModule) {
        this.rootView = rootView;
        this.rlVipModule = rlVipModule;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutModulePowerVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutModulePowerVipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; a non-null parent is
        // needed when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_module_power_vip, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutModulePowerVipBinding bind(View view) {
        // This is the only check bind makes. A null view throws with the message "rootView", and a
        // root of another type fails at the cast.
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout)view;
            return new LayoutModulePowerVipBinding((RelativeLayout)view, relativeLayout);
        }
        throw new NullPointerException("rootView");
    }
}
