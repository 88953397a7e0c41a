/*
 * Maps the layout_wealth_module_text2 layout, rooted at a LinearLayout, onto six public view
 * fields. The inflate methods create the view tree and hand it to bind, which looks up each child
 * by id and returns a binding only when all of them exist. A missing child surfaces as a
 * NullPointerException carrying its resource name rather than as a null field.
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

@SuppressWarnings("ALL")
public final class LayoutWealthModuleText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgUnit;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleUnit;

  /**
   * Private constructor, called solely by bind once all six views have been found.
   */
  private LayoutWealthModuleText2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDot, @NonNull ImageView imgUnit, @NonNull View lineUnit,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitleUnit) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgUnit = imgUnit;
    this.lineUnit = lineUnit;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitleUnit = tvTitleUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which callers add to or show as the top-level view.
    return rootView;
  }

  @NonNull
  public static LayoutWealthModuleText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthModuleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and addView below
    // performs the attach when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wealth_module_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthModuleText2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id identifies the view that was
      // not found.
      id = com.brironex.prod.app.R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_unit;
      ImageView imgUnit = rootView.findViewById(id);
      if (imgUnit == null) {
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

      id = com.brironex.prod.app.R.id.tv_title_unit;
      TextView tvTitleUnit = rootView.findViewById(id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new LayoutWealthModuleText2Binding((LinearLayout) rootView, imgDot, imgUnit, lineUnit,
          tvContent, tvName, tvTitleUnit);
    }
    // Only reached through a break, which means one of the six lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
