/*
 * Wraps the layout_wealth_module_edit2 layout in an object whose public fields give typed access
 * to its child views, so callers skip repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each of the eight children by id, casts the root to
 * LinearLayout and only then builds the instance. If any child is absent, binding stops with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

@SuppressWarnings("ALL")
public final class LayoutWealthModuleEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ConstraintLayout layoutSel;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTotal;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private LayoutWealthModuleEdit2Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgDot, @NonNull ConstraintLayout layoutSel, @NonNull View lineUnit,
      @NonNull TextView tvName, @NonNull TextView tvTitleUnit, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitTotal) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDot = imgDot;
    this.layoutSel = layoutSel;
    this.lineUnit = lineUnit;
    this.tvName = tvName;
    this.tvTitleUnit = tvTitleUnit;
    this.tvUnit = tvUnit;
    this.tvUnitTotal = tvUnitTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout, which is the same view that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static LayoutWealthModuleEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthModuleEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // for the root from it, and attaching happens separately below. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_wealth_module_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthModuleEdit2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids come from com.brironex.prod.app.R as well as com.brironex.app.R, and each must match
      // an id in the inflated layout for its lookup to succeed.
      id = com.brironex.prod.app.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.layout_sel;
      ConstraintLayout layoutSel = rootView.findViewById(id);
      if (layoutSel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.line_unit;
      View lineUnit = rootView.findViewById(id);
      if (lineUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title_unit;
      TextView tvTitleUnit = rootView.findViewById(id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_unit_total;
      TextView tvUnitTotal = rootView.findViewById(id);
      if (tvUnitTotal == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayout throws
      // ClassCastException here, after all children were found.
      return new LayoutWealthModuleEdit2Binding((LinearLayout) rootView, etContent, imgDot,
          layoutSel, lineUnit, tvName, tvTitleUnit, tvUnit, tvUnitTotal);
    }
    // id still holds the value from the failing lookup because each step assigns it before
    // searching. When several views are absent, the one earliest in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
