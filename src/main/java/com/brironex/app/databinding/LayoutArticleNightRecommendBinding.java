/*
 * Binds the layout_article_night_recommend tree: a ConstraintLayout root holding a RecyclerView,
 * plus an ImageView stored in the field tvTitle. inflate creates the tree, and bind looks up both
 * children by id. The binding is built only when both are present; otherwise bind throws a
 * NullPointerException naming the missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutArticleNightRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    /**
     * Declared and looked up as ImageView, so the layout's tv_title element must be an ImageView
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvTitle;

    private LayoutArticleNightRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv, @NonNull ImageView tvTitle) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleNightRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleNightRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a non-null parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_article_night_recommend, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleNightRecommendBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // rv is checked first, so when both children are missing the message names rv.
        missingId: {
            id = com.brironex.prod.app.R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            ImageView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups succeed.
            return new LayoutArticleNightRecommendBinding((ConstraintLayout) rootView, rv,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
