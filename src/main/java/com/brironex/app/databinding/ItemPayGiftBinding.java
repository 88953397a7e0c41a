/*
 * Binds item_pay_gift, whose root is a Jane7DarkLinearLayout holding a round logo image and a
 * Jane7DarkTextView title. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the two children, casts the root and builds the instance, or throws naming the
 * first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPayGiftBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemPayGiftBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_pay_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGiftBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Both ids come from com.brironex.prod.app.R. img_logo is checked before tv_title, so it is the
      // one reported if both are missing.
      RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        id = com.brironex.prod.app.R.id.img_logo;
        break missingId;
      }

      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        id = com.brironex.prod.app.R.id.tv_title;
        break missingId;
      }

      // This cast requires the inflated root to be a Jane7DarkLinearLayout, matching the declared
      // type of getRoot. It runs only after both children are found.
      return new ItemPayGiftBinding((Jane7DarkLinearLayout) rootView, imgLogo, tvTitle);
    }
    // getResourceName converts the id recorded at the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
