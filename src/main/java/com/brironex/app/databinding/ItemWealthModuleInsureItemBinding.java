/*
 * Binds item_wealth_module_insure_item: a RelativeLayout root with two WealthEditText2 fields, an
 * ImageView and a WealthTextView2. inflate creates the tree and bind looks up the four children in
 * order, building the binding only when all exist. A missing child makes bind throw a
 * NullPointerException with its resource name.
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

public final class ItemWealthModuleInsureItemBinding implements ViewBinding {
    public final WealthEditText2 etCoverage;
    public final WealthEditText2 etInsureFee;
    public final ImageView imgSub;
    private final RelativeLayout rootView;
    public final WealthTextView2 tvInsureType;

    /**
     * Parameter order matches the lookup order in bind: et_coverage, et_insure_fee, img_sub,
     * tv_insure_type; swapping the two WealthEditText2 arguments would compile yet bind the wrong
     * fields.
     */
    private ItemWealthModuleInsureItemBinding(RelativeLayout relativeLayout, WealthEditText2 wealthEditText2, WealthEditText2 wealthEditText22, ImageView imageView, WealthTextView2 wealthTextView2) {
        this.rootView = relativeLayout;
        this.etCoverage = wealthEditText2;
        this.etInsureFee = wealthEditText22;
        this.imgSub = imageView;
        this.tvInsureType = wealthTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemWealthModuleInsureItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false; z true adds the view to viewGroup after inflation and requires
     * viewGroup non-null.
     */
    public static ItemWealthModuleInsureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_wealth_module_insure_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup stops the chain on null; with et_coverage present and et_insure_fee absent, i
     * holds et_insure_fee when control reaches the throw.
     */
    public static ItemWealthModuleInsureItemBinding bind(View view) {
        int i = R.id.et_coverage;
        WealthEditText2 wealthEditText2 = (WealthEditText2) view.findViewById(R.id.et_coverage);
        if (wealthEditText2 != null) {
            i = R.id.et_insure_fee;
            WealthEditText2 wealthEditText22 = (WealthEditText2) view.findViewById(R.id.et_insure_fee);
            if (wealthEditText22 != null) {
                i = R.id.img_sub;
                ImageView imageView = (ImageView) view.findViewById(R.id.img_sub);
                if (imageView != null) {
                    i = R.id.tv_insure_type;
                    WealthTextView2 wealthTextView2 = (WealthTextView2) view.findViewById(R.id.tv_insure_type);
                    if (wealthTextView2 != null) {
                        return new ItemWealthModuleInsureItemBinding((RelativeLayout) view, wealthEditText2, wealthEditText22, imageView, wealthTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
