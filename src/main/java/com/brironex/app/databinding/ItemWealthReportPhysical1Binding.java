/*
 * Turns layout item_wealth_report_physical1 into typed references to two TextViews under a
 * LinearLayout root. Its fields, its lookup order and its id sources match
 * ItemWealthReportAdviceTargetBinding; only the inflated layout is different. bind returns a
 * binding only when both children are present, and otherwise throws a NullPointerException naming
 * the missing one.
 */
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

public final class ItemWealthReportPhysical1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemWealthReportPhysical1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthReportPhysical1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container are applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthReportPhysical1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_report_physical1, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthReportPhysical1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.tv_desc;
      // tv_desc is checked first, so when both views are missing the message names tv_desc.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemWealthReportPhysical1Binding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    // Uses the last assigned id, which names the view that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
