/*
 * Binds the layout_wealth_report_advice layout, rooted at a ConstraintLayout, to seven fields: a
 * nested ConstraintLayout, a Guideline and five custom view types from the wealthReport package.
 * Both inflate overloads create the view tree and pass it to bind. bind resolves each child by id
 * in a fixed order and constructs the binding only when every lookup returns a view. Otherwise it
 * throws a NullPointerException naming the first missing id, so callers never receive a binding
 * with null fields.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthReport.WealthAdviceCashView;
import com.brironex.app.produce.view.wealthReport.WealthAdviceGooseView;
import com.brironex.app.produce.view.wealthReport.WealthAdviceInsureView;
import com.brironex.app.produce.view.wealthReport.WealthAdvicePlanView;
import com.brironex.app.produce.view.wealthReport.WealthAdviceTargetView;

@SuppressWarnings("ALL")
public final class LayoutWealthReportAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final WealthAdviceCashView viewCash;

  @NonNull
  public final WealthAdviceGooseView viewGoose;

  @NonNull
  public final WealthAdviceInsureView viewInsure;

  @NonNull
  public final WealthAdvicePlanView viewPlan;

  @NonNull
  public final WealthAdviceTargetView viewTarget;

  private LayoutWealthReportAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull Guideline lineTitle,
      @NonNull WealthAdviceCashView viewCash, @NonNull WealthAdviceGooseView viewGoose,
      @NonNull WealthAdviceInsureView viewInsure, @NonNull WealthAdvicePlanView viewPlan,
      @NonNull WealthAdviceTargetView viewTarget) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.lineTitle = lineTitle;
    this.viewCash = viewCash;
    this.viewGoose = viewGoose;
    this.viewInsure = viewInsure;
    this.viewPlan = viewPlan;
    this.viewTarget = viewTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout passed to bind, not layoutTop, which is a child.
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // layout_top and line_title come from com.brironex.app.R, while the five custom views use
      // com.brironex.prod.app.R ids.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line_title;
      Guideline lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_cash;
      // findViewById infers the target type from the variable, so a view of another class under
      // view_cash throws ClassCastException rather than reaching the null check.
      WealthAdviceCashView viewCash = rootView.findViewById(id);
      if (viewCash == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_goose;
      WealthAdviceGooseView viewGoose = rootView.findViewById(id);
      if (viewGoose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_insure;
      WealthAdviceInsureView viewInsure = rootView.findViewById(id);
      if (viewInsure == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_plan;
      WealthAdvicePlanView viewPlan = rootView.findViewById(id);
      if (viewPlan == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_target;
      WealthAdviceTargetView viewTarget = rootView.findViewById(id);
      if (viewTarget == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout, and any other type throws
      // ClassCastException here.
      return new LayoutWealthReportAdviceBinding((ConstraintLayout) rootView, layoutTop, lineTitle,
          viewCash, viewGoose, viewInsure, viewPlan, viewTarget);
    }
    // Example: if all views through view_insure exist but view_plan does not, id holds view_plan's
    // value and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
