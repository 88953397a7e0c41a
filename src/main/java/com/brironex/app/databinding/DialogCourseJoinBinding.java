/*
 * Builds or wraps the dialog_course_join view tree and holds its root RelativeLayout plus three
 * children as final fields. Callers either inflate, which creates the tree and then delegates to
 * bind, or call bind on a tree they already have. Either way, an instance is returned only when
 * every child is found.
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

public final class DialogCourseJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlQrcode;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private DialogCourseJoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout rlQrcode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.rlQrcode = rlQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false delays attaching so
    // that the addView below runs only on request. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_course_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseJoinBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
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

      return new DialogCourseJoinBinding((RelativeLayout) rootView, imgClose, imgLogo, rlQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
