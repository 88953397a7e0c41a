/*
 * Binds the item_download_list_ongoing layout, whose root is a LinearLayout, to seven child views:
 * a poster image, an llDelete LinearLayout and five text views including tvLoadPro. The inflate
 * overloads build the tree, optionally attach it, and pass it to bind. bind finds every child by
 * ID and returns a binding only when none is null. Fields are final and set only in the private
 * constructor.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemDownloadListOngoingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgCoursePoster;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final Jane7DarkTextView tvCourseTitle;

    @NonNull
    public final Jane7DarkTextView tvDuration;

    @NonNull
    public final Jane7DarkTextView tvItemTitle;

    @NonNull
    public final Jane7DarkTextView tvLoadPro;

    @NonNull
    public final Jane7DarkTextView tvSize;

    private ItemDownloadListOngoingBinding(@NonNull LinearLayout rootView,
            @NonNull Jane7DarkImageView imgCoursePoster, @NonNull LinearLayout llDelete,
            @NonNull Jane7DarkTextView tvCourseTitle, @NonNull Jane7DarkTextView tvDuration,
            @NonNull Jane7DarkTextView tvItemTitle, @NonNull Jane7DarkTextView tvLoadPro,
            @NonNull Jane7DarkTextView tvSize) {
        this.rootView = rootView;
        this.imgCoursePoster = imgCoursePoster;
        this.llDelete = llDelete;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDuration = tvDuration;
        this.tvItemTitle = tvItemTitle;
        this.tvLoadPro = tvLoadPro;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadListOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params, because parent is null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadListOngoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the item root, which bind casts to LinearLayout; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.item_download_list_ongoing, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadListOngoingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups follow field order and record each ID before searching; if tv_load_pro were the
        // only missing child, the five lookups before it would succeed and id would hold
        // tv_load_pro's ID at the break.
        missingId: {
            id = R.id.img_course_poster;
            Jane7DarkImageView imgCoursePoster = rootView.findViewById(R.id.img_course_poster);
            if (imgCoursePoster == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = rootView.findViewById(R.id.ll_delete);
            if (llDelete == null) {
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

            id = R.id.tv_load_pro;
            Jane7DarkTextView tvLoadPro = rootView.findViewById(R.id.tv_load_pro);
            if (tvLoadPro == null) {
                break missingId;
            }

            id = R.id.tv_size;
            Jane7DarkTextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of any other type throws
            // ClassCastException.
            return new ItemDownloadListOngoingBinding((LinearLayout) rootView, imgCoursePoster,
                    llDelete, tvCourseTitle, tvDuration, tvItemTitle, tvLoadPro, tvSize);
        }
        // id still holds the failing lookup's ID, so the name put into the exception is that of
        // the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
