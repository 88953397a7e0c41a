/*
 * Gives typed access to the seven child views of the item_training_camp layout, whose
 * RelativeLayout root holds a RoundTopImageView, a Jane7DarkImageView, two Jane7FontTextView views
 * and three Jane7DarkTextView views. inflate builds the tree and passes the root to bind. bind
 * looks up each child in turn and returns the binding only when all seven exist. A missing child
 * leads to a NullPointerException whose message carries that child's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundTopImageView;

public final class ItemTrainingCampBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTopImageView imgLogo;

  @NonNull
  public final Jane7DarkImageView imgSale;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7FontTextView tvAmtOld;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final Jane7DarkTextView tvVip;

  /**
   * Private; bind is its only caller and passes references already checked for null.
   */
  private ItemTrainingCampBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTopImageView imgLogo, @NonNull Jane7DarkImageView imgSale,
      @NonNull Jane7FontTextView tvAmt, @NonNull Jane7FontTextView tvAmtOld,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTitle,
      @NonNull Jane7DarkTextView tvVip) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgSale = imgSale;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout parameters; the conditional
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingCampBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first view not found stops the lookups, and id is left naming it. Ids are drawn from
    // both com.brironex.prod.app.R and com.brironex.app.R, and each recorded id equals the one just
    // looked up.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundTopImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_sale;
      Jane7DarkImageView imgSale = rootView.findViewById(R.id.img_sale);
      if (imgSale == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(R.id.tv_amt);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      Jane7FontTextView tvAmtOld = rootView.findViewById(R.id.tv_amt_old);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      Jane7DarkTextView tvVip = rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemTrainingCampBinding((RelativeLayout) rootView, imgLogo, imgSale, tvAmt,
          tvAmtOld, tvDesc, tvTitle, tvVip);
    }
    // For example, if tv_amt exists but tv_amt_old does not, id still holds R.id.tv_amt_old when
    // control arrives here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
