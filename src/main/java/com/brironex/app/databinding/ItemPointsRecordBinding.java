/*
 * Wraps the points-record item layout in typed fields. It inflates item_points_record, or takes a
 * view that is already inflated, then looks up twelve child views by id and keeps each one in a
 * public final field. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a non-null view in every field. The first lookup
 * that returns null stops bind and throws with that id's name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemPointsRecordBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to LinearLayout. It stays private and is reached through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout consDate;

    @NonNull
    public final Jane7DarkConstraintLayout llContent;

    @NonNull
    public final RelativeLayout rlTopIcon;

    @NonNull
    public final Jane7DarkTextView tvDate;

    @NonNull
    public final Jane7DarkTextView tvTime;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    @NonNull
    public final Jane7DarkTextView tvValue;

    @NonNull
    public final Jane7DarkTextView tvValueAdd;

    @NonNull
    public final Jane7DarkTextView tvValueSub;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewLineContent;

    @NonNull
    public final View viewLineTop;

    /**
     * Only bind calls this, after all twelve lookups have succeeded, so each argument is already
     * known to be non-null.
     */
    private ItemPointsRecordBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout consDate,
            @NonNull Jane7DarkConstraintLayout llContent, @NonNull RelativeLayout rlTopIcon,
            @NonNull Jane7DarkTextView tvDate, @NonNull Jane7DarkTextView tvTime,
            @NonNull Jane7DarkTextView tvTitle, @NonNull Jane7DarkTextView tvValue,
            @NonNull Jane7DarkTextView tvValueAdd, @NonNull Jane7DarkTextView tvValueSub,
            @NonNull View viewBottom, @NonNull View viewLineContent, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.consDate = consDate;
        this.llContent = llContent;
        this.rlTopIcon = rlTopIcon;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvValueAdd = tvValueAdd;
        this.tvValueSub = tvValueSub;
        this.viewBottom = viewBottom;
        this.viewLineContent = viewLineContent;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater builds no layout params
     * for the root, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the item root rather than the
        // parent. The parent only supplies layout params for the root, and the attaching is done
        // by the addView call below.
        View root = inflater.inflate(R.layout.item_points_record, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so after a break, id names the view that was
        // not found. The lookups run in field order and stop at the first miss. For example, if
        // tv_date and tv_time are both absent, only tv_date is reported.
        missingId: {
            id = R.id.cons_date;
            ConstraintLayout consDate = rootView.findViewById(id);
            if (consDate == null) {
                break missingId;
            }

            // This id and several below come from com.brironex.prod.app.R, not com.brironex.app.R. The
            // view in the inflated layout must carry exactly that id value or the lookup fails.
            id = com.brironex.prod.app.R.id.ll_content;
            Jane7DarkConstraintLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_top_icon;
            RelativeLayout rlTopIcon = rootView.findViewById(id);
            if (rlTopIcon == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_date;
            Jane7DarkTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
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

            id = com.brironex.prod.app.R.id.tv_value;
            Jane7DarkTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_value_add;
            Jane7DarkTextView tvValueAdd = rootView.findViewById(id);
            if (tvValueAdd == null) {
                break missingId;
            }

            id = R.id.tv_value_sub;
            Jane7DarkTextView tvValueSub = rootView.findViewById(id);
            if (tvValueSub == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line_content;
            View viewLineContent = rootView.findViewById(id);
            if (viewLineContent == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = rootView.findViewById(id);
            if (viewLineTop == null) {
                break missingId;
            }

            // Reached only when all twelve views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemPointsRecordBinding((LinearLayout) rootView, consDate, llContent,
                    rlTopIcon, tvDate, tvTime, tvTitle, tvValue, tvValueAdd, tvValueSub, viewBottom,
                    viewLineContent, viewLineTop);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message can end in id/view_line_top when that view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block, and no instance is ever built
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
