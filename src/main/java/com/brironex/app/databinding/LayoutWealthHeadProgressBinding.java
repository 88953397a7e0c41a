/*
 * Binds the layout_wealth_head_progress layout, a ConstraintLayout root with three ImageViews, a
 * TextView and a CardView, all required. The inflate overloads create the tree and hand its root
 * to bind. bind looks up the five views in field order, mixing ids from two R classes, and returns
 * a binding once all are found. The first lookup that returns null ends the search, and its id
 * becomes the resource name in a NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthHeadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as CardView rather than a plain view, so the layout's view_progress must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CardView viewProgress;

  /**
   * Private, so only bind creates instances. The three ImageView parameters share a type, so the
   * call in bind must keep this order or the fields would hold the wrong views.
   */
  private LayoutWealthHeadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgPen, @NonNull ImageView imgProgress,
      @NonNull TextView tvProgress, @NonNull CardView viewProgress) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgPen = imgPen;
    this.imgProgress = imgProgress;
    this.tvProgress = tvProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthHeadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthHeadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_wealth_head_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthHeadProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // img_bg, img_progress and tv_progress come from com.brironex.prod.app.R; img_pen and
      // view_progress come from the imported R. Each lookup succeeds only if its constant equals
      // the id in the inflated layout.
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // img_pen is looked up only once img_bg has been found; if both are absent, the error names
      // img_bg.
      id = R.id.img_pen;
      ImageView imgPen = rootView.findViewById(id);
      if (imgPen == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_progress;
      ImageView imgProgress = rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      CardView viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed.
      return new LayoutWealthHeadProgressBinding((ConstraintLayout) rootView, imgBg, imgPen,
          imgProgress, tvProgress, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
