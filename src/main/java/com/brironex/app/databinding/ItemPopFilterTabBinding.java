/*
 * Binds the item_pop_filter_tab layout, a RelativeLayout root with one TextView named tab, to
 * typed fields. inflate passes the new root to bind. bind either returns an instance holding that
 * view or throws, naming the tab id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemPopFilterTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child view; bind guarantees it is non-null.
     */
    @NonNull
    public final TextView tab;

    private ItemPopFilterTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopFilterTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the item root is returned. addView then needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_pop_filter_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopFilterTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tab id is taken from com.brironex.prod.app.R, not this module's R.
            id = com.brironex.prod.app.R.id.tab;
            TextView tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout.
            return new ItemPopFilterTabBinding((RelativeLayout) rootView, tab);
        }
        // With a single lookup, this path is reached only when tab itself is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
