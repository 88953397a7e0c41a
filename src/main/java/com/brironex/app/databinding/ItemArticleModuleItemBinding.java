/*
 * Binds the item_article_module_item layout, whose root RelativeLayout is its only referenced
 * view, so bind performs no child lookups. The root is stored twice, as rootView and as rlLayout,
 * and both point to the same object.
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

public final class ItemArticleModuleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlLayout;

    private ItemArticleModuleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlLayout) {
        this.rootView = rootView;
        this.rlLayout = rlLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so it happens only through the explicit addView, and
        // only when attachToParent is true; a null parent in that case throws.
        View root = inflater.inflate(R.layout.item_article_module_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleModuleItemBinding bind(@NonNull View rootView) {
        // With no child ids to check, a null root and a failing cast are the only ways bind can
        // fail. The null case throws with just the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a RelativeLayout, so the
        // layout's root type must stay RelativeLayout.
        RelativeLayout rlLayout = (RelativeLayout) rootView;

        return new ItemArticleModuleItemBinding((RelativeLayout) rootView, rlLayout);
    }
}
