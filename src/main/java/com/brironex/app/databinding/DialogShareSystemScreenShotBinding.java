/*
 * Gives typed, non-null access to the root and twelve child views of the layout
 * R.layout.dialog_share_system_screen_shot. The inflate methods build the view tree and hand it to
 * bind, which can also be called on a tree inflated elsewhere. bind checks each required view in
 * turn, stops at the first one that is absent and throws with its resource name; otherwise it
 * builds the binding. Every child field, rlBg included, comes from a lookup, and the root is cast
 * only when the binding is constructed.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * Every reference is final and is set once through bind, so the binding cannot be pointed at a
 * different tree after it is created.
 */
public final class DialogShareSystemScreenShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScreenShot;

  @NonNull
  public final ImageView imgScreenShotTop;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in this parameter order.
   */
  private DialogShareSystemScreenShotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgScreenShot, @NonNull ImageView imgScreenShotTop,
      @NonNull ImageView ivHint, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBg, @NonNull LinearLayout shareImg,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
      @NonNull ScrollView svContent, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.imgScreenShot = imgScreenShot;
    this.imgScreenShotTop = imgScreenShotTop;
    this.ivHint = ivHint;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSystemScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSystemScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the layout's top view; parent is used only
    // to derive layout params, and the view is attached by hand below when requested.
    View root = inflater.inflate(R.layout.dialog_share_system_screen_shot, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twelve child views must exist somewhere under rootView; the first one that is absent
   * decides the error message, and the rest are not searched.
   */
  @NonNull
  public static DialogShareSystemScreenShotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Each failed check leaves this block with id already set to the absent view's ID; only a
    // complete pass returns a binding.
    missingId: {
      id = R.id.img_screen_shot;
      ImageView imgScreenShot = rootView.findViewById(R.id.img_screen_shot);
      if (imgScreenShot == null) {
        break missingId;
      }

      id = R.id.img_screen_shot_top;
      ImageView imgScreenShotTop = rootView.findViewById(R.id.img_screen_shot_top);
      if (imgScreenShotTop == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(R.id.iv_hint);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      // From here on, most IDs come from com.brironex.prod.app.R rather than the imported R.
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(com.brironex.prod.app.R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = rootView.findViewById(com.brironex.prod.app.R.id.share_img);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = rootView.findViewById(com.brironex.prod.app.R.id.share_pyq);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(com.brironex.prod.app.R.id.share_wechat);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(com.brironex.prod.app.R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_close;
      TextView tvClose = rootView.findViewById(com.brironex.prod.app.R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      // This cast is the only check on the root's type: a root that is not a RelativeLayout throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new DialogShareSystemScreenShotBinding((RelativeLayout) rootView, imgScreenShot,
          imgScreenShotTop, ivHint, ivLogo, ivQrCode, llBottom, rlBg, shareImg, sharePyq,
          shareWechat, svContent, tvClose);
    }
    // The ID recorded before the failed lookup is turned into its resource name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
