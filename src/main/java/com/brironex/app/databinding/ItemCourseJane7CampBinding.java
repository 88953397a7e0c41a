/*
 * Binds the camp course item layout, rooted in a RelativeLayout, to five final view fields. The
 * inflate overloads inflate the layout and pass the root to bind, and bind also accepts a view
 * inflated elsewhere. bind finds each child by id and stops at the first one it cannot find,
 * throwing with that view's resource name. The constructor is private and called only after every
 * check passes, so no field is null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundTopImageView;

public final class ItemCourseJane7CampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTopImageView imgLogo;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so the only way to build an instance is through bind once all five views are found.
   */
  private ItemCourseJane7CampBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTopImageView imgLogo, @NonNull TextView tvAmt, @NonNull TextView tvGoto,
      @NonNull TextView tvSale, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvAmt = tvAmt;
    this.tvGoto = tvGoto;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseJane7CampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its own layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseJane7CampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params; the addView below attaches
    // the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_jane7_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseJane7CampBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // id always holds the id of the most recent lookup, so the break sends that id to the error.
    // For example, if tv_goto is absent, img_logo and tv_amt are found first and the message names
    // tv_goto.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundTopImageView imgLogo = (RoundTopImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = (TextView) rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_goto;
      TextView tvGoto = (TextView) rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = (TextView) rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for a root of another type.
      return new ItemCourseJane7CampBinding((RelativeLayout) rootView, imgLogo, tvAmt, tvGoto,
          tvSale, tvTitle);
    }
    // Reached only by a break. The resource name makes the message readable where the raw integer
    // id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
