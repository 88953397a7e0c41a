/*
 * Binds the item_article_module layout, a LinearLayout root holding a RecyclerView, a tab layout
 * and a scrolling notice text. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds the three children by id in order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MarqueeTextView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ItemArticleModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView ryLayout;

    @NonNull
    public final MyCommonTabLayout tab;

    @NonNull
    public final MarqueeTextView tvNotice;

    private ItemArticleModuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryLayout,
            @NonNull MyCommonTabLayout tab, @NonNull MarqueeTextView tvNotice) {
        this.rootView = rootView;
        this.ryLayout = ryLayout;
        this.tab = tab;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params are built to match it. Attaching happens
        // below, and only when asked.
        View root = inflater.inflate(R.layout.item_article_module, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleModuleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves it pointing at the view that
        // was not found. For example, if tab is absent, id holds the tab id and the ry_layout
        // lookup already passed.
        missingId: {
            id = R.id.ry_layout;
            RecyclerView ryLayout = rootView.findViewById(id);
            if (ryLayout == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tab;
            MyCommonTabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            MarqueeTextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException after all three children are found.
            return new ItemArticleModuleBinding((LinearLayout) rootView, ryLayout, tab, tvNotice);
        }
        // Converts the numeric id into its resource name, so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
