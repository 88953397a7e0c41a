/*
 * Exposes the five children of the layout_wealth_module_text layout, rooted at a ConstraintLayout,
 * as final fields. inflate creates the view tree and passes the root to bind. bind checks each
 * child in turn and constructs the binding only after all five are found; otherwise it throws with
 * the missing id's name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

@SuppressWarnings("ALL")
public final class LayoutWealthModuleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUnit;

  @NonNull
  public final Guideline line;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind constructs instances, and only with non-null views.
   */
  private LayoutWealthModuleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUnit, @NonNull Guideline line, @NonNull View lineUnit,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgUnit = imgUnit;
    this.line = line;
    this.lineUnit = lineUnit;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthModuleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthModuleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, shapes the root's layout params. Attaching happens only through
    // addView when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wealth_module_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthModuleTextBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_unit;
      ImageView imgUnit = rootView.findViewById(id);
      if (imgUnit == null) {
        break missingId;
      }

      // line is resolved through com.brironex.app.R, while the other ids here come from
      // com.brironex.prod.app.R.
      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.line_unit;
      View lineUnit = rootView.findViewById(id);
      if (lineUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, and any other type throws ClassCastException.
      return new LayoutWealthModuleTextBinding((ConstraintLayout) rootView, imgUnit, line, lineUnit,
          tvContent, tvName);
    }
    // Example: if img_unit and line are found but line_unit is absent, id holds line_unit's value,
    // so the exception names line_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
