/*
 * Wraps an inflated item_help_center_parent layout and keeps a final reference to its required
 * title TextView next to the LinearLayout root. Callers either inflate through one of the two
 * overloads, which both finish in bind, or call bind directly on a view inflated elsewhere. Either
 * way, bind returns a complete holder or throws.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemHelpCenterParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemHelpCenterParentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the layout_ attributes on the XML root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCenterParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_center_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterParentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHelpCenterParentBinding((LinearLayout) rootView, tvTitle);
        }
        // Only a break out of the labelled block reaches this point, so id still holds the lookup
        // that failed. The resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
