/*
 * Binds the item_coupon_product layout, rooted at a LinearLayout, to seven typed child fields.
 * Both inflate overloads end in bind, which finds each child by id in order and passes them to the
 * private constructor only when every lookup succeeds. A missing child makes bind throw with that
 * child's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemCouponProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disPrice;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final Jane7DarkTextView salesPrice;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ItemCouponProductBinding(@NonNull LinearLayout rootView, @NonNull TextView disPrice,
      @NonNull RoundImageView imgLogo, @NonNull LinearLayout llPrice, @NonNull LinearLayout llProduct,
      @NonNull Jane7DarkTextView salesPrice, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.disPrice = disPrice;
    this.imgLogo = imgLogo;
    this.llPrice = llPrice;
    this.llProduct = llProduct;
    this.salesPrice = salesPrice;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_coupon_product, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id still set to that lookup, so only the first missing
    // child is reported.
    missingId: {
      id = R.id.dis_price;
      TextView disPrice = rootView.findViewById(id);
      if (disPrice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.sales_price;
      Jane7DarkTextView salesPrice = rootView.findViewById(id);
      if (salesPrice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCouponProductBinding((LinearLayout) rootView, disPrice, imgLogo, llPrice,
          llProduct, salesPrice, tvDesc, tvTitle);
    }
    // Example: if ll_price is absent, dis_price and img_logo have been found, ll_product onward is
    // skipped, and the message ends with the full resource name for ll_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
