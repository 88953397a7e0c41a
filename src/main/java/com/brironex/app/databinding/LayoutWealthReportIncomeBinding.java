/*
 * Binds the monthly income layout, a ConstraintLayout with a top container, a title guideline,
 * four text views for monthly debt, expense, income and remainder, and two pie charts. inflate
 * creates the view tree from the layout resource, optionally adds it to a parent, and then hands
 * the root to bind. bind fills a local variable for each of the eight children in a fixed order
 * and builds the binding only once all are non-null. A missing child ends the lookup and raises a
 * NullPointerException naming that child's resource.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.PieChartView;

public final class LayoutWealthReportIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final TextView tvMonthDebt;

  @NonNull
  public final TextView tvMonthExpense;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthRemain;

  @NonNull
  public final PieChartView viewPie1;

  @NonNull
  public final PieChartView viewPie2;

  private LayoutWealthReportIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull Guideline lineTitle,
      @NonNull TextView tvMonthDebt, @NonNull TextView tvMonthExpense,
      @NonNull TextView tvMonthIncome, @NonNull TextView tvMonthRemain,
      @NonNull PieChartView viewPie1, @NonNull PieChartView viewPie2) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.lineTitle = lineTitle;
    this.tvMonthDebt = tvMonthDebt;
    this.tvMonthExpense = tvMonthExpense;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthRemain = tvMonthRemain;
    this.viewPie1 = viewPie1;
    this.viewPie2 = viewPie2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result is a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent.
    // Passing parent still lets the root take layout parameters matching that container.
    View root = inflater.inflate(R.layout.layout_wealth_report_income, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent ends in a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that the error path after the block can report
      // whichever lookup failed.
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

      id = R.id.tv_month_debt;
      TextView tvMonthDebt = rootView.findViewById(id);
      if (tvMonthDebt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_month_expense;
      TextView tvMonthExpense = rootView.findViewById(id);
      if (tvMonthExpense == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_month_income;
      TextView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_month_remain;
      TextView tvMonthRemain = rootView.findViewById(id);
      if (tvMonthRemain == null) {
        break missingId;
      }

      // The two pie charts are looked up by separate IDs. Duplicate IDs in the layout would make
      // findViewById return only the first match it meets.
      id = com.brironex.prod.app.R.id.view_pie_1;
      PieChartView viewPie1 = rootView.findViewById(id);
      if (viewPie1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pie_2;
      PieChartView viewPie2 = rootView.findViewById(id);
      if (viewPie2 == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutWealthReportIncomeBinding((ConstraintLayout) rootView, layoutTop, lineTitle,
          tvMonthDebt, tvMonthExpense, tvMonthIncome, tvMonthRemain, viewPie1, viewPie2);
    }
    // For example, if all views through tv_month_income resolve but tv_month_remain does not, id
    // holds tv_month_remain's ID and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
