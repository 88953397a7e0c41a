/*
 * Collects the eight required child views of the item_home_hands_lecture layout behind a
 * LinearLayout root: a RoundImageView, five TextViews, a RelativeLayout and a plain View. inflate
 * produces the root without attaching, adds it to parent only on request, then defers to bind.
 * bind searches the tree once per field in declaration order, and the private constructor stores
 * the results, so every public field refers to a view inside getRoot()'s tree.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeHandsLectureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView handsLectureImage;

    @NonNull
    public final TextView handsLectureSee;

    @NonNull
    public final TextView handsLectureTag;

    @NonNull
    public final TextView handsLectureTime;

    @NonNull
    public final TextView handsLectureTitle;

    @NonNull
    public final RelativeLayout hansLecturesLayout;

    @NonNull
    public final TextView videoDuraion;

    /**
     * Typed as a plain View, so the lookup accepts any view class under that id.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameter order matches the order of lookups in bind. Swapping two TextView arguments would
     * still compile but would bind the fields to the wrong views.
     */
    private ItemHomeHandsLectureBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView handsLectureImage, @NonNull TextView handsLectureSee,
            @NonNull TextView handsLectureTag, @NonNull TextView handsLectureTime,
            @NonNull TextView handsLectureTitle, @NonNull RelativeLayout hansLecturesLayout,
            @NonNull TextView videoDuraion, @NonNull View viewLine) {
        this.rootView = rootView;
        this.handsLectureImage = handsLectureImage;
        this.handsLectureSee = handsLectureSee;
        this.handsLectureTag = handsLectureTag;
        this.handsLectureTime = handsLectureTime;
        this.handsLectureTitle = handsLectureTitle;
        this.hansLecturesLayout = hansLecturesLayout;
        this.videoDuraion = videoDuraion;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHandsLectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHandsLectureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to resolve layout params; attaching is a separate step, so
        // bind always gets the item root.
        View root = inflater.inflate(R.layout.item_home_hands_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHandsLectureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Eight lookups run in field order, and the first one that returns null leaves its id in
        // id and breaks out. A layout lacking hands_lecture_tag, for instance, fails there without
        // looking for hands_lecture_time or any later view.
        missingId: {
            id = R.id.hands_lecture_image;
            RoundImageView handsLectureImage = rootView.findViewById(id);
            if (handsLectureImage == null) {
                break missingId;
            }

            id = R.id.hands_lecture_see;
            TextView handsLectureSee = rootView.findViewById(id);
            if (handsLectureSee == null) {
                break missingId;
            }

            id = R.id.hands_lecture_tag;
            TextView handsLectureTag = rootView.findViewById(id);
            if (handsLectureTag == null) {
                break missingId;
            }

            id = R.id.hands_lecture_time;
            TextView handsLectureTime = rootView.findViewById(id);
            if (handsLectureTime == null) {
                break missingId;
            }

            id = R.id.hands_lecture_title;
            TextView handsLectureTitle = rootView.findViewById(id);
            if (handsLectureTitle == null) {
                break missingId;
            }

            id = R.id.hans_lectures_layout;
            RelativeLayout hansLecturesLayout = rootView.findViewById(id);
            if (hansLecturesLayout == null) {
                break missingId;
            }

            id = R.id.video_duraion;
            TextView videoDuraion = rootView.findViewById(id);
            if (videoDuraion == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ItemHomeHandsLectureBinding((LinearLayout) rootView, handsLectureImage,
                    handsLectureSee, handsLectureTag, handsLectureTime, handsLectureTitle,
                    hansLecturesLayout, videoDuraion, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
