/*
 * Holds references to the views of item_vip_module_bottom: three ImageViews, a LinearLayout, a
 * RelativeLayout and a TextView under a LinearLayout root. inflate produces the tree and bind
 * resolves the six children in a fixed order before calling the private constructor, so an
 * instance exists only when all six were found. A missing child ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemVipModuleBottomBinding implements ViewBinding {
    public final ImageView imgVipBottom1;
    public final ImageView imgVipBottom2;
    public final ImageView imgVipBottom3;
    public final LinearLayout llVipBottom;
    public final RelativeLayout rlTop;
    /**
     * Root of the bound tree, exposed by getRoot; bind casts the given view to LinearLayout, so
     * binding a different root type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView tvMore;

    private ItemVipModuleBottomBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView) {
        this.rootView = linearLayout;
        this.imgVipBottom1 = imageView;
        this.imgVipBottom2 = imageView2;
        this.imgVipBottom3 = imageView3;
        this.llVipBottom = linearLayout2;
        this.rlTop = relativeLayout;
        this.tvMore = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent: no layout params from a container are applied and
     * nothing is attached.
     */
    public static ItemVipModuleBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false; the view is added to viewGroup only after inflation when z is
     * true, and bind runs either way.
     */
    public static ItemVipModuleBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_module_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemVipModuleBottomBinding bind(View view) {
        // i follows each lookup; with all three images present but ll_vip_bottom absent, i holds
        // ll_vip_bottom when the nesting falls through to the throw.
        int i = R.id.img_vip_bottom_1;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_vip_bottom_1);
        if (imageView != null) {
            i = R.id.img_vip_bottom_2;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.img_vip_bottom_2);
            if (imageView2 != null) {
                i = R.id.img_vip_bottom_3;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.img_vip_bottom_3);
                if (imageView3 != null) {
                    i = R.id.ll_vip_bottom;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_vip_bottom);
                    if (linearLayout != null) {
                        i = R.id.rl_top;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
                        if (relativeLayout != null) {
                            i = com.brironex.prod.app.R.id.tv_more;
                            TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_more);
                            if (textView != null) {
                                return new ItemVipModuleBottomBinding((LinearLayout) view, imageView, imageView2, imageView3, linearLayout, relativeLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
