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
import com.brironex.app.produce.view.PieChartView;

public final class LayoutWealthReportAdviceGooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llPie;

  @NonNull
  public final RelativeLayout rlDesc2;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as PieChartView, so the view_pie view in the layout must be that class or a subclass, or
   * the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChartView viewPie;

  private LayoutWealthReportAdviceGooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llPie, @NonNull RelativeLayout rlDesc2,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvTitle,
      @NonNull PieChartView viewPie) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llPie = llPie;
    this.rlDesc2 = rlDesc2;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
    this.viewPie = viewPie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdviceGooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceGooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_goose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceGooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order from img_logo to view_pie. The first null ends the block and
    // leaves id on that view.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_pie;
      LinearLayout llPie = (LinearLayout) rootView.findViewById(id);
      if (llPie == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_desc2;
      RelativeLayout rlDesc2 = (RelativeLayout) rootView.findViewById(id);
      if (rlDesc2 == null) {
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

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pie;
      PieChartView viewPie = (PieChartView) rootView.findViewById(id);
      if (viewPie == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. Casting rootView needs the layout root to
      // be a LinearLayout.
      return new LayoutWealthReportAdviceGooseBinding((LinearLayout) rootView, imgLogo, llPie,
          rlDesc2, tvDesc1, tvDesc2, tvTitle, viewPie);
    }
    // getResourceName turns the saved id into its full resource name. For example, a missing
    // rl_desc2 yields a message naming rl_desc2, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
