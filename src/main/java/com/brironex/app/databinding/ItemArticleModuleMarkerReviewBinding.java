/*
 * Binds the item_article_module_marker_review layout: a RelativeLayout root with a content
 * container, three number texts and a title. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the five children in field order, hands them to the
 * private constructor once all are present, and otherwise throws a NullPointerException naming the
 * first missing one. The binding only holds references and never changes the views.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemArticleModuleMarkerReviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Jane7DarkLinearLayout llContent;

    @NonNull
    public final Jane7FontTextView tvChangeRate;

    @NonNull
    public final Jane7FontTextView tvChangeValue;

    @NonNull
    public final Jane7FontTextView tvCurrentValue;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, both of which
     * have already checked each child.
     */
    private ItemArticleModuleMarkerReviewBinding(@NonNull RelativeLayout rootView,
            @NonNull Jane7DarkLinearLayout llContent, @NonNull Jane7FontTextView tvChangeRate,
            @NonNull Jane7FontTextView tvChangeValue, @NonNull Jane7FontTextView tvCurrentValue,
            @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvChangeRate = tvChangeRate;
        this.tvChangeValue = tvChangeValue;
        this.tvCurrentValue = tvCurrentValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleModuleMarkerReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleModuleMarkerReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent, while attaching stays a separate step under the caller's flag.
        View root = inflater.inflate(R.layout.item_article_module_marker_review, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleModuleMarkerReviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is set before each one. If tvChangeValue is missing,
        // for example, id holds its id when the break happens, and the three later views are never
        // searched.
        missingId: {
            id = com.brironex.prod.app.R.id.ll_content;
            Jane7DarkLinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_change_rate;
            // The found view is cast to Jane7FontTextView on assignment, so a view with this id of
            // another class throws ClassCastException instead of triggering the missing-id path.
            Jane7FontTextView tvChangeRate = rootView.findViewById(id);
            if (tvChangeRate == null) {
                break missingId;
            }

            id = R.id.tv_change_value;
            Jane7FontTextView tvChangeValue = rootView.findViewById(id);
            if (tvChangeValue == null) {
                break missingId;
            }

            id = R.id.tv_current_value;
            Jane7FontTextView tvCurrentValue = rootView.findViewById(id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five children were found. The root cast then requires a
            // RelativeLayout root.
            return new ItemArticleModuleMarkerReviewBinding((RelativeLayout) rootView, llContent,
                    tvChangeRate, tvChangeValue, tvCurrentValue, tvTitle);
        }
        // Turns the id left by the break into its resource name, so the exception names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
