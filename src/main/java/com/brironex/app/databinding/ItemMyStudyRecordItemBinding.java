/*
 * Wraps the item_my_study_record_item layout as a ViewBinding with nine child views under a
 * LinearLayout root. Fresh inflation goes through inflate, which delegates to bind. bind can also
 * be called directly on an existing root, for example a recycled row. In both cases bind resolves
 * every child up front, so a binding is built only when all nine views exist, and a
 * NullPointerException naming the first missing ID is thrown otherwise.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemMyStudyRecordItemBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; a root of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consDate;

  @NonNull
  public final Jane7DarkLinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTopIcon;

  @NonNull
  public final Jane7DarkTextView tvDate;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineContent;

  @NonNull
  public final View viewLineTop;

  private ItemMyStudyRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consDate, @NonNull Jane7DarkLinearLayout llContent,
      @NonNull RelativeLayout rlTopIcon, @NonNull Jane7DarkTextView tvDate,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewLineContent, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.consDate = consDate;
    this.llContent = llContent;
    this.rlTopIcon = rlTopIcon;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLineContent = viewLineContent;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. Attaching only happens
    // through the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_study_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudyRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first failure wins: if both tv_date and view_bottom were
    // absent, id would be tv_date's when the break fires, so only tv_date appears in the message.
    // IDs are mixed between com.brironex.prod.app.R and the imported R, and each must match an ID
    // in this layout.
    missingId: {
      id = R.id.cons_date;
      ConstraintLayout consDate = rootView.findViewById(id);
      if (consDate == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      Jane7DarkLinearLayout llContent = rootView.findViewById(id);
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

      return new ItemMyStudyRecordItemBinding((LinearLayout) rootView, consDate, llContent,
          rlTopIcon, tvDate, tvTime, tvTitle, viewBottom, viewLineContent, viewLineTop);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message;
    // it throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
