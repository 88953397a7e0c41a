/*
 * Binds the item_home_activity_clock_in layout into one holder with final public fields: a
 * RelativeLayout root holding a RoundImageView, a status ImageView and three TextViews. inflate
 * always inflates without attaching, adds the root to parent only when asked, and hands it to
 * bind. bind looks the five views up in a fixed order and stops at the first one not found,
 * throwing with that view's resource name instead of returning a partly filled holder.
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
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeActivityClockInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeActivityClockInBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull ImageView imgStatus, @NonNull TextView tvDay,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgStatus = imgStatus;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_activity_clock_in, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeActivityClockInBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run img_logo, img_status, tv_day, tv_desc, tv_title. If, say, img_logo and
        // img_status are found but tv_day is not, id still holds tv_day's id when the block is
        // left, so the message names tv_day and the views already found are dropped.
        missingId: {
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = rootView.findViewById(id);
            if (imgStatus == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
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

            // The root must be a RelativeLayout for this cast to succeed; a different root type
            // throws ClassCastException even after all five lookups have passed.
            return new ItemHomeActivityClockInBinding((RelativeLayout) rootView, imgLogo, imgStatus,
                    tvDay, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
