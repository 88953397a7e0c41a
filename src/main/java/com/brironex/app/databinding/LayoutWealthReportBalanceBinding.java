/*
 * Wraps the balance layout in a binding with one final field per required child: a top container,
 * a title guideline, two text views for balance total and interest, and two pie charts. inflate
 * builds the tree with the given inflater and hands the root to bind. bind resolves the six
 * children in field order and either returns a fully populated binding or throws with the name of
 * the first ID it could not find. Fields are set once in the private constructor, so instances
 * come only from inflate or bind.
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

public final class LayoutWealthReportBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final TextView tvBalanceInterest;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final PieChartView viewPie1;

  @NonNull
  public final PieChartView viewPie2;

  private LayoutWealthReportBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull Guideline lineTitle,
      @NonNull TextView tvBalanceInterest, @NonNull TextView tvBalanceTotal,
      @NonNull PieChartView viewPie1, @NonNull PieChartView viewPie2) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.lineTitle = lineTitle;
    this.tvBalanceInterest = tvBalanceInterest;
    this.tvBalanceTotal = tvBalanceTotal;
    this.viewPie1 = viewPie1;
    this.viewPie2 = viewPie2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wealth_report_balance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching ID nested at any
      // depth is found.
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

      id = com.brironex.prod.app.R.id.tv_balance_interest;
      TextView tvBalanceInterest = rootView.findViewById(id);
      if (tvBalanceInterest == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_balance_total;
      TextView tvBalanceTotal = rootView.findViewById(id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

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

      return new LayoutWealthReportBalanceBinding((ConstraintLayout) rootView, layoutTop,
          lineTitle, tvBalanceInterest, tvBalanceTotal, viewPie1, viewPie2);
    }
    // id still holds the ID of the failed lookup. For example, if layout_top and line_title
    // resolve but tv_balance_interest does not, the message names tv_balance_interest.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
