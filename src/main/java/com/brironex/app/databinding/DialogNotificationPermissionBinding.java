/*
 * Inflates the notification-permission dialog layout and keeps typed references to its
 * RelativeLayout root and three child views. Both inflate overloads end in bind, and bind can also
 * wrap a view tree the caller already has. bind looks each child up by ID in a fixed order. It
 * fails with a NullPointerException naming the first ID it cannot find, so any binding it returns
 * has every field set.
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

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as a TextView despite its name, so the view with ID img_open must be a TextView or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgOpen;

  private DialogNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull TextView imgOpen) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgOpen = imgOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment false so that parent can still supply layout params while the
   * inflated view stays the returned root, then adds it by hand. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_open;
      TextView imgOpen = (TextView) rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      return new DialogNotificationPermissionBinding((RelativeLayout) rootView, imgBg, imgClose,
          imgOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
