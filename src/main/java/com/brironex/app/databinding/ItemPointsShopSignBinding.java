/*
 * Binds the item_points_shop_sign layout, a LinearLayout root with a logo image, an inner
 * LinearLayout and two text views, to public final fields. inflate hands the new view to bind.
 * bind checks the four children in order and calls the private constructor only if all four are
 * present. Otherwise it throws, naming the first id not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemPointsShopSignBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, with four views already checked for null.
     */
    private ItemPointsShopSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
            @NonNull LinearLayout llLayout, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.llLayout = llLayout;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent. The root gets no parent layout params and is not added anywhere.
     */
    @NonNull
    public static ItemPointsShopSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsShopSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the item root. When attachToParent
        // is true, the root is added by hand, and that fails if parent is null.
        View root = inflater.inflate(R.layout.item_points_shop_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsShopSignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // All four ids in this bind come from com.brironex.prod.app.R, not com.brironex.app.R.
            id = com.brironex.prod.app.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_layout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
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

            // Reached only when every lookup found a view. The cast fails if the root is not a
            // LinearLayout.
            return new ItemPointsShopSignBinding((LinearLayout) rootView, imgLogo, llLayout, tvDesc,
                    tvTitle);
        }
        // id holds the lookup that broke the block, for example tv_desc if the logo and layout
        // were found. The message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
