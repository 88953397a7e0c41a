/*
 * Wraps the inflated layout_product_test layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree, and bind, the only path to an instance, checks that the RecyclerView is
 * present.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutProductTestBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private LayoutProductTestBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProductTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutProductTestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the LinearLayout root itself; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_product_test, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutProductTestBinding bind(View view) {
        // With a single child there is no running ID variable; the same recycler_view ID is used
        // both for the lookup and, on failure, for the message.
        RecyclerView recyclerView = view.<RecyclerView>findViewById(com.brironex.prod.app.R.id.recycler_view);
        if (recyclerView != null)
            return new LayoutProductTestBinding((LinearLayout)view, recyclerView);
        String str = view.getResources().getResourceName(com.brironex.prod.app.R.id.recycler_view);
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        builder.append(str);
        throw new NullPointerException(builder.toString());
    }
}
