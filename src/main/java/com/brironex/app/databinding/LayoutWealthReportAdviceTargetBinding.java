/*
 * Inflates the advice-target layout and wraps its LinearLayout root with typed references to a
 * logo image and a RecyclerView. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a tree they already hold. bind looks up each required
 * child by ID and throws if one is absent, so a returned binding never holds a null view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthReportAdviceTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rv;

  private LayoutWealthReportAdviceTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportAdviceTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root itself, which bind needs; the
    // parent is still passed so the root gets layout parameters suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_target, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceTargetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException when given a view that is not a
      // LinearLayout.
      return new LayoutWealthReportAdviceTargetBinding((LinearLayout) rootView, imgLogo, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
