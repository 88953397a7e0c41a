/*
 * Binds the item_novice_chat_image_point layout, whose LinearLayout root holds a single logo
 * ImageView. inflate feeds the root to bind, which either finds the logo and builds the holder or
 * throws naming the missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemNoviceChatImagePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Private; bind creates instances only once imgLogo is found.
   */
  private ItemNoviceChatImagePointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceChatImagePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceChatImagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the layout root that bind expects
    // even when a parent is given. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_novice_chat_image_point, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceChatImagePointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_logo is resolved from com.brironex.prod.app.R, so it must match the id in the inflated
      // layout.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNoviceChatImagePointBinding((LinearLayout) rootView, imgLogo);
    }
    // With a single lookup, id can only be the img_logo id. The message therefore ends in
    // ":id/img_logo", in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
