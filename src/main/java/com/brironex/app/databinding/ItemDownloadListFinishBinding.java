/*
 * Binds the item_download_list_finish layout, a RelativeLayout with a RoundImageView poster, a
 * selection image, a content LinearLayout and four text views (tvCourseTitle, tvDuration,
 * tvItemTitle, tvSize). The inflate overloads create the tree and hand it to bind. bind looks up
 * the seven children one after another and builds the binding only when each is found. All fields
 * are final, so one binding stays tied to one inflated item.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemDownloadListFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgCoursePoster;

    @NonNull
    public final Jane7DarkImageView imgSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final Jane7DarkTextView tvCourseTitle;

    @NonNull
    public final Jane7DarkTextView tvDuration;

    @NonNull
    public final Jane7DarkTextView tvItemTitle;

    @NonNull
    public final Jane7DarkTextView tvSize;

    /**
     * Private so that instances come only from bind, after every child has been checked for null.
     */
    private ItemDownloadListFinishBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView imgCoursePoster, @NonNull Jane7DarkImageView imgSelect,
            @NonNull LinearLayout llContent, @NonNull Jane7DarkTextView tvCourseTitle,
            @NonNull Jane7DarkTextView tvDuration, @NonNull Jane7DarkTextView tvItemTitle,
            @NonNull Jane7DarkTextView tvSize) {
        this.rootView = rootView;
        this.imgCoursePoster = imgCoursePoster;
        this.imgSelect = imgSelect;
        this.llContent = llContent;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDuration = tvDuration;
        this.tvItemTitle = tvItemTitle;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadListFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadListFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the item itself rather than parent, which bind
        // relies on when it casts root.
        View root = inflater.inflate(R.layout.item_download_list_finish, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadListFinishBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The seven lookups run in field order, each recording its ID in id first; if tv_duration
        // is null after the three before it succeed, the break leaves id equal to tv_duration's
        // ID.
        missingId: {
            id = R.id.img_course_poster;
            RoundImageView imgCoursePoster = rootView.findViewById(R.id.img_course_poster);
            if (imgCoursePoster == null) {
                break missingId;
            }

            id = R.id.img_select;
            Jane7DarkImageView imgSelect = rootView.findViewById(R.id.img_select);
            if (imgSelect == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            Jane7DarkTextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            Jane7DarkTextView tvDuration = rootView.findViewById(R.id.tv_duration);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            Jane7DarkTextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_size;
            Jane7DarkTextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemDownloadListFinishBinding((RelativeLayout) rootView, imgCoursePoster,
                    imgSelect, llContent, tvCourseTitle, tvDuration, tvItemTitle, tvSize);
        }
        // Resolves id to a resource name so the NullPointerException below names the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
