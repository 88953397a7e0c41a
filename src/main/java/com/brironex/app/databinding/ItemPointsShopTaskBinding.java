/*
 * Binds the item_points_shop_task layout, a RelativeLayout root with a rounded logo and three text
 * views, to typed fields. Both inflate overloads pass through bind. bind resolves the logo,
 * description, submit and title views in that order and builds the instance only if none is
 * missing. Otherwise it throws with the name of the first absent id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPointsShopTaskBinding implements ViewBinding {
    /**
     * The root from bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance can only come from bind, where every argument has been checked for
     * null.
     */
    private ItemPointsShopTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull TextView tvDesc, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointsShopTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsShopTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the item root itself. The addView
        // below attaches it and requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_points_shop_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsShopTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each of the four ids in this bind is taken from com.brironex.prod.app.R.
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

            id = com.brironex.prod.app.R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four views were found. The cast assumes a RelativeLayout
            // root.
            return new ItemPointsShopTaskBinding((RelativeLayout) rootView, imgLogo, tvDesc,
                    tvSubmit, tvTitle);
        }
        // The message names the first missing view. For example, if only tv_submit is absent, id
        // still holds tv_submit here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
