/*
 * Binds the item_dialog_topic layout, a RelativeLayout with a play image and two text views,
 * topicTitle and visitCount, to typed fields. Instances are created only through bind. It resolves
 * the three children in order and returns a binding only when all of them are present.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemDialogTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final TextView topicTitle;

    @NonNull
    public final TextView visitCount;

    private ItemDialogTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
            @NonNull TextView topicTitle, @NonNull TextView visitCount) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.topicTitle = topicTitle;
        this.visitCount = visitCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_topic, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true; parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go play image, title, then visit count; if both title and count were absent, id
        // would hold topic_title's ID at the break and that name would appear in the message.
        missingId: {
            id = com.brironex.prod.app.R.id.img_play;
            ImageView imgPlay = rootView.findViewById(com.brironex.prod.app.R.id.img_play);
            if (imgPlay == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.topic_title;
            TextView topicTitle = rootView.findViewById(com.brironex.prod.app.R.id.topic_title);
            if (topicTitle == null) {
                break missingId;
            }

            id = R.id.visit_count;
            TextView visitCount = rootView.findViewById(R.id.visit_count);
            if (visitCount == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout.
            return new ItemDialogTopicBinding((RelativeLayout) rootView, imgPlay, topicTitle,
                    visitCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
