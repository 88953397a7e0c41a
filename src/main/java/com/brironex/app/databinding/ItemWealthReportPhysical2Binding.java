/*
 * Turns layout item_wealth_report_physical2 into typed references to sixteen required children of
 * a LinearLayout root: four ImageViews, three Guidelines, three plain Views and six TextViews.
 * inflate builds the tree and calls bind, which looks up each child by id in alphabetical id
 * order. The first miss leaves the labeled block and becomes a NullPointerException naming that
 * id, so a returned binding has all sixteen fields set. Ids are drawn from two R classes, so a
 * layout change must keep each id in the package that bind reads it from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemWealthReportPhysical2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgTop;

  /**
   * Guideline fields need ids in the layout only so that bind can find them.
   */
  @NonNull
  public final Guideline lineBottom;

  /**
   * Typed as View, so any view class carrying this id is accepted and this lookup can never fail
   * on a cast.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Like lineCenter, this is a plain View, so only its absence, and never its type, makes bind
   * fail.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemWealthReportPhysical2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull ImageView imgTop, @NonNull Guideline lineBottom, @NonNull View lineCenter,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull TextView tvCenter,
      @NonNull TextView tvDesc, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgTop = imgTop;
    this.lineBottom = lineBottom;
    this.lineCenter = lineCenter;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvCenter = tvCenter;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthReportPhysical2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthReportPhysical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a true attachToParent is handled afterwards with addView.
    View root = inflater.inflate(R.layout.item_wealth_report_physical2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthReportPhysical2Binding bind(@NonNull View rootView) {
    // Lookups go in alphabetical id order, so with several views missing the message names the
    // earliest in that order; for example, missing img_top and tv_title reports img_top.
    int id;
    missingId: {
      // img_bg, img_top, tv_desc, tv_left, tv_right and tv_title resolve from
      // com.brironex.prod.app.R. All other ids resolve from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.img_bg;
      // findViewById searches the whole subtree, so children may be nested at any depth under the
      // root.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_center;
      // No cast can fail here, because the result is assigned to View.
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // tv_desc and tv_title reuse the same com.brironex.prod.app.R ids as the two report bindings
      // with two TextViews.
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemWealthReportPhysical2Binding((LinearLayout) rootView, imgBg, imgLeft, imgRight,
          imgTop, lineBottom, lineCenter, lineLeft, lineRight, tvCenter, tvDesc, tvLeft, tvRight,
          tvTitle, tvTopTitle, viewLeft, viewRight);
    }
    // id holds whichever of the sixteen ids failed last, which is also the first one found
    // missing, because the block breaks immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
