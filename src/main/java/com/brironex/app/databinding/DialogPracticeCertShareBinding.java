/*
 * Binds the practice certificate share dialog: a ConstraintLayout root with twenty required child
 * views. These are seven Guidelines, an avatar, a QR code image, a ScrollView, three LinearLayout
 * share entries, other layouts, text views and plain views. inflate builds the tree from
 * R.layout.dialog_practice_cert_share and calls bind, which looks up all twenty IDs in a fixed
 * order. bind throws a NullPointerException naming the first ID it cannot find. The binding only
 * stores the references; it adds no listeners and keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class DialogPracticeCertShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind takes whatever view type sits at bg_view without a cast;
   * viewBottom works the same way.
   */
  @NonNull
  public final View bgView;

  /**
   * CircleImageView comes from com.brironex.app.common.view, so the layout must use that class, or
   * a subclass, at civ_user_avatar for the cast in bind to pass.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout consStudyContent;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Seven Guideline fields follow, three named lineH and four named lineV. Each one is required,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineH1;

  @NonNull
  public final Guideline lineH2;

  @NonNull
  public final Guideline lineH3;

  @NonNull
  public final Guideline lineV1;

  @NonNull
  public final Guideline lineV2;

  @NonNull
  public final Guideline lineV3;

  @NonNull
  public final Guideline lineV4;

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

  /**
   * Must be a ScrollView or a subclass of it, because bind casts the found view to ScrollView.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBottom;

  /**
   * Takes the twenty children in the same order bind resolves them. It is private, so bind is the
   * only way to obtain an instance.
   */
  private DialogPracticeCertShareBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull CircleImageView civUserAvatar, @NonNull ConstraintLayout consStudyContent,
      @NonNull ImageView ivQrCode, @NonNull Guideline lineH1, @NonNull Guideline lineH2,
      @NonNull Guideline lineH3, @NonNull Guideline lineV1, @NonNull Guideline lineV2,
      @NonNull Guideline lineV3, @NonNull Guideline lineV4, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBg, @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWechat, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull TextView tvUserName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.civUserAvatar = civUserAvatar;
    this.consStudyContent = consStudyContent;
    this.ivQrCode = ivQrCode;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvUserName = tvUserName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeCertShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * false, parent only informs the root's layout params.
   */
  @NonNull
  public static DialogPracticeCertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_practice_cert_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeCertShareBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still holding its constant, and the code after the
    // block reports that view. For instance, if line_v_3 is absent, the first nine lookups
    // succeed, id equals R.id.line_v_3, and the ten views after it are never looked up.
    int id;
    missingId: {
      // From bg_view through rl_bg, the IDs come from com.brironex.app.R, except ll_bottom.
      // ll_bottom and every ID after rl_bg come from com.brironex.prod.app.R. Each must equal the
      // integer ID in the inflated layout for its lookup to succeed.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.cons_study_content;
      ConstraintLayout consStudyContent = (ConstraintLayout) rootView.findViewById(id);
      if (consStudyContent == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line_h_1;
      Guideline lineH1 = (Guideline) rootView.findViewById(id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.line_h_2;
      Guideline lineH2 = (Guideline) rootView.findViewById(id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.line_h_3;
      Guideline lineH3 = (Guideline) rootView.findViewById(id);
      if (lineH3 == null) {
        break missingId;
      }

      id = R.id.line_v_1;
      Guideline lineV1 = (Guideline) rootView.findViewById(id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.line_v_2;
      Guideline lineV2 = (Guideline) rootView.findViewById(id);
      if (lineV2 == null) {
        break missingId;
      }

      id = R.id.line_v_3;
      Guideline lineV3 = (Guideline) rootView.findViewById(id);
      if (lineV3 == null) {
        break missingId;
      }

      id = R.id.line_v_4;
      Guideline lineV4 = (Guideline) rootView.findViewById(id);
      if (lineV4 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = (LinearLayout) rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = (LinearLayout) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = (LinearLayout) rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_bottom;
      // No cast here, so the only way this lookup can fail is if the ID is absent.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty children were found, so a wrong
      // root type surfaces here as ClassCastException instead of the missing-view message.
      return new DialogPracticeCertShareBinding((ConstraintLayout) rootView, bgView, civUserAvatar,
          consStudyContent, ivQrCode, lineH1, lineH2, lineH3, lineV1, lineV2, lineV3, lineV4,
          llBottom, rlBg, shareImg, sharePyq, shareWechat, svContent, tvClose, tvUserName,
          viewBottom);
    }
    // getResourceName yields the package, type and entry, so the message pinpoints which of the
    // twenty IDs was missing; an ID unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
