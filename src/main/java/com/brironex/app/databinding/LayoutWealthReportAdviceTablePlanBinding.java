package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthReportAdviceTablePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  /**
   * The five text views are positional and share one type, so the order here must match the call
   * at the end of bind. Otherwise the fields point at the wrong views without any error.
   */
  private LayoutWealthReportAdviceTablePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5) {
    this.rootView = rootView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdviceTablePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceTablePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The check below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_table_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceTablePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_name_1 to tv_name_5 are looked up in order. The first null breaks out, and only that view
    // is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.tv_name_1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name_2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name_3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name_4;
      TextView tvName4 = (TextView) rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name_5;
      TextView tvName5 = (TextView) rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      return new LayoutWealthReportAdviceTablePlanBinding((LinearLayout) rootView, tvName1, tvName2,
          tvName3, tvName4, tvName5);
    }
    // For example, a missing tv_name_4 leaves id on tv_name_4, so getResourceName gives its full
    // name for the message while tv_name_5 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
