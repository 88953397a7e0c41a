/*
 * Binds a three-tab bar whose LinearLayout root holds a current, an analysis and an advice entry,
 * each made of a LinearLayout, an ImageView and a TextView. inflate creates the tree from the tab
 * layout and passes the root to bind. bind resolves all nine children and builds the binding only
 * if each is present; the images come first, then the containers, then the labels. The first child
 * found missing decides the ID named in the thrown exception. Each field is final and non-null, so
 * the tab views stay the same for the life of the binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthReportTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvice;

  @NonNull
  public final ImageView imgAnalysis;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCurrent;

  private LayoutWealthReportTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdvice,
      @NonNull ImageView imgAnalysis, @NonNull ImageView imgCurrent,
      @NonNull LinearLayout llAdvice, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llCurrent, @NonNull TextView tvAdvice, @NonNull TextView tvAnalysis,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.imgAdvice = imgAdvice;
    this.imgAnalysis = imgAnalysis;
    this.imgCurrent = imgCurrent;
    this.llAdvice = llAdvice;
    this.llAnalysis = llAnalysis;
    this.llCurrent = llCurrent;
    this.tvAdvice = tvAdvice;
    this.tvAnalysis = tvAnalysis;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the tab root itself. The parent, if
    // given, supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_wealth_report_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the tab root is added at the end of
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order images, containers, labels. For example, if img_current and
      // tv_advice are both missing, img_current is found missing first and the error names it.
      id = com.brironex.prod.app.R.id.img_advice;
      ImageView imgAdvice = rootView.findViewById(id);
      if (imgAdvice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_analysis;
      ImageView imgAnalysis = rootView.findViewById(id);
      if (imgAnalysis == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_current;
      ImageView imgCurrent = rootView.findViewById(id);
      if (imgCurrent == null) {
        break missingId;
      }

      // The containers are looked up separately from their images and labels, and each must exist
      // on its own ID.
      id = com.brironex.prod.app.R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_analysis;
      LinearLayout llAnalysis = rootView.findViewById(id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_current;
      LinearLayout llCurrent = rootView.findViewById(id);
      if (llCurrent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // All nine views are confirmed non-null here. The cast requires rootView to be a
      // LinearLayout.
      return new LayoutWealthReportTabBinding((LinearLayout) rootView, imgAdvice, imgAnalysis,
          imgCurrent, llAdvice, llAnalysis, llCurrent, tvAdvice, tvAnalysis, tvCurrent);
    }
    // Builds the message from the resource name of the ID held in id, which is always the lookup
    // that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
