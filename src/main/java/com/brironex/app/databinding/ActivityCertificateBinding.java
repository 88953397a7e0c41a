/*
 * Binds the activity_certificate layout, a RelativeLayout root holding twelve required child views
 * of image, text, layout and title-bar types, into one object of final fields. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each child by id and
 * calls the private constructor only once all twelve have been found. A missing child stops
 * binding with an exception that names it, so a returned binding never holds a null view.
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

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout; bind casts the root without a check, so the
   * layout's outermost element has to stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCertBg;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after every lookup has succeeded, so all twelve public fields are
   * non-null and fixed for the life of the binding.
   */
  private ActivityCertificateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCertBg,
      @NonNull ImageView imgQrcode, @NonNull CircleImageView imgUserHead,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull TitleBar titlebar, @NonNull TextView tvCert,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgCertBg = imgCertBg;
    this.imgQrcode = imgQrcode;
    this.imgUserHead = imgUserHead;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.titlebar = titlebar;
    this.tvCert = tvCert;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to add the returned root to a
    // container or pass it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the result is the layout
    // root itself; the parent, if given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    // A null parent together with attachToParent true fails here with NullPointerException, before
    // any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Children are searched in field order, beginning with img_cert_bg. If img_qrcode and tv_time
    // are both missing, only img_qrcode is named, because the block exits at the first failure.
    missingId: {
      id = R.id.img_cert_bg;
      ImageView imgCertBg = rootView.findViewById(id);
      if (imgCertBg == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view; the cast then throws ClassCastException if
      // the outermost element is not a RelativeLayout.
      return new ActivityCertificateBinding((RelativeLayout) rootView, imgCertBg, imgQrcode,
          imgUserHead, rlBg, rlBottom, rlContent, titlebar, tvCert, tvLeft, tvRight, tvTime,
          tvUserName);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the message; an
    // id these Resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
