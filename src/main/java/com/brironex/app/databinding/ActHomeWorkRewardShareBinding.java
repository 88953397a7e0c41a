/*
 * Binds the views of the act_home_work_reward_share layout to typed final fields, so callers do
 * not need their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up eleven views under the root in a fixed order and creates the binding only if it finds
 * all of them. The root must be a RelativeLayout, and the binding keeps every view reference for
 * as long as it is held.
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

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;

public final class ActHomeWorkRewardShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRewardModule;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TopScrollView svReward;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance exists only after bind has found every view. The constructor stores
   * the references without checking them again.
   */
  private ActHomeWorkRewardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseImg, @NonNull ImageView ivQrCode,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRewardModule, @NonNull LinearLayout shareImg,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
      @NonNull TopScrollView svReward, @NonNull Jane7DarkTextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.ivQrCode = ivQrCode;
    this.ivUserHead = ivUserHead;
    this.llBack = llBack;
    this.llRewardModule = llRewardModule;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svReward = svReward;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeWorkRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and has no parent-generated
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeWorkRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is still given so LayoutInflater can build
    // layout params from it, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.act_home_work_reward_share, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeWorkRewardShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null one ends the block. Only that view's id
    // reaches the error, even if later views are missing too. For example, if ll_back is absent,
    // id holds R.id.ll_back when control lands after the block.
    missingId: {
      id = R.id.iv_course_img;
      ImageView ivCourseImg = rootView.findViewById(id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_reward_module;
      LinearLayout llRewardModule = rootView.findViewById(id);
      if (llRewardModule == null) {
        break missingId;
      }

      // This id comes from com.brironex.prod.app.R, not the imported R. findViewById matches on the
      // integer, so it must equal the id in the inflated layout.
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

      id = R.id.sv_reward;
      TopScrollView svReward = rootView.findViewById(id);
      if (svReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActHomeWorkRewardShareBinding((RelativeLayout) rootView, ivCourseImg, ivQrCode,
          ivUserHead, llBack, llRewardModule, shareImg, sharePyq, shareWechat, svReward, tvTitle,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id has
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view surfaces when the binding is created, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
