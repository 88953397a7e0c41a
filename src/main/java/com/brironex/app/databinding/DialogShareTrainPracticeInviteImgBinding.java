/*
 * Binds the share-invite dialog layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up fourteen child views by id and
 * stops at the first one that is missing. The constructor is private and only stores what bind
 * found, so bind is the only path to an instance and every public field is non-null once one
 * exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class DialogShareTrainPracticeInviteImgBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeard;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The three Guideline fields are layout anchors that draw nothing themselves. They are still
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineHorizontalOne;

  @NonNull
  public final Guideline lineVerticalOne;

  @NonNull
  public final Guideline lineVerticalTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlContent;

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

  @NonNull
  public final TextView tvName;

  /**
   * Receives only views that bind has already checked for null, so no checks are repeated here.
   */
  private DialogShareTrainPracticeInviteImgBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeard, @NonNull ImageView ivQrCode,
      @NonNull Guideline lineHorizontalOne, @NonNull Guideline lineVerticalOne,
      @NonNull Guideline lineVerticalTwo, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWechat, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.ivQrCode = ivQrCode;
    this.lineHorizontalOne = lineHorizontalOne;
    this.lineVerticalOne = lineVerticalOne;
    this.lineVerticalTwo = lineVerticalTwo;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.rlContent = rlContent;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTrainPracticeInviteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTrainPracticeInviteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Passing false
    // makes inflate return the layout root instead of the parent, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_share_train_practice_invite_img, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTrainPracticeInviteImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the missing view's id.
    // Lookups run in this fixed order: if both iv_qr_code and tv_name are absent, the error names
    // iv_qr_code.
    missingId: {
      id = R.id.iv_heard;
      CircleImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line_horizontal_one;
      Guideline lineHorizontalOne = rootView.findViewById(id);
      if (lineHorizontalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_one;
      Guideline lineVerticalOne = rootView.findViewById(id);
      if (lineVerticalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_two;
      Guideline lineVerticalTwo = rootView.findViewById(id);
      if (lineVerticalTwo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, for
      // example when bind is given a child view instead of the layout root.
      return new DialogShareTrainPracticeInviteImgBinding((RelativeLayout) rootView, ivHeard,
          ivQrCode, lineHorizontalOne, lineVerticalOne, lineVerticalTwo, llBottom, rlBg, rlContent,
          shareImg, sharePyq, shareWechat, svContent, tvClose, tvName);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
