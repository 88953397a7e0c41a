/*
 * Binds the QR-code dialog layout: a LinearLayout root with a close image, a logo image and a
 * RelativeLayout for the code. inflate loads the layout and hands the root to bind. bind checks
 * the three children in order and returns an instance holding them, or throws NullPointerException
 * naming the first id it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogQrcodeJane7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlQrcode;

  private DialogQrcodeJane7Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout rlQrcode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.rlQrcode = rlQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeJane7Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeJane7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. The addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_jane7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeJane7Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. With img_logo and rl_qrcode both missing, img_logo
    // is reported because it comes first.
    int id;
    missingId: {
      // img_close and img_logo are read from com.brironex.prod.app.R, and rl_qrcode from the imported
      // R.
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

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogQrcodeJane7Binding((LinearLayout) rootView, imgClose, imgLogo, rlQrcode);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id has
    // no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
