/*
 * Gives typed, non-null access to the views of the layout
 * R.layout.dialog_share_train_gp_invite_img, including three ConstraintLayout Guideline
 * references. The inflate methods inflate the layout and pass its top view to bind; bind can also
 * be applied to a tree inflated elsewhere. bind resolves each child in a fixed order, stopping at
 * the first absent one and throwing with its resource name, so a binding exists only when every
 * field is filled. getRoot returns the top RelativeLayout, while rlContent is a separate view
 * found by its own ID.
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

/**
 * All fields are final and set once through bind, so callers read views from a fixed, complete
 * tree.
 */
public final class DialogShareTrainGpInviteImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeard;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The Guideline fields are found and null-checked like any other view, so removing one of these
   * guides from the layout makes bind throw, even though a guide draws nothing.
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
   * Private, so only bind creates instances, after it has confirmed every view; the parameter
   * order must match the call at the end of bind.
   */
  private DialogShareTrainGpInviteImgBinding(@NonNull RelativeLayout rootView,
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
  public static DialogShareTrainGpInviteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root keeps no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTrainGpInviteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; root is always the layout's own top view, and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_train_gp_invite_img, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    // bind runs after any attachment, so a lookup failure leaves root already inside parent.
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView; the root itself must be a RelativeLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static DialogShareTrainGpInviteImgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Control leaves this block either by returning a complete binding or by a break, with id set
    // to the ID that was not found.
    missingId: {
      id = R.id.iv_heard;
      CircleImageView ivHeard = rootView.findViewById(R.id.iv_heard);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line_horizontal_one;
      Guideline lineHorizontalOne = rootView.findViewById(R.id.line_horizontal_one);
      if (lineHorizontalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_one;
      Guideline lineVerticalOne = rootView.findViewById(R.id.line_vertical_one);
      if (lineVerticalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_two;
      Guideline lineVerticalTwo = rootView.findViewById(R.id.line_vertical_two);
      if (lineVerticalTwo == null) {
        break missingId;
      }

      // This ID and most that follow come from com.brironex.prod.app.R instead of the imported R.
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

      // Here rlContent is a child found by its own ID and checked like the others, so it is a
      // different view from the root returned by getRoot.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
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

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.brironex.prod.app.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all fourteen child lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new DialogShareTrainGpInviteImgBinding((RelativeLayout) rootView, ivHeard, ivQrCode,
          lineHorizontalOne, lineVerticalOne, lineVerticalTwo, llBottom, rlBg, rlContent, shareImg,
          sharePyq, shareWechat, svContent, tvClose, tvName);
    }
    // The last recorded ID is turned into its resource name, so the message points at the specific
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code catching a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
