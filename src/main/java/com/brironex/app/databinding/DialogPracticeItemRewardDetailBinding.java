/*
 * Exposes the views of the dialog_practice_item_reward_detail layout, rooted at a RelativeLayout,
 * as typed final fields. The inflate overloads create the tree and pass it to bind; bind can also
 * be called directly on an existing root. bind resolves the ids one after another in a fixed order
 * and calls the private constructor only when all are present; otherwise it throws with the name
 * of the first missing id. Apart from these references the class keeps no state, and the
 * references are never reassigned.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeItemRewardDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind was called with.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout consAddress;

  @NonNull
  public final ConstraintLayout consDetail;

  @NonNull
  public final ConstraintLayout consHint;

  @NonNull
  public final ImageView ivBanban;

  @NonNull
  public final ImageView ivContent;

  /**
   * lineH and lineHint are ConstraintLayout Guideline objects. Because they are views,
   * findViewById resolves them like any other, and they must be present with these ids for bind to
   * succeed.
   */
  @NonNull
  public final Guideline lineH;

  @NonNull
  public final Guideline lineHint;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Typed as ProgressBar, so the pro_reward_num id must be on a ProgressBar or a subclass of it in
   * the layout.
   */
  @NonNull
  public final ProgressBar proRewardNum;

  /**
   * Typed LinearLayout; the layout has to declare rl_banban_hint on a LinearLayout or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout rlBanbanHint;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressConfig;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressUserinfo;

  @NonNull
  public final TextView tvBanbanGoto;

  @NonNull
  public final TextView tvBanbanHint;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvRewardReceive;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvStarHint;

  @NonNull
  public final View viewContentTop;

  @NonNull
  public final View viewLineBottomDetail;

  /**
   * All arguments come from successful lookups in bind, which is the only caller.
   */
  private DialogPracticeItemRewardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout consAddress,
      @NonNull ConstraintLayout consDetail, @NonNull ConstraintLayout consHint,
      @NonNull ImageView ivBanban, @NonNull ImageView ivContent, @NonNull Guideline lineH,
      @NonNull Guideline lineHint, @NonNull LinearLayout llContentBg, @NonNull LinearLayout llLine,
      @NonNull ProgressBar proRewardNum, @NonNull LinearLayout rlBanbanHint,
      @NonNull TextView tvAddressArea, @NonNull TextView tvAddressConfig,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAddressUserinfo,
      @NonNull TextView tvBanbanGoto, @NonNull TextView tvBanbanHint,
      @NonNull TextView tvRewardNum, @NonNull TextView tvRewardReceive,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvStarHint, @NonNull View viewContentTop,
      @NonNull View viewLineBottomDetail) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.consAddress = consAddress;
    this.consDetail = consDetail;
    this.consHint = consHint;
    this.ivBanban = ivBanban;
    this.ivContent = ivContent;
    this.lineH = lineH;
    this.lineHint = lineHint;
    this.llContentBg = llContentBg;
    this.llLine = llLine;
    this.proRewardNum = proRewardNum;
    this.rlBanbanHint = rlBanbanHint;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressConfig = tvAddressConfig;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressUserinfo = tvAddressUserinfo;
    this.tvBanbanGoto = tvBanbanGoto;
    this.tvBanbanHint = tvBanbanHint;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardReceive = tvRewardReceive;
    this.tvRewardTitle = tvRewardTitle;
    this.tvStarHint = tvStarHint;
    this.viewContentTop = viewContentTop;
    this.viewLineBottomDetail = viewLineBottomDetail;
  }

  /**
   * Returns the stored root without any lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false; the root's layout params are then not generated
   * from any container.
   */
  @NonNull
  public static DialogPracticeItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent, yet still return the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_practice_item_reward_detail, parent, false);
    // Because attaching happens afterwards, a null parent with attachToParent true fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id throws after the view may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and falls to the error path, with id naming
    // the failing lookup.
    missingId: {
      // Order matters only for reporting: if bg_view and tv_star_hint were both missing, bg_view
      // would be the one named.
      id = R.id.bg_view;
      // findViewById matches rootView itself as well as any descendant, so nesting depth in the
      // layout does not matter.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cons_address;
      ConstraintLayout consAddress = rootView.findViewById(id);
      if (consAddress == null) {
        break missingId;
      }

      id = R.id.cons_detail;
      ConstraintLayout consDetail = rootView.findViewById(id);
      if (consDetail == null) {
        break missingId;
      }

      // cons_hint is resolved through the com.brironex.prod.app R class while its neighbours use the
      // imported one. The value must match the id in dialog_practice_item_reward_detail or bind
      // fails here.
      id = com.brironex.prod.app.R.id.cons_hint;
      ConstraintLayout consHint = rootView.findViewById(id);
      if (consHint == null) {
        break missingId;
      }

      id = R.id.iv_banban;
      ImageView ivBanban = rootView.findViewById(id);
      if (ivBanban == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.line_h;
      Guideline lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_hint;
      Guideline lineHint = rootView.findViewById(id);
      if (lineHint == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.pro_reward_num;
      ProgressBar proRewardNum = rootView.findViewById(id);
      if (proRewardNum == null) {
        break missingId;
      }

      id = R.id.rl_banban_hint;
      LinearLayout rlBanbanHint = rootView.findViewById(id);
      if (rlBanbanHint == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      TextView tvAddressArea = rootView.findViewById(id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_config;
      TextView tvAddressConfig = rootView.findViewById(id);
      if (tvAddressConfig == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_userinfo;
      TextView tvAddressUserinfo = rootView.findViewById(id);
      if (tvAddressUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_banban_goto;
      TextView tvBanbanGoto = rootView.findViewById(id);
      if (tvBanbanGoto == null) {
        break missingId;
      }

      id = R.id.tv_banban_hint;
      TextView tvBanbanHint = rootView.findViewById(id);
      if (tvBanbanHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_receive;
      TextView tvRewardReceive = rootView.findViewById(id);
      if (tvRewardReceive == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_hint;
      TextView tvStarHint = rootView.findViewById(id);
      if (tvStarHint == null) {
        break missingId;
      }

      id = R.id.view_content_top;
      View viewContentTop = rootView.findViewById(id);
      if (viewContentTop == null) {
        break missingId;
      }

      // Last lookup; once it passes, only the cast below can still make bind fail.
      id = R.id.view_line_bottom_detail;
      View viewLineBottomDetail = rootView.findViewById(id);
      if (viewLineBottomDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another class that has
      // every id still fails here with ClassCastException.
      return new DialogPracticeItemRewardDetailBinding((RelativeLayout) rootView, bgView,
          consAddress, consDetail, consHint, ivBanban, ivContent, lineH, lineHint, llContentBg,
          llLine, proRewardNum, rlBanbanHint, tvAddressArea, tvAddressConfig, tvAddressTitle,
          tvAddressUserinfo, tvBanbanGoto, tvBanbanHint, tvRewardNum, tvRewardReceive, tvRewardTitle,
          tvStarHint, viewContentTop, viewLineBottomDetail);
    }
    // getResourceName converts the int id into a package:type/entry string, such as one ending in
    // id/bg_view, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, so a caller never gets a binding with an
    // unresolved field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
