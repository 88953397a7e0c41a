/*
 * Binds the item_dialog_product_message layout, a RelativeLayout holding a close image and a
 * RoundImageView logo, to final fields. bind is the only path that creates an instance. The
 * inflate overloads build the view tree, optionally attach it, and pass it on.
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
import com.brironex.app.common.view.RoundImageView;

public final class ItemDialogProductMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RoundImageView imgLogo;

    private ItemDialogProductMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgClose, @NonNull RoundImageView imgLogo) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogProductMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets layout params come from parent, while
        // still returning the item root for bind to cast.
        View root = inflater.inflate(R.layout.item_dialog_product_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogProductMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The close image is checked first, then the logo; the first null ends the block with id
        // set to that view's ID.
        missingId: {
            id = com.brironex.prod.app.R.id.img_close;
            ImageView imgClose = rootView.findViewById(com.brironex.prod.app.R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemDialogProductMessageBinding((RelativeLayout) rootView, imgClose,
                    imgLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
