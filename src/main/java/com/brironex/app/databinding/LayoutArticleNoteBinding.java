/*
 * Binds the layout_article_note tree: a LinearLayout root with a RecyclerView, a Jane7DarkTextView
 * heading and a DefaultSwitch. inflate builds the tree and passes it to bind, which resolves the
 * three children by id in order. The binding is constructed only if all three are found. The first
 * missing id is reported through a NullPointerException carrying its resource name.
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
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutArticleNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Jane7DarkTextView tvHeadTitle;

    @NonNull
    public final DefaultSwitch viewSwitch;

    /**
     * Private so that bind, after its null checks, is the only way to obtain an instance.
     */
    private LayoutArticleNoteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull Jane7DarkTextView tvHeadTitle, @NonNull DefaultSwitch viewSwitch) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvHeadTitle = tvHeadTitle;
        this.viewSwitch = viewSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_article_note, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleNoteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // Lookup order is rv, tv_head_title, view_switch, so a missing tv_head_title stops here
        // before view_switch is checked.
        missingId: {
            id = com.brironex.prod.app.R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_head_title;
            Jane7DarkTextView tvHeadTitle = rootView.findViewById(id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_switch;
            DefaultSwitch viewSwitch = rootView.findViewById(id);
            if (viewSwitch == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout or this cast throws
            // ClassCastException.
            return new LayoutArticleNoteBinding((LinearLayout) rootView, rv, tvHeadTitle,
                    viewSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
