/*
 * Binds item_vip_test: inflate builds the tree and bind finds a RoundImageView, a LinearLayout and
 * a title TextView, passing them with the LinearLayout root to the private constructor. A missing
 * child makes bind throw a NullPointerException naming it, so a returned binding always has all
 * three fields set.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemVipTestBinding implements ViewBinding {
    public final RoundImageView imgLogo;
    public final LinearLayout llLayout;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private ItemVipTestBinding(LinearLayout linearLayout, RoundImageView roundImageView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.imgLogo = roundImageView;
        this.llLayout = linearLayout2;
        this.tvTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemVipTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only; z true attaches the new view to viewGroup, which
     * then must not be null.
     */
    public static ItemVipTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_test, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each found view is cast to its declared type, so a child with a matching ID but another
     * class throws ClassCastException rather than the missing-view error.
     */
    public static ItemVipTestBinding bind(View view) {
        int i = com.brironex.prod.app.R.id.img_logo;
        RoundImageView roundImageView = (RoundImageView) view.findViewById(com.brironex.prod.app.R.id.img_logo);
        if (roundImageView != null) {
            i = com.brironex.prod.app.R.id.ll_layout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(com.brironex.prod.app.R.id.ll_layout);
            if (linearLayout != null) {
                i = com.brironex.prod.app.R.id.tv_title;
                TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_title);
                if (textView != null) {
                    return new ItemVipTestBinding((LinearLayout) view, roundImageView, linearLayout, textView);
                }
            }
        }
        // i holds the ID whose lookup failed, e.g. tv_title when img_logo and ll_layout were
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
