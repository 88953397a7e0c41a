/*
 * Binds the item_download_list_manager layout, a RelativeLayout with a selection image, a content
 * LinearLayout and four text views: tvDuration, tvItemTitle, tvItemTrim and tvSize. Instances are
 * built only in bind, which is reached either directly with an existing view or through the
 * inflate overloads. bind returns a binding only after finding all six children.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemDownloadListManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final Jane7DarkTextView tvDuration;

    @NonNull
    public final Jane7DarkTextView tvItemTitle;

    @NonNull
    public final Jane7DarkTextView tvItemTrim;

    @NonNull
    public final Jane7DarkTextView tvSize;

    /**
     * Private; bind is the only caller, and it passes only views it has checked for null.
     */
    private ItemDownloadListManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull Jane7DarkImageView imgSelect, @NonNull LinearLayout llContent,
            @NonNull Jane7DarkTextView tvDuration, @NonNull Jane7DarkTextView tvItemTitle,
            @NonNull Jane7DarkTextView tvItemTrim, @NonNull Jane7DarkTextView tvSize) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.llContent = llContent;
        this.tvDuration = tvDuration;
        this.tvItemTitle = tvItemTitle;
        this.tvItemTrim = tvItemTrim;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadListManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadListManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated item rather than parent; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_download_list_manager, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadListManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first null lookup breaks out with id set to that view's ID; for example, a layout
        // lacking only tv_item_trim passes four lookups and stops at the fifth.
        missingId: {
            id = R.id.img_select;
            Jane7DarkImageView imgSelect = rootView.findViewById(R.id.img_select);
            if (imgSelect == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            Jane7DarkTextView tvDuration = rootView.findViewById(R.id.tv_duration);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            Jane7DarkTextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_trim;
            Jane7DarkTextView tvItemTrim = rootView.findViewById(R.id.tv_item_trim);
            if (tvItemTrim == null) {
                break missingId;
            }

            id = R.id.tv_size;
            Jane7DarkTextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemDownloadListManagerBinding((RelativeLayout) rootView, imgSelect,
                    llContent, tvDuration, tvItemTitle, tvItemTrim, tvSize);
        }
        // getResourceName gives the full name for id, which the message appends after its fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
