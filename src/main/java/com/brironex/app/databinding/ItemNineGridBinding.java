/*
 * Wraps the item_nine_grid layout as a ViewBinding whose root is a RelativeLayout holding a close
 * ImageView and a RoundImageView. inflate loads the layout and delegates to bind. bind checks
 * img_close first and then img_logo, returning the binding only if both are found and otherwise
 * throwing a NullPointerException with the missing ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemNineGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView imgLogo;

  private ItemNineGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RoundImageView imgLogo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the root and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_nine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout roots of the other item
      // bindings, so a different top element throws ClassCastException.
      return new ItemNineGridBinding((RelativeLayout) rootView, imgClose, imgLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
