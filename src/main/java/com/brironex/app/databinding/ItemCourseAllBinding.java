/*
 * Binds the item_course_all layout, rooted at a RelativeLayout, to ten typed child fields. Both
 * inflate paths end in bind, which finds the children by id in order and constructs the binding
 * only when all are found. If one is missing, bind throws and names the first absent id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemCourseAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtOld;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming all ten children exist.
   */
  private ItemCourseAllBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull ImageView imgSale, @NonNull TextView tvAmt, @NonNull TextView tvAmtOld,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvGoto,
      @NonNull TextView tvSale, @NonNull TextView tvStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgSale = imgSale;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGoto = tvGoto;
    this.tvSale = tvSale;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below so that bind always gets the inflated row rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_course_all, parent, false);
    // attachToParent true requires a non-null parent; a null one throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks here with id holding that lookup, so later children go
    // unchecked and the report names only the first gap.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_sale;
      ImageView imgSale = rootView.findViewById(id);
      if (imgSale == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      TextView tvAmtOld = rootView.findViewById(id);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind gets another root type.
      return new ItemCourseAllBinding((RelativeLayout) rootView, imgLogo, imgSale, tvAmt, tvAmtOld,
          tvCount, tvDesc, tvGoto, tvSale, tvStudy, tvTitle);
    }
    // Example: if tv_study is absent, the eight lookups before it pass, tv_title is never looked
    // up, and the thrown message ends with the full resource name for tv_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
