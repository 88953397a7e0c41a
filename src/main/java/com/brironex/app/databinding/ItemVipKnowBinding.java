/*
 * Binds the views of the item_vip_know layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up a play ImageView, a nested LinearLayout and three
 * TextViews and stores them with the root through the private constructor. Callers therefore only
 * get an instance with every field set, and a missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemVipKnowBinding implements ViewBinding {
    public final ImageView imgPlay;
    public final LinearLayout llLayout;
    /**
     * The view passed to bind, returned by getRoot; bind casts it to LinearLayout, so a root of
     * another type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTime;
    public final TextView tvTitle;

    private ItemVipKnowBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.imgPlay = imageView;
        this.llLayout = linearLayout2;
        this.tvDesc = textView;
        this.tvTime = textView2;
        this.tvTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemVipKnowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then attaches
     * manually when z is true; z true with a null viewGroup throws NullPointerException at
     * addView.
     */
    public static ItemVipKnowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_know, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemVipKnowBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so if img_play is found but ll_layout
        // is not, i still holds ll_layout and the thrown message names it.
        int i = com.brironex.prod.app.R.id.img_play;
        ImageView imageView = (ImageView) view.findViewById(com.brironex.prod.app.R.id.img_play);
        if (imageView != null) {
            i = com.brironex.prod.app.R.id.ll_layout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(com.brironex.prod.app.R.id.ll_layout);
            if (linearLayout != null) {
                i = com.brironex.prod.app.R.id.tv_desc;
                TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_desc);
                if (textView != null) {
                    i = com.brironex.prod.app.R.id.tv_time;
                    TextView textView2 = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_time);
                    if (textView2 != null) {
                        i = com.brironex.prod.app.R.id.tv_title;
                        TextView textView3 = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_title);
                        if (textView3 != null) {
                            return new ItemVipKnowBinding((LinearLayout) view, imageView, linearLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
