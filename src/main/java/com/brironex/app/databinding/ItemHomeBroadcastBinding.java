/*
 * Holds the item_home_broadcast layout's LinearLayout root together with its play_status ImageView
 * and its description and title TextViews. The two inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. It finds each child in order and fails on the first
 * absent one, so a returned holder never has a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemHomeBroadcastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView playStatus;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeBroadcastBinding(@NonNull LinearLayout rootView, @NonNull ImageView playStatus,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.playStatus = playStatus;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the view is created detached, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBroadcastBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order is play_status, tv_desc, tv_title, and the last id set before a break
            // is the one reported. A layout missing both tv_desc and tv_title reports only
            // tv_desc.
            id = R.id.play_status;
            ImageView playStatus = rootView.findViewById(id);
            if (playStatus == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomeBroadcastBinding((LinearLayout) rootView, playStatus, tvDesc,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
