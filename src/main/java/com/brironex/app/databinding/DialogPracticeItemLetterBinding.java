/*
 * Binds the dialog_practice_item_letter layout, rooted in a RelativeLayout, to sixteen typed child
 * fields. Three parallel pairs of a ConstraintLayout and an ImageView share the suffixes Cf, Gp
 * and Jj, three Guidelines mark positions, and seven other views make up the rest. inflate builds
 * the tree and defers to bind, which looks up every id in turn and constructs the binding only
 * after all sixteen are found. The first absent id ends the lookup with a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class DialogPracticeItemLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Typed as the app's CircleImageView, so the layout must declare that class at civ_user_avatar;
   * otherwise the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ConstraintLayout consStudyCf;

  @NonNull
  public final ConstraintLayout consStudyGp;

  @NonNull
  public final ConstraintLayout consStudyJj;

  @NonNull
  public final ImageView ivStudyCf;

  @NonNull
  public final ImageView ivStudyGp;

  @NonNull
  public final ImageView ivStudyJj;

  /**
   * Guidelines are zero-size ConstraintLayout helpers that other children are positioned against.
   * They are bound like any other view, so code can read or move them.
   */
  @NonNull
  public final Guideline lineH1;

  @NonNull
  public final Guideline lineH2;

  @NonNull
  public final Guideline lineH3;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is its only caller and passes all sixteen views in field order.
   */
  private DialogPracticeItemLetterBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull CircleImageView civUserAvatar, @NonNull ConstraintLayout consStudyCf,
      @NonNull ConstraintLayout consStudyGp, @NonNull ConstraintLayout consStudyJj,
      @NonNull ImageView ivStudyCf, @NonNull ImageView ivStudyGp, @NonNull ImageView ivStudyJj,
      @NonNull Guideline lineH1, @NonNull Guideline lineH2, @NonNull Guideline lineH3,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContentBg,
      @NonNull LinearLayout llUserName, @NonNull TextView tvStudyTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.civUserAvatar = civUserAvatar;
    this.consStudyCf = consStudyCf;
    this.consStudyGp = consStudyGp;
    this.consStudyJj = consStudyJj;
    this.ivStudyCf = ivStudyCf;
    this.ivStudyGp = ivStudyGp;
    this.ivStudyJj = ivStudyJj;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.llClose = llClose;
    this.llContentBg = llContentBg;
    this.llUserName = llUserName;
    this.tvStudyTitle = tvStudyTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout parameters from, so the root's own
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root and not the parent. The
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemLetterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block exits at the first null, leaving id on the view
    // that was missing.
    missingId: {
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

      id = R.id.cons_study_cf;
      ConstraintLayout consStudyCf = rootView.findViewById(id);
      if (consStudyCf == null) {
        break missingId;
      }

      id = R.id.cons_study_gp;
      ConstraintLayout consStudyGp = rootView.findViewById(id);
      if (consStudyGp == null) {
        break missingId;
      }

      id = R.id.cons_study_jj;
      ConstraintLayout consStudyJj = rootView.findViewById(id);
      if (consStudyJj == null) {
        break missingId;
      }

      id = R.id.iv_study_cf;
      ImageView ivStudyCf = rootView.findViewById(id);
      if (ivStudyCf == null) {
        break missingId;
      }

      id = R.id.iv_study_gp;
      ImageView ivStudyGp = rootView.findViewById(id);
      if (ivStudyGp == null) {
        break missingId;
      }

      id = R.id.iv_study_jj;
      ImageView ivStudyJj = rootView.findViewById(id);
      if (ivStudyJj == null) {
        break missingId;
      }

      // The three Guidelines are required like any other child, so a layout that drops one fails
      // here even though Guidelines draw nothing.
      id = R.id.line_h_1;
      Guideline lineH1 = rootView.findViewById(id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.line_h_2;
      Guideline lineH2 = rootView.findViewById(id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.line_h_3;
      Guideline lineH3 = rootView.findViewById(id);
      if (lineH3 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_study_title;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      // tv_user_name is taken from com.brironex.prod.app.R rather than the imported R. The layout has
      // to carry that exact id value for this lookup to succeed.
      id = com.brironex.prod.app.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPracticeItemLetterBinding((RelativeLayout) rootView, bgView, civUserAvatar,
          consStudyCf, consStudyGp, consStudyJj, ivStudyCf, ivStudyGp, ivStudyJj, lineH1, lineH2,
          lineH3, llClose, llContentBg, llUserName, tvStudyTitle, tvUserName);
    }
    // Example: with fifteen views found and tv_user_name missing, id holds the value read from
    // com.brironex.prod.app.R, and the message names whatever resource that value maps to in this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
