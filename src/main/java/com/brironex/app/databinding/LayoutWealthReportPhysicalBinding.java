/*
 * Binds the physical-assets report layout: a ConstraintLayout root holding a top container, a
 * title guideline, two RecyclerViews and a radar chart. inflate turns the layout resource into
 * views and passes the root to bind, which finds each child by ID and stores it in a final field.
 * If any child cannot be found, bind throws instead of returning a partial binding, so users of
 * the fields need no null checks.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.RadarChartView;

public final class LayoutWealthReportPhysicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RadarChartView viewRadar;

  private LayoutWealthReportPhysicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull Guideline lineTitle, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RadarChartView viewRadar) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.lineTitle = lineTitle;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.viewRadar = viewRadar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller places getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind
    // requires. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_wealth_report_physical, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportPhysicalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      // rv1 and rv2 are separate lists; each must be found under its own ID or bind fails.
      id = com.brironex.prod.app.R.id.rv_1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_radar;
      RadarChartView viewRadar = rootView.findViewById(id);
      if (viewRadar == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed. The cast means rootView must be a
      // ConstraintLayout.
      return new LayoutWealthReportPhysicalBinding((ConstraintLayout) rootView, layoutTop,
          lineTitle, rv1, rv2, viewRadar);
    }
    // Resolves the numeric ID left in id into its resource name for the error message, e.g. the
    // name of view_radar if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
