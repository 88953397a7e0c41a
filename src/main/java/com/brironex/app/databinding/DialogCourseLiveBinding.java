/*
 * Binds the dialog_course_live layout to typed fields: the root RelativeLayout and four children
 * found by img_close, img_copy, img_logo and rl_qrcode. inflate produces the view tree and passes
 * it to bind. bind searches for the children in that order and either builds the binding or
 * throws, naming the first one not found.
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

public final class DialogCourseLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlQrcode;

  private DialogCourseLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCopy, @NonNull ImageView imgLogo, @NonNull RelativeLayout rlQrcode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.imgLogo = imgLogo;
    this.rlQrcode = rlQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the tree was attached, so a missing child throws after addView has
    // already added the tree to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCourseLiveBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = (ImageView) rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = (RelativeLayout) rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new DialogCourseLiveBinding((RelativeLayout) rootView, imgClose, imgCopy, imgLogo,
          rlQrcode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
