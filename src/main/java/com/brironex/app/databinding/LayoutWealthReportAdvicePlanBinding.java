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
import com.brironex.app.produce.view.wealthReport.WealthAdviceTablePlanView;

public final class LayoutWealthReportAdvicePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1v1;

  @NonNull
  public final TextView tv1v1Name;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Declared as WealthAdviceTablePlanView, so the view_advice_plan view in the layout must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final WealthAdviceTablePlanView viewAdvicePlan;

  private LayoutWealthReportAdvicePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rl1v1, @NonNull TextView tv1v1Name, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull WealthAdviceTablePlanView viewAdvicePlan) {
    this.rootView = rootView;
    this.rl1v1 = rl1v1;
    this.tv1v1Name = tv1v1Name;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.viewAdvicePlan = viewAdvicePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdvicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from the XML. The
    // three-argument form with a parent is needed when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdvicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdvicePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order from rl_1v1 to view_advice_plan. The first null breaks out with
    // id still set to that view.
    missingId: {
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

      id = com.brironex.prod.app.R.id.tv_desc1;
      TextView tvDesc1 = (TextView) rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc2;
      TextView tvDesc2 = (TextView) rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_advice_plan;
      WealthAdviceTablePlanView viewAdvicePlan =
          (WealthAdviceTablePlanView) rootView.findViewById(id);
      if (viewAdvicePlan == null) {
        break missingId;
      }

      // All six lookups passed. Casting rootView requires the layout root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new LayoutWealthReportAdvicePlanBinding((LinearLayout) rootView, rl1v1, tv1v1Name,
          tvDesc, tvDesc1, tvDesc2, viewAdvicePlan);
    }
    // For example, with tv_desc1 and tv_desc2 both absent, bind stops at tv_desc1 and the message
    // names only tv_desc1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
