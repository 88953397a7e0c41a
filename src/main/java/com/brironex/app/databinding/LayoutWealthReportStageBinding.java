/*
 * Binds the stage section layout, a ConstraintLayout with a logo image, a top container and a
 * title guideline. inflate creates the tree and delegates to bind, and bind finds the three
 * children by ID in that order. A binding is returned only when all three exist; otherwise bind
 * throws with the missing view's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthReportStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final Guideline lineTitle;

  private LayoutWealthReportStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ConstraintLayout layoutTop,
      @NonNull Guideline lineTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutTop = layoutTop;
    this.lineTitle = lineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than the parent, which is what
    // bind must receive. The parent is passed only for layout parameters.
    View root = inflater.inflate(R.layout.layout_wealth_report_stage, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportStageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // img_logo is checked before layout_top and line_title, so when several are missing the
      // error names img_logo.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutWealthReportStageBinding((ConstraintLayout) rootView, imgLogo, layoutTop,
          lineTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
