/*
 * Binds the item_points_shop_goods layout to typed fields. The layout has a RelativeLayout root
 * with a rounded logo image, a time-limit image and three text views. Both inflate overloads
 * delegate to bind, which looks up the five children in order. bind either builds the instance or
 * throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPointsShopGoodsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot already typed as RelativeLayout, so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final ImageView imgTimeLimit;

    @NonNull
    public final TextView tvAmt;

    @NonNull
    public final TextView tvAmtOld;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, once every lookup has returned a view, so the five public fields are
     * never null.
     */
    private ItemPointsShopGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull ImageView imgTimeLimit, @NonNull TextView tvAmt,
            @NonNull TextView tvAmtOld, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgTimeLimit = imgTimeLimit;
        this.tvAmt = tvAmt;
        this.tvAmtOld = tvAmtOld;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointsShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the item root itself and the
        // parent only provides layout params. The addView below does the attaching, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_points_shop_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsShopGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // img_logo and tv_title come from com.brironex.prod.app.R, while the other three ids
            // use this module's R. The layout must carry the prod id values for those two views.
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_time_limit;
            ImageView imgTimeLimit = rootView.findViewById(id);
            if (imgTimeLimit == null) {
                break missingId;
            }

            id = R.id.tv_amt;
            TextView tvAmt = rootView.findViewById(id);
            if (tvAmt == null) {
                break missingId;
            }

            id = R.id.tv_amt_old;
            TextView tvAmtOld = rootView.findViewById(id);
            if (tvAmtOld == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views exist. A root that is not a RelativeLayout fails
            // here with ClassCastException.
            return new ItemPointsShopGoodsBinding((RelativeLayout) rootView, imgLogo, imgTimeLimit,
                    tvAmt, tvAmtOld, tvTitle);
        }
        // id still holds the lookup that failed. For example, if the first three views were found,
        // it holds tv_amt_old, and getResourceName gives that id's readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
