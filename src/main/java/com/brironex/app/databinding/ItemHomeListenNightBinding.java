/*
 * Binds the item_home_listen_night layout: a LinearLayout root holding a Jane7DarkImageView and
 * three Jane7DarkTextView children. Both inflate overloads create the root detached, attach it
 * only when asked, and pass it to bind. bind finds the four children in field order and throws on
 * the first one missing. The public fields are final, so a holder always refers to the views it
 * was bound with.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeListenNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgLogo;

    @NonNull
    public final Jane7DarkTextView tvDesc;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    @NonNull
    public final Jane7DarkTextView tvType;

    private ItemHomeListenNightBinding(@NonNull LinearLayout rootView,
            @NonNull Jane7DarkImageView imgLogo, @NonNull Jane7DarkTextView tvDesc,
            @NonNull Jane7DarkTextView tvTitle, @NonNull Jane7DarkTextView tvType) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListenNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListenNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.item_home_listen_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeListenNightBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order is img_logo, tv_desc, tv_title, tv_type. The id variable is overwritten before
        // each search, so after a break it identifies exactly the view that was not found.
        missingId: {
            id = com.brironex.prod.app.R.id.img_logo;
            Jane7DarkImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            Jane7DarkTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // tv_type is the only id here taken from the app's own R class. A layout without it
            // fails at this last step, after the other three were found.
            id = R.id.tv_type;
            Jane7DarkTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemHomeListenNightBinding((LinearLayout) rootView, imgLogo, tvDesc, tvTitle,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
