/*
 * Binds the item_pop_course layout to typed fields: a LinearLayout root holding a rounded logo, an
 * inner LinearLayout and three dark-theme text views. inflate always goes through bind. bind
 * resolves the five children in order and builds the instance only when all are found. If one is
 * missing, bind stops at it and throws an exception naming its id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPopCourseBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView imgLogo;

    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final Jane7DarkTextView tvDesc;

    @NonNull
    public final Jane7DarkTextView tvItem;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    /**
     * Reached only from bind, after every view has been checked for null.
     */
    private ItemPopCourseBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView imgLogo, @NonNull LinearLayout llCourse,
            @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvItem,
            @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.llCourse = llCourse;
        this.tvDesc = tvDesc;
        this.tvItem = tvItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ItemPopCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the item root. The parent only supplies
        // layout params, and attachToParent true needs that parent to be non-null for addView
        // below.
        View root = inflater.inflate(R.layout.item_pop_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // img_logo, tv_desc and tv_title resolve from com.brironex.prod.app.R. ll_course and
            // tv_item use this module's R.
            id = com.brironex.prod.app.R.id.img_logo;
            RoundImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ll_course;
            LinearLayout llCourse = rootView.findViewById(id);
            if (llCourse == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            Jane7DarkTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_item;
            Jane7DarkTextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast fails if the root is not a
            // LinearLayout.
            return new ItemPopCourseBinding((LinearLayout) rootView, imgLogo, llCourse, tvDesc,
                    tvItem, tvTitle);
        }
        // id is left at the failed lookup. For example, if the logo, course and description views
        // exist but tv_item does not, the message names tv_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
