/*
 * Binds the item_dialog_list_string layout, a RelativeLayout with one text view, so the row's text
 * is reached through tvContent. Both inflate overloads delegate to bind, which checks for that
 * single child.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemDialogListStringBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Jane7DarkTextView tvContent;

    private ItemDialogListStringBinding(@NonNull RelativeLayout rootView,
            @NonNull Jane7DarkTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogListStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogListStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the result; attaching to parent, if requested, follows
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_list_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogListStringBinding bind(@NonNull View rootView) {
        int id;
        // With a single child the labeled block has one exit, so id always holds tv_content's ID
        // when the break is taken.
        missingId: {
            id = com.brironex.prod.app.R.id.tv_content;
            Jane7DarkTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemDialogListStringBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
