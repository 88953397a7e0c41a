/*
 * Wraps the views of the item_article_dialog_item layout in one object, so callers reach three
 * images, two texts and the root RelativeLayout through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child once by id. The root itself also serves
 * as rlLayout, so those two fields refer to one view. A missing child stops binding with a
 * NullPointerException that names it.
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

public final class ItemArticleDialogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemArticleDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
            @NonNull ImageView imgLogo, @NonNull ImageView imgNew,
            @NonNull RelativeLayout rlLayout, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.imgLogo = imgLogo;
        this.imgNew = imgNew;
        this.rlLayout = rlLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that match its type, but
        // attaching is turned off here and done by hand below, so the root is added at most once.
        View root = inflater.inflate(R.layout.item_article_dialog_item, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. When a lookup returns null, the break leaves id
        // at that view's id, and the code after the block reports exactly that view. Checks run in
        // field order and stop at the first miss.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_new;
            ImageView imgNew = rootView.findViewById(id);
            if (imgNew == null) {
                break missingId;
            }

            // No lookup is needed here: rlLayout is the root itself, and the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = com.brironex.prod.app.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemArticleDialogItemBinding((RelativeLayout) rootView, imgIcon, imgLogo,
                    imgNew, rlLayout, tvTime, tvTitle);
        }
        // getResourceName turns the integer id into its full name, in the form package:id/entry,
        // so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
