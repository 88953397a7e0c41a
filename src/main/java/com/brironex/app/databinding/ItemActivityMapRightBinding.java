/*
 * Gives typed access to the item_activity_map_right layout, with the same five views and
 * ConstraintLayout root as ItemActivityMapLeftBinding but a different layout resource. The inflate
 * overloads create the tree, attach it only on request, and pass the root to bind. bind resolves
 * every child in a fixed order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException with the missing resource name. All fields are final and public
 * apart from the root, which is reached through getRoot.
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

public final class ItemActivityMapRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Found by id like an ordinary child, since a Guideline is a View inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline lineTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so the arguments are always the views it just found, never null.
   */
  private ItemActivityMapRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDot,
      @NonNull ImageView imgLogo, @NonNull ImageView imgSelect, @NonNull Guideline lineTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgLogo = imgLogo;
    this.imgSelect = imgSelect;
    this.lineTitle = lineTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMapRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below does the attaching,
    // which keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.item_activity_map_right, parent, false);
    // Requires a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMapRightBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The order of checks decides which id is reported: if line_title and tv_title are both
    // absent, line_title is named since it comes first.
    missingId: {
      // img_dot, img_logo and tv_title come from com.brironex.prod.app.R, while img_select and
      // line_title come from the imported R.
      id = com.brironex.prod.app.R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.line_title;
      Guideline lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new ItemActivityMapRightBinding((ConstraintLayout) rootView, imgDot, imgLogo, imgSelect,
          lineTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
