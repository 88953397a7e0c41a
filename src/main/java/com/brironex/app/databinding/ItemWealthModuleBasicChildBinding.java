/*
 * Binds item_wealth_module_basic_child, whose root is a RelativeLayout holding a WealthEditText2
 * and an ImageView. inflate creates the tree and bind resolves both children before building the
 * binding; if either is absent bind throws a NullPointerException naming it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText2;

public final class ItemWealthModuleBasicChildBinding implements ViewBinding {
    public final WealthEditText2 etChildAge;
    public final ImageView imgSub;
    /**
     * Root view given to bind and cast there to RelativeLayout; getRoot returns it.
     */
    private final RelativeLayout rootView;

    private ItemWealthModuleBasicChildBinding(RelativeLayout relativeLayout, WealthEditText2 wealthEditText2, ImageView imageView) {
        this.rootView = relativeLayout;
        this.etChildAge = wealthEditText2;
        this.imgSub = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemWealthModuleBasicChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView when z is true; a null viewGroup is allowed
     * only with z false.
     */
    public static ItemWealthModuleBasicChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_wealth_module_basic_child, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i starts at et_child_age and moves to img_sub only after the first lookup succeeds, so the
     * message names whichever of the two failed first.
     */
    public static ItemWealthModuleBasicChildBinding bind(View view) {
        int i = R.id.et_child_age;
        WealthEditText2 wealthEditText2 = (WealthEditText2) view.findViewById(R.id.et_child_age);
        if (wealthEditText2 != null) {
            i = R.id.img_sub;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_sub);
            if (imageView != null) {
                return new ItemWealthModuleBasicChildBinding((RelativeLayout) view, wealthEditText2, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
