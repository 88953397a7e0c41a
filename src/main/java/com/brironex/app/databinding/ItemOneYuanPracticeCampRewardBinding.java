/*
 * Binds item_one_yuan_practice_camp_reward, a LinearLayout row with a product image and two text
 * views. The inflate overloads inflate the layout and delegate to bind. bind looks up the three
 * children in order, builds the instance when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemOneYuanPracticeCampRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvReceive;

  private ItemOneYuanPracticeCampRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productIv, @NonNull TextView tvIndex, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.productIv = productIv;
    this.tvIndex = tvIndex;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneYuanPracticeCampRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneYuanPracticeCampRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only shapes layout parameters. The optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_one_yuan_practice_camp_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneYuanPracticeCampRewardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // product_iv is looked up first, so it is the id reported when every child is missing.
      ImageView productIv = rootView.findViewById(R.id.product_iv);
      if (productIv == null) {
        id = R.id.product_iv;
        break missingId;
      }

      // tv_index comes from com.brironex.prod.app.R, unlike its neighbours. The lookup succeeds only
      // if that id is the one used in this layout.
      TextView tvIndex = rootView.findViewById(com.brironex.prod.app.R.id.tv_index);
      if (tvIndex == null) {
        id = com.brironex.prod.app.R.id.tv_index;
        break missingId;
      }

      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        id = R.id.tv_receive;
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemOneYuanPracticeCampRewardBinding((LinearLayout) rootView, productIv, tvIndex,
          tvReceive);
    }
    // Example: with tv_receive absent, the first two checks pass and id holds tv_receive.
    // getResourceName then puts its full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
