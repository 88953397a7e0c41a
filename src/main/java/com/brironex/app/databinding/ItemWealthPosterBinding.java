/*
 * Turns layout item_wealth_poster, whose root is a ConstraintLayout, into typed references to an
 * ImageView, a CircleImageView, two Guidelines and a TextView. bind exposes the root twice,
 * through getRoot and as consLayout, and then resolves the five children in a fixed order. It
 * stops at the first missing child with a NullPointerException naming that child. inflate is the
 * usual entry point, while bind on its own accepts a root that was inflated elsewhere.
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
import com.brironex.app.common.view.CircleImageView;

public final class ItemWealthPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CircleImageView imgUserHead;

  /**
   * Guidelines are found by id like any other view, so the layout has to give both of them ids
   * even though they draw nothing.
   */
  @NonNull
  public final Guideline lineHeadH;

  @NonNull
  public final Guideline lineHeadV;

  @NonNull
  public final TextView tvName;

  private ItemWealthPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayout, @NonNull ImageView imgLogo,
      @NonNull CircleImageView imgUserHead, @NonNull Guideline lineHeadH,
      @NonNull Guideline lineHeadV, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.consLayout = consLayout;
    this.imgLogo = imgLogo;
    this.imgUserHead = imgUserHead;
    this.lineHeadH = lineHeadH;
    this.lineHeadV = lineHeadV;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.brironex.app.R, whereas three of the child ids come from
    // com.brironex.prod.app.R.
    View root = inflater.inflate(R.layout.item_wealth_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked. The root itself is never looked up by id.
      ConstraintLayout consLayout = (ConstraintLayout) rootView;

      // img_logo, img_user_head and tv_name resolve from com.brironex.prod.app.R. The two guidelines
      // resolve from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_user_head;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment; a view
      // with this id but of another type throws ClassCastException rather than being reported as
      // missing.
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.line_head_h;
      Guideline lineHeadH = rootView.findViewById(id);
      if (lineHeadH == null) {
        break missingId;
      }

      id = R.id.line_head_v;
      Guideline lineHeadV = rootView.findViewById(id);
      if (lineHeadV == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the private root and once as the public
      // consLayout.
      return new ItemWealthPosterBinding((ConstraintLayout) rootView, consLayout, imgLogo,
          imgUserHead, lineHeadH, lineHeadV, tvName);
    }
    // id still holds the failed lookup's id, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
