/*
 * Binds the item_pop_goods layout, a RelativeLayout root with a rounded logo and a dark-theme
 * title, to typed fields. Both inflate overloads pass through bind. bind finds the two children in
 * order and builds the instance only when both exist. Otherwise it throws, naming the first
 * missing id.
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
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPopGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    /**
     * Only bind calls this, with both views already checked for null.
     */
    private ItemPopGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ItemPopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the item root. The attaching below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pop_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both ids in this bind come from com.brironex.prod.app.R.
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. A root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ItemPopGoodsBinding((RelativeLayout) rootView, imgLogo, tvTitle);
        }
        // id holds img_logo if the logo was missing, or tv_title if only the title was.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
