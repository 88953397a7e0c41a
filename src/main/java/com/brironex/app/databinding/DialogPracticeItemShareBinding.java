/*
 * Wraps the views of the dialog_practice_item_share layout so callers can reach them as typed
 * final fields instead of looking each one up. An instance comes from one of the inflate overloads
 * or from bind. The inflate overloads inflate the layout and hand the new root to bind. bind can
 * also be called directly on a tree that was already inflated. bind resolves thirty child views by
 * id, one after another, and either builds the binding with all of them or throws naming the first
 * id it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.RoundImageView;

/**
 * Implements ViewBinding, so code that holds only that interface can still reach the layout's root
 * through getRoot. Every public field is set once, by the private constructor.
 */
public final class DialogPracticeItemShareBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it was given to RelativeLayout, so the layout's
   * root element has to be a RelativeLayout or the binding is never built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgQrCode;

  @NonNull
  public final View bgView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consStudyContent;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ImageView ivOvalOne;

  @NonNull
  public final ImageView ivOvalTwo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundImageView ivRewardPoster;

  @NonNull
  public final RoundImageView ivRewardPosterBg;

  @NonNull
  public final ImageView ivUserMortarboard;

  @NonNull
  public final ImageView ivViewBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar proStudyCompletionNum;

  @NonNull
  public final ProgressBar proStudyQualityNum;

  @NonNull
  public final ProgressBar proStudySpeedNum;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStudyCompletionName;

  @NonNull
  public final TextView tvStudyQualityName;

  @NonNull
  public final TextView tvStudySpeedName;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvStudyTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and does no lookups of its own.
   */
  private DialogPracticeItemShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgQrCode,
      @NonNull View bgView, @NonNull CircleImageView civUserAvatar,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consStudyContent,
      @NonNull Guideline guidelineV, @NonNull ImageView ivOvalOne, @NonNull ImageView ivOvalTwo,
      @NonNull ImageView ivQrCode, @NonNull RoundImageView ivRewardPoster,
      @NonNull RoundImageView ivRewardPosterBg, @NonNull ImageView ivUserMortarboard,
      @NonNull ImageView ivViewBg, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar proStudyCompletionNum, @NonNull ProgressBar proStudyQualityNum,
      @NonNull ProgressBar proStudySpeedNum, @NonNull RelativeLayout rlBg,
      @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
      @NonNull ScrollView svContent, @NonNull TextView tvClose, @NonNull TextView tvName,
      @NonNull TextView tvShareTitle, @NonNull TextView tvStudyCompletionName,
      @NonNull TextView tvStudyQualityName, @NonNull TextView tvStudySpeedName,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.bgQrCode = bgQrCode;
    this.bgView = bgView;
    this.civUserAvatar = civUserAvatar;
    this.consContent = consContent;
    this.consStudyContent = consStudyContent;
    this.guidelineV = guidelineV;
    this.ivOvalOne = ivOvalOne;
    this.ivOvalTwo = ivOvalTwo;
    this.ivQrCode = ivQrCode;
    this.ivRewardPoster = ivRewardPoster;
    this.ivRewardPosterBg = ivRewardPosterBg;
    this.ivUserMortarboard = ivUserMortarboard;
    this.ivViewBg = ivViewBg;
    this.llBottom = llBottom;
    this.proStudyCompletionNum = proStudyCompletionNum;
    this.proStudyQualityNum = proStudyQualityNum;
    this.proStudySpeedNum = proStudySpeedNum;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvShareTitle = tvShareTitle;
    this.tvStudyCompletionName = tvStudyCompletionName;
    this.tvStudyQualityName = tvStudyQualityName;
    this.tvStudySpeedName = tvStudySpeedName;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudyTitle = tvStudyTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares. This is the view to attach somewhere when the layout was inflated
   * without attaching it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The returned root has no parent, so
   * its layout_ attributes are not turned into layout params, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static DialogPracticeItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent only supplies layout
    // params for the root, and attaching happens on the next lines. Because of this, the view bind
    // receives is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_share, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent this line throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a required view is accepted
   * anywhere in the tree, not only as a direct child. Any tree works here as long as it contains
   * every required id and has a RelativeLayout root.
   */
  @NonNull
  public static DialogPracticeItemShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below the block still
    // knows which id failed.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out and skips the constructor
    // call, while a full pass returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Example: if bg_qr_code is
      // found but bg_view is absent, id is left equal to R.id.bg_view. That is the name reported,
      // even if later ids are missing too.
      id = R.id.bg_qr_code;
      ImageView bgQrCode = rootView.findViewById(id);
      if (bgQrCode == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_study_content;
      ConstraintLayout consStudyContent = rootView.findViewById(id);
      if (consStudyContent == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.iv_oval_one;
      ImageView ivOvalOne = rootView.findViewById(id);
      if (ivOvalOne == null) {
        break missingId;
      }

      id = R.id.iv_oval_two;
      ImageView ivOvalTwo = rootView.findViewById(id);
      if (ivOvalTwo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_reward_poster;
      RoundImageView ivRewardPoster = rootView.findViewById(id);
      if (ivRewardPoster == null) {
        break missingId;
      }

      id = R.id.iv_reward_poster_bg;
      RoundImageView ivRewardPosterBg = rootView.findViewById(id);
      if (ivRewardPosterBg == null) {
        break missingId;
      }

      id = R.id.iv_user_mortarboard;
      ImageView ivUserMortarboard = rootView.findViewById(id);
      if (ivUserMortarboard == null) {
        break missingId;
      }

      id = R.id.iv_view_bg;
      ImageView ivViewBg = rootView.findViewById(id);
      if (ivViewBg == null) {
        break missingId;
      }

      // Ids from com.brironex.prod.app.R are checked the same way. The lookup only succeeds if that
      // constant equals the id given in the inflated layout.
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pro_study_completion_num;
      ProgressBar proStudyCompletionNum = rootView.findViewById(id);
      if (proStudyCompletionNum == null) {
        break missingId;
      }

      id = R.id.pro_study_quality_num;
      ProgressBar proStudyQualityNum = rootView.findViewById(id);
      if (proStudyQualityNum == null) {
        break missingId;
      }

      id = R.id.pro_study_speed_num;
      ProgressBar proStudySpeedNum = rootView.findViewById(id);
      if (proStudySpeedNum == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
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

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_completion_name;
      TextView tvStudyCompletionName = rootView.findViewById(id);
      if (tvStudyCompletionName == null) {
        break missingId;
      }

      id = R.id.tv_study_quality_name;
      TextView tvStudyQualityName = rootView.findViewById(id);
      if (tvStudyQualityName == null) {
        break missingId;
      }

      id = R.id.tv_study_speed_name;
      TextView tvStudySpeedName = rootView.findViewById(id);
      if (tvStudySpeedName == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = rootView.findViewById(id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_study_title;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast comes last, so a root of the
      // wrong type shows up as a ClassCastException rather than as a missing-view error.
      return new DialogPracticeItemShareBinding((RelativeLayout) rootView, bgQrCode, bgView,
          civUserAvatar, consContent, consStudyContent, guidelineV, ivOvalOne, ivOvalTwo, ivQrCode,
          ivRewardPoster, ivRewardPosterBg, ivUserMortarboard, ivViewBg, llBottom,
          proStudyCompletionNum, proStudyQualityNum, proStudySpeedNum, rlBg, shareImg, sharePyq,
          shareWechat, svContent, tvClose, tvName, tvShareTitle, tvStudyCompletionName,
          tvStudyQualityName, tvStudySpeedName, tvStudyStatus, tvStudyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at bind time, rather than on first use of a field.
    // Callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
