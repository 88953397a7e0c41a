/*
 * Binds item_wealth_module_insure: a RelativeLayout root with a WealthEditText2, two ImageViews, a
 * RecyclerView, a WealthTextView2 and a TextView. inflate builds the tree and hands it to bind.
 * bind resolves these six children one after another and, only if all are found, builds the
 * binding through the private constructor. A missing child ends bind with a NullPointerException
 * naming it. The RecyclerView is exposed as is; nothing here sets its adapter or layout manager.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText2;
import com.brironex.app.produce.view.wealthEntry.WealthTextView2;

public final class ItemWealthModuleInsureBinding implements ViewBinding {
    public final WealthEditText2 etAge;
    public final ImageView imgAdd;
    public final ImageView imgSub;
    public final RecyclerView rv;
    /**
     * Root passed to bind and cast there to RelativeLayout; getRoot returns it.
     */
    private final RelativeLayout rootView;
    public final WealthTextView2 tvInsureName;
    public final TextView tvItemAdd;

    private ItemWealthModuleInsureBinding(RelativeLayout relativeLayout, WealthEditText2 wealthEditText2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, WealthTextView2 wealthTextView2, TextView textView) {
        this.rootView = relativeLayout;
        this.etAge = wealthEditText2;
        this.imgAdd = imageView;
        this.imgSub = imageView2;
        this.rv = recyclerView;
        this.tvInsureName = wealthTextView2;
        this.tvItemAdd = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so no container layout params apply and the view stays
     * detached.
     */
    public static ItemWealthModuleInsureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent feeds layout params only; attachment is a separate addView when z is true, which
     * needs viewGroup non-null.
     */
    public static ItemWealthModuleInsureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_wealth_module_insure, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is updated before every lookup; if et_age, both images and rv are found but tv_insure_name
     * is not, i holds tv_insure_name and the message names it.
     */
    public static ItemWealthModuleInsureBinding bind(View view) {
        int i = R.id.et_age;
        WealthEditText2 wealthEditText2 = (WealthEditText2) view.findViewById(R.id.et_age);
        if (wealthEditText2 != null) {
            i = R.id.img_add;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_add);
            if (imageView != null) {
                i = R.id.img_sub;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.img_sub);
                if (imageView2 != null) {
                    i = com.brironex.prod.app.R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(com.brironex.prod.app.R.id.rv);
                    if (recyclerView != null) {
                        i = R.id.tv_insure_name;
                        WealthTextView2 wealthTextView2 = (WealthTextView2) view.findViewById(R.id.tv_insure_name);
                        if (wealthTextView2 != null) {
                            i = com.brironex.prod.app.R.id.tv_item_add;
                            TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_item_add);
                            if (textView != null) {
                                return new ItemWealthModuleInsureBinding((RelativeLayout) view, wealthEditText2, imageView, imageView2, recyclerView, wealthTextView2, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i against the view's resources to produce the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
