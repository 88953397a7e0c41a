/*
 * Holds direct references to the views of the pay-result layout so callers need no repeated
 * lookups. Callers get an instance from inflate, which builds the view tree and hands its root to
 * bind, or they call bind on a tree they already have. bind finds each required child by id and
 * throws if any is absent, so any returned binding holds all five views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActivityPayResultTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvResult;

  private ActivityPayResultTrainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgQrcode, @NonNull RelativeLayout rlQrcode,
      @NonNull TitleBar titlebar, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgQrcode = imgQrcode;
    this.rlQrcode = rlQrcode;
    this.titlebar = titlebar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_result_train, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultTrainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityPayResultTrainBinding((LinearLayout) rootView, imgCopy, imgQrcode,
          rlQrcode, titlebar, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
