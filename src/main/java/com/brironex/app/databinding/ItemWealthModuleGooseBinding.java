/*
 * Binds item_wealth_module_goose: a RelativeLayout root with a WealthEditText2, two ImageViews and
 * a WealthTextView2. inflate produces the tree and passes it to bind. bind looks up the four
 * children in order and builds the binding only when all are present. The first absent child stops
 * bind with a NullPointerException giving its resource name.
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
import com.brironex.app.produce.view.wealthEntry.WealthTextView2;

public final class ItemWealthModuleGooseBinding implements ViewBinding {
    public final WealthEditText2 etGooseAmt;
    public final ImageView imgAdd;
    public final ImageView imgSub;
    /**
     * Same object as the view passed to bind; getRoot returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final WealthTextView2 tvGooseType;

    private ItemWealthModuleGooseBinding(RelativeLayout relativeLayout, WealthEditText2 wealthEditText2, ImageView imageView, ImageView imageView2, WealthTextView2 wealthTextView2) {
        this.rootView = relativeLayout;
        this.etGooseAmt = wealthEditText2;
        this.imgAdd = imageView;
        this.imgSub = imageView2;
        this.tvGooseType = wealthTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemWealthModuleGooseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false; when z is true the view is added to viewGroup
     * afterwards, so viewGroup must then be non-null.
     */
    public static ItemWealthModuleGooseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_wealth_module_goose, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order is et_goose_amt, img_add, img_sub, tv_goose_type; with img_add missing, i holds
     * img_add and the two later lookups never run.
     */
    public static ItemWealthModuleGooseBinding bind(View view) {
        int i = R.id.et_goose_amt;
        WealthEditText2 wealthEditText2 = (WealthEditText2) view.findViewById(R.id.et_goose_amt);
        if (wealthEditText2 != null) {
            i = R.id.img_add;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_add);
            if (imageView != null) {
                i = R.id.img_sub;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.img_sub);
                if (imageView2 != null) {
                    i = R.id.tv_goose_type;
                    WealthTextView2 wealthTextView2 = (WealthTextView2) view.findViewById(R.id.tv_goose_type);
                    if (wealthTextView2 != null) {
                        return new ItemWealthModuleGooseBinding((RelativeLayout) view, wealthEditText2, imageView, imageView2, wealthTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
