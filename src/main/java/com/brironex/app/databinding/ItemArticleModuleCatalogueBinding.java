/*
 * Binds the item_article_module_catalogue layout: a RelativeLayout root with one image and one
 * title text. The inflate overloads feed into bind. bind checks both children in order and either
 * returns a binding holding all three views or throws for the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemArticleModuleCatalogueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPowerVip;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    private ItemArticleModuleCatalogueBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPowerVip, @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.ivPowerVip = ivPowerVip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleModuleCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleModuleCatalogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given. The parent only shapes the layout
        // params, and adding is done below under the caller's flag.
        View root = inflater.inflate(R.layout.item_article_module_catalogue, parent, false);
        // attachToParent true needs a non-null parent, because addView is called without a null
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleModuleCatalogueBinding bind(@NonNull View rootView) {
        int id;
        // A null result from either lookup breaks out with id still set to that lookup's id, so
        // the exception below names the missing view.
        missingId: {
            id = R.id.iv_power_vip;
            ImageView ivPowerVip = rootView.findViewById(id);
            if (ivPowerVip == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the inflated or
            // passed root is of another type.
            return new ItemArticleModuleCatalogueBinding((RelativeLayout) rootView, ivPowerVip,
                    tvTitle);
        }
        // getResourceName maps the stored id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
