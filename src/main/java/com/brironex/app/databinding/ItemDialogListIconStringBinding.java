/*
 * Binds the item_dialog_list_icon_string layout, a LinearLayout with an icon view and a text view
 * of the Jane7DarkImageView and Jane7DarkTextView types. Callers either inflate through one of the
 * two inflate methods or pass an existing view to bind. Either way, the binding is produced only
 * by bind, after both children are found.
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

public final class ItemDialogListIconStringBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgIcon;

    @NonNull
    public final Jane7DarkTextView tvContent;

    private ItemDialogListIconStringBinding(@NonNull LinearLayout rootView,
            @NonNull Jane7DarkImageView imgIcon, @NonNull Jane7DarkTextView tvContent) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogListIconStringBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogListIconStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_list_icon_string, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogListIconStringBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.img_icon;
            // findViewById returns null if the child is absent; the generic result is cast on
            // assignment, so a child of another type would throw ClassCastException.
            Jane7DarkImageView imgIcon = rootView.findViewById(R.id.img_icon);
            if (imgIcon == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_content;
            Jane7DarkTextView tvContent = rootView.findViewById(com.brironex.prod.app.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemDialogListIconStringBinding((LinearLayout) rootView, imgIcon,
                    tvContent);
        }
        // Names the first missing child in the thrown exception, with img_icon checked before
        // tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
