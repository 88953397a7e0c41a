/*
 * Holds typed references to the child views of the dialog_practice_item_live_share layout, whose
 * root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind, which
 * is also the entry point for a tree inflated elsewhere. bind looks up every required id in a
 * fixed order and calls the constructor only after all of them are found; otherwise it throws, so
 * an instance never holds a null field. Nothing else is stored, and no field changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.RoundImageView;

public final class DialogPracticeItemLiveShareBinding implements ViewBinding {
  /**
   * Exactly the view given to bind, cast to RelativeLayout; getRoot returns it unchanged, and
   * every public field points into the tree beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgQrCode;

  @NonNull
  public final View bgView;

  /**
   * This field and the two RoundImageView fields use the imported CircleImageView and
   * RoundImageView classes, so the layout must put those ids on views of those classes or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout consStudyContent;

  @NonNull
  public final ImageView ivLivePoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundImageView ivRewardPoster;

  @NonNull
  public final RoundImageView ivRewardPosterBg;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStudyTitle;

  /**
   * Private, so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private DialogPracticeItemLiveShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgQrCode, @NonNull View bgView, @NonNull CircleImageView civUserAvatar,
      @NonNull ConstraintLayout consStudyContent, @NonNull ImageView ivLivePoster,
      @NonNull ImageView ivQrCode, @NonNull RoundImageView ivRewardPoster,
      @NonNull RoundImageView ivRewardPosterBg, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWechat, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull TextView tvName, @NonNull TextView tvShareTitle, @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.bgQrCode = bgQrCode;
    this.bgView = bgView;
    this.civUserAvatar = civUserAvatar;
    this.consStudyContent = consStudyContent;
    this.ivLivePoster = ivLivePoster;
    this.ivQrCode = ivQrCode;
    this.ivRewardPoster = ivRewardPoster;
    this.ivRewardPosterBg = ivRewardPosterBg;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvShareTitle = tvShareTitle;
    this.tvStudyTitle = tvStudyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the layout's root have nothing to be generated
   * against and are dropped; use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static DialogPracticeItemLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built from it. attachToRoot stays
    // false so inflate returns the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_live_share, parent, false);
    // Attachment is done here instead, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so if for example both bg_qr_code and tv_name are absent, the
      // error names bg_qr_code.
      id = R.id.bg_qr_code;
      // findViewById searches rootView and all its descendants, so the id may sit at any depth.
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

      id = R.id.cons_study_content;
      ConstraintLayout consStudyContent = rootView.findViewById(id);
      if (consStudyContent == null) {
        break missingId;
      }

      id = R.id.iv_live_poster;
      ImageView ivLivePoster = rootView.findViewById(id);
      if (ivLivePoster == null) {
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

      // This id and several below come from the com.brironex.prod.app R class rather than the
      // imported one. The lookup only succeeds if that value matches the id used in the inflated
      // layout.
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

      id = R.id.tv_study_title;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a root of another class that
      // carries all the ids still fails here with ClassCastException.
      return new DialogPracticeItemLiveShareBinding((RelativeLayout) rootView, bgQrCode, bgView,
          civUserAvatar, consStudyContent, ivLivePoster, ivQrCode, ivRewardPoster, ivRewardPosterBg,
          llBottom, rlBg, shareImg, sharePyq, shareWechat, svContent, tvClose, tvName, tvShareTitle,
          tvStudyTitle);
    }
    // Only reached after a break. The numeric id is turned into its package:type/entry name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
