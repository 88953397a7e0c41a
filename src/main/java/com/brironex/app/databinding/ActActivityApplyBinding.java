/*
 * Binds the act_activity_apply layout to typed fields: a LinearLayout root, six LinearLayout
 * containers, a RecyclerView, a TitleBar and eleven TextViews. The inflate overloads build the
 * tree from the layout resource and hand it to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each required id in turn and calls the constructor only
 * after every lookup has succeeded, so a constructed instance never holds a null view. The fields
 * refer to the views inside that tree, so changes made through them show on screen.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActActivityApplyBinding implements ViewBinding {
  /**
   * Holds the view given to bind, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityTime;

  @NonNull
  public final LinearLayout llApplyCondition;

  @NonNull
  public final LinearLayout llApplyContent;

  @NonNull
  public final LinearLayout llApplyCount;

  @NonNull
  public final LinearLayout llApplySales;

  @NonNull
  public final LinearLayout llApplyTime;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvActivityTimeDesc;

  @NonNull
  public final TextView tvActivityTimeTitle;

  @NonNull
  public final TextView tvApplyConditionDesc;

  @NonNull
  public final TextView tvApplyConditionTitle;

  @NonNull
  public final TextView tvApplyCountDesc;

  @NonNull
  public final TextView tvApplyCountTitle;

  @NonNull
  public final TextView tvApplySalesDesc;

  @NonNull
  public final TextView tvApplySalesTitle;

  @NonNull
  public final TextView tvApplySubmit;

  @NonNull
  public final TextView tvApplyTimeDesc;

  @NonNull
  public final TextView tvApplyTimeTitle;

  /**
   * Private, so the only way in is bind, which null-checks every child argument before calling it.
   */
  private ActActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityTime, @NonNull LinearLayout llApplyCondition,
      @NonNull LinearLayout llApplyContent, @NonNull LinearLayout llApplyCount,
      @NonNull LinearLayout llApplySales, @NonNull LinearLayout llApplyTime,
      @NonNull RecyclerView rvBg, @NonNull TitleBar titlebar,
      @NonNull TextView tvActivityTimeDesc, @NonNull TextView tvActivityTimeTitle,
      @NonNull TextView tvApplyConditionDesc, @NonNull TextView tvApplyConditionTitle,
      @NonNull TextView tvApplyCountDesc, @NonNull TextView tvApplyCountTitle,
      @NonNull TextView tvApplySalesDesc, @NonNull TextView tvApplySalesTitle,
      @NonNull TextView tvApplySubmit, @NonNull TextView tvApplyTimeDesc,
      @NonNull TextView tvApplyTimeTitle) {
    this.rootView = rootView;
    this.llActivityTime = llActivityTime;
    this.llApplyCondition = llApplyCondition;
    this.llApplyContent = llApplyContent;
    this.llApplyCount = llApplyCount;
    this.llApplySales = llApplySales;
    this.llApplyTime = llApplyTime;
    this.rvBg = rvBg;
    this.titlebar = titlebar;
    this.tvActivityTimeDesc = tvActivityTimeDesc;
    this.tvActivityTimeTitle = tvActivityTimeTitle;
    this.tvApplyConditionDesc = tvApplyConditionDesc;
    this.tvApplyConditionTitle = tvApplyConditionTitle;
    this.tvApplyCountDesc = tvApplyCountDesc;
    this.tvApplyCountTitle = tvApplyCountTitle;
    this.tvApplySalesDesc = tvApplySalesDesc;
    this.tvApplySalesTitle = tvApplySalesTitle;
    this.tvApplySubmit = tvApplySubmit;
    this.tvApplyTimeDesc = tvApplyTimeDesc;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while keeping the root detached, so attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.act_activity_apply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityApplyBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it still names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw. Lookups run in field-name order, so if both ll_apply_count and
    // tv_apply_submit were absent, only ll_apply_count would be reported.
    missingId: {
      id = R.id.ll_activity_time;
      // findViewById searches rootView and all its descendants. A view found under the id but of
      // an incompatible class throws ClassCastException here instead of breaking out.
      LinearLayout llActivityTime = (LinearLayout) rootView.findViewById(id);
      if (llActivityTime == null) {
        break missingId;
      }

      id = R.id.ll_apply_condition;
      LinearLayout llApplyCondition = (LinearLayout) rootView.findViewById(id);
      if (llApplyCondition == null) {
        break missingId;
      }

      id = R.id.ll_apply_content;
      LinearLayout llApplyContent = (LinearLayout) rootView.findViewById(id);
      if (llApplyContent == null) {
        break missingId;
      }

      id = R.id.ll_apply_count;
      LinearLayout llApplyCount = (LinearLayout) rootView.findViewById(id);
      if (llApplyCount == null) {
        break missingId;
      }

      id = R.id.ll_apply_sales;
      LinearLayout llApplySales = (LinearLayout) rootView.findViewById(id);
      if (llApplySales == null) {
        break missingId;
      }

      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = (LinearLayout) rootView.findViewById(id);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = (RecyclerView) rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R, unlike the other lookups, which use the app R.
      // The layout must declare the id that class holds.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_desc;
      TextView tvActivityTimeDesc = (TextView) rootView.findViewById(id);
      if (tvActivityTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_title;
      TextView tvActivityTimeTitle = (TextView) rootView.findViewById(id);
      if (tvActivityTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition_desc;
      TextView tvApplyConditionDesc = (TextView) rootView.findViewById(id);
      if (tvApplyConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition_title;
      TextView tvApplyConditionTitle = (TextView) rootView.findViewById(id);
      if (tvApplyConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_count_desc;
      TextView tvApplyCountDesc = (TextView) rootView.findViewById(id);
      if (tvApplyCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_count_title;
      TextView tvApplyCountTitle = (TextView) rootView.findViewById(id);
      if (tvApplyCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_sales_desc;
      TextView tvApplySalesDesc = (TextView) rootView.findViewById(id);
      if (tvApplySalesDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_sales_title;
      TextView tvApplySalesTitle = (TextView) rootView.findViewById(id);
      if (tvApplySalesTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_submit;
      TextView tvApplySubmit = (TextView) rootView.findViewById(id);
      if (tvApplySubmit == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_desc;
      TextView tvApplyTimeDesc = (TextView) rootView.findViewById(id);
      if (tvApplyTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_title;
      TextView tvApplyTimeTitle = (TextView) rootView.findViewById(id);
      if (tvApplyTimeTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The root is cast only here, so a
      // root that is not a LinearLayout throws ClassCastException after every child was found.
      return new ActActivityApplyBinding((LinearLayout) rootView, llActivityTime, llApplyCondition,
          llApplyContent, llApplyCount, llApplySales, llApplyTime, rvBg, titlebar,
          tvActivityTimeDesc, tvActivityTimeTitle, tvApplyConditionDesc, tvApplyConditionTitle,
          tvApplyCountDesc, tvApplyCountTitle, tvApplySalesDesc, tvApplySalesTitle, tvApplySubmit,
          tvApplyTimeDesc, tvApplyTimeTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If
    // tv_apply_submit is missing, for example, the message ends in that entry name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
