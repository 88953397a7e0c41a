/*
 * Binds the item_dialog_activity_topic layout, a LinearLayout holding an image view and a text
 * view, to typed fields. Inflation always ends in bind, which finds both children by ID and throws
 * if either is absent, so a returned binding never has a null field.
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

public final class ItemDialogActivityTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvContent;

    private ItemDialogActivityTopicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attaching is false, the inflated view rather than parent is returned; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_dialog_activity_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogActivityTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The image is looked up before the text, so if both are missing the error names
        // iv_select.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(R.id.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.brironex.prod.app.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemDialogActivityTopicBinding((LinearLayout) rootView, ivSelect, tvContent);
        }
        // id still holds the ID of the lookup that returned null, and its resource name becomes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
