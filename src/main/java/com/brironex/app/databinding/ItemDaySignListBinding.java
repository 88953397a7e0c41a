/*
 * Holds typed references to the six child views of the item_day_sign_list layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which is the only place that finds each
 * child by ID and builds an instance. bind can also be called on a view inflated elsewhere. Every
 * field is final and set once in the private constructor, so a binding always refers to the tree
 * it was built from.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundTopImageView;

public final class ItemDaySignListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout consLayout;

    @NonNull
    public final RoundTopImageView imgLogo;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemDaySignListBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout consLayout, @NonNull RoundTopImageView imgLogo,
            @NonNull ImageView imgShare, @NonNull TextView tvAuthor, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.consLayout = consLayout;
        this.imgLogo = imgLogo;
        this.imgShare = imgShare;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDaySignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDaySignListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root rather than parent, while a
        // non-null parent still lets the inflater build layout params for it; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.item_day_sign_list, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and parent must then be non-null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDaySignListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out on the first null
        // leaves id naming that view; lookups run in field order and stop at the first gap.
        missingId: {
            id = com.brironex.prod.app.R.id.cons_layout;
            ConstraintLayout consLayout = rootView.findViewById(com.brironex.prod.app.R.id.cons_layout);
            if (consLayout == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_logo;
            RoundTopImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(R.id.img_share);
            if (imgShare == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(com.brironex.prod.app.R.id.tv_author);
            if (tvAuthor == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_time;
            TextView tvTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // All six children were found here; the root must be a RelativeLayout or this cast
            // throws ClassCastException.
            return new ItemDaySignListBinding((RelativeLayout) rootView, consLayout, imgLogo,
                    imgShare, tvAuthor, tvTime, tvTitle);
        }
        // Turns the recorded ID into its full resource name, for example one ending in id/tv_time
        // if only the time view was absent, so the exception names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
