/*
 * Keeps the views of the item_home_book layout: a LinearLayout root with a RoundImageView and two
 * TextViews. Inflation goes through bind, which fetches the three children by id in order and
 * returns a holder only when all exist. The constructor is private, so every instance has passed
 * those checks.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeBookBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgLogo,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater, so the returned view is always the
        // layout root. Passing true to the inflater would return parent instead, and bind would
        // then search the wrong tree.
        View root = inflater.inflate(R.layout.item_home_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBookBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to the view that was missing. For example, if
        // tv_desc is absent, img_logo was already found but the message names tv_desc.
        missingId: {
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast needs a LinearLayout root.
            return new ItemHomeBookBinding((LinearLayout) rootView, imgLogo, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
