/*
 * Wraps the dialog_course_join_guide layout. inflate builds the tree and hands it to bind, which
 * looks up four children under the root RelativeLayout and stores them with the root in final
 * fields. The lookups run in the order img_close, img_copy, img_logo, rl_qrcode, and the first
 * child not found stops construction.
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

public final class DialogCourseJoinGuideBinding implements ViewBinding {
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

  private DialogCourseJoinGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCopy, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout rlQrcode) {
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
  public static DialogCourseJoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout attributes into
    // LayoutParams, so the container the caller adds the view to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseJoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_join_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseJoinGuideBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception with id still set to the missing view. For example, if img_copy is absent, the
    // message names img_copy's resource and img_logo is never searched.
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

      return new DialogCourseJoinGuideBinding((RelativeLayout) rootView, imgClose, imgCopy, imgLogo,
          rlQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
