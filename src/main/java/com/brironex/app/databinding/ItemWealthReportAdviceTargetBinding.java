/*
 * Turns layout item_wealth_report_advice_target, a LinearLayout root with two TextViews, into
 * typed references. inflate creates the tree and calls bind, which looks up tv_desc and then
 * tv_title. It either returns a binding holding both views or throws a NullPointerException naming
 * the first one it did not find.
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

public final class ItemWealthReportAdviceTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemWealthReportAdviceTargetBinding(@NonNull LinearLayout rootView,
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
  public static ItemWealthReportAdviceTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthReportAdviceTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id resolves from com.brironex.app.R, while both child ids resolve from
    // com.brironex.prod.app.R.
    View root = inflater.inflate(R.layout.item_wealth_report_advice_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthReportAdviceTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.tv_desc;
      // If tv_desc is missing, tv_title is never searched and the message names tv_desc.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemWealthReportAdviceTargetBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    // getResourceName can throw Resources.NotFoundException if id is unknown to these resources,
    // which replaces this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
