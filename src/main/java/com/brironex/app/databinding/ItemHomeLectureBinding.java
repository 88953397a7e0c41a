/*
 * Turns the item_home_lecture layout, rooted at a RelativeLayout, into a holder with one
 * RoundImageView and five Jane7DarkTextView fields. Every instance is created through bind, called
 * either directly or from the inflate overloads. bind resolves the six ids in field order and
 * throws with the view's resource name on the first lookup that yields null, so a half-built
 * holder never escapes.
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
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeLectureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final Jane7DarkTextView tvDesc;

    @NonNull
    public final Jane7DarkTextView tvGoto;

    @NonNull
    public final Jane7DarkTextView tvName;

    @NonNull
    public final Jane7DarkTextView tvTime;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    /**
     * Private, so instances exist only after bind has found all six views; the arguments follow
     * the lookup order.
     */
    private ItemHomeLectureBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull Jane7DarkTextView tvDesc,
            @NonNull Jane7DarkTextView tvGoto, @NonNull Jane7DarkTextView tvName,
            @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvDesc = tvDesc;
        this.tvGoto = tvGoto;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLectureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent. Because this path never attaches anything, the null parent
        // is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLectureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLectureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // findViewById is generic, so each result is assigned straight to its declared type. If a
        // view with the id exists but has a different class, the assignment throws
        // ClassCastException rather than breaking out.
        missingId: {
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            Jane7DarkTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_goto;
            Jane7DarkTextView tvGoto = rootView.findViewById(id);
            if (tvGoto == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_name;
            Jane7DarkTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_time;
            Jane7DarkTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout likewise throws if the layout's root is of
            // another type.
            return new ItemHomeLectureBinding((RelativeLayout) rootView, imgLogo, tvDesc, tvGoto,
                    tvName, tvTime, tvTitle);
        }
        // id is the last value assigned before the break. For a layout missing tv_goto it names
        // tv_goto, and tv_name, tv_time and tv_title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
