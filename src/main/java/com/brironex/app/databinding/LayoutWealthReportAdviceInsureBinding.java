package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthReport.WealthAdviceTableFamilyView;

public final class LayoutWealthReportAdviceInsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rl1v1;

  @NonNull
  public final TextView tv1v1Name;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as WealthAdviceTableFamilyView, so the cast in bind fails with ClassCastException if
   * the view_advice_family view in the layout is of another class.
   */
  @NonNull
  public final WealthAdviceTableFamilyView viewAdviceFamily;

  private LayoutWealthReportAdviceInsureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout rl1v1, @NonNull TextView tv1v1Name,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull WealthAdviceTableFamilyView viewAdviceFamily) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rl1v1 = rl1v1;
    this.tv1v1Name = tv1v1Name;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewAdviceFamily = viewAdviceFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdviceInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but false passed, the root gets layout params from parent without being
    // added. The check below does the adding, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceInsureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out at once, so later lookups are skipped and only the earliest
    // missing view in this order is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_1v1;
      RelativeLayout rl1v1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1v1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_1v1_name;
      TextView tv1v1Name = (TextView) rootView.findViewById(id);
      if (tv1v1Name == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_advice_family;
      WealthAdviceTableFamilyView viewAdviceFamily =
          (WealthAdviceTableFamilyView) rootView.findViewById(id);
      if (viewAdviceFamily == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all six lookups pass.
      return new LayoutWealthReportAdviceInsureBinding((LinearLayout) rootView, imgLogo, rl1v1,
          tv1v1Name, tvDesc, tvTitle, viewAdviceFamily);
    }
    // For example, if rl_1v1 is missing, id still holds the rl_1v1 id and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
