/*
 * Binds the dialog_practice_item_receiver layout to final fields typed by view class, with a
 * RelativeLayout as the root. Callers get an instance from either inflate overload, which builds
 * the tree and then delegates to bind, or by calling bind on a root they already have. bind
 * resolves each required id in declaration order and throws on the first one it cannot find, so no
 * partially filled binding is ever returned. The fields are set once in the private constructor,
 * and the class holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeItemReceiverBinding implements ViewBinding {
  /**
   * The root view passed to bind; getRoot returns this reference, and every public field was found
   * inside its tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View fields such as this one and the three view fields at the end carry no narrower
   * type, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout consBanbanHint;

  @NonNull
  public final ImageView ivBanban;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRewardBar;

  @NonNull
  public final ImageView ivRewardPoster;

  @NonNull
  public final ImageView ivRewardType;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llRewardContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBanbanHint;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewBanbanTop;

  @NonNull
  public final View viewBottomRewardContent;

  @NonNull
  public final View viewTopRewardContent;

  /**
   * Takes every view already resolved by bind; there is no other way to create an instance.
   */
  private DialogPracticeItemReceiverBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout consBanbanHint, @NonNull ImageView ivBanban,
      @NonNull ImageView ivNext, @NonNull ImageView ivRewardBar, @NonNull ImageView ivRewardPoster,
      @NonNull ImageView ivRewardType, @NonNull LinearLayout llContentBg,
      @NonNull LinearLayout llRewardContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBanbanHint, @NonNull TextView tvOpen, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvShare, @NonNull View viewBanbanTop,
      @NonNull View viewBottomRewardContent, @NonNull View viewTopRewardContent) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.consBanbanHint = consBanbanHint;
    this.ivBanban = ivBanban;
    this.ivNext = ivNext;
    this.ivRewardBar = ivRewardBar;
    this.ivRewardPoster = ivRewardPoster;
    this.ivRewardType = ivRewardType;
    this.llContentBg = llContentBg;
    this.llRewardContent = llRewardContent;
    this.rlContent = rlContent;
    this.tvBanbanHint = tvBanbanHint;
    this.tvOpen = tvOpen;
    this.tvRewardTitle = tvRewardTitle;
    this.tvShare = tvShare;
    this.viewBanbanTop = viewBanbanTop;
    this.viewBottomRewardContent = viewBottomRewardContent;
    this.viewTopRewardContent = viewTopRewardContent;
  }

  /**
   * Satisfies ViewBinding; no lookup happens here, it only returns the stored root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params on the root element are not generated; prefer
   * the overload with a parent when one is known.
   */
  @NonNull
  public static DialogPracticeItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the layout's root instead of parent,
    // while parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_practice_item_receiver, parent, false);
    // Manual attach: a true attachToParent with a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemReceiverBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path, leaving id set to the lookup
    // that failed.
    missingId: {
      // id is assigned before each findViewById so that the value reported on failure always
      // matches the view that was missing.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cons_banban_hint;
      ConstraintLayout consBanbanHint = rootView.findViewById(id);
      if (consBanbanHint == null) {
        break missingId;
      }

      id = R.id.iv_banban;
      ImageView ivBanban = rootView.findViewById(id);
      if (ivBanban == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_reward_bar;
      ImageView ivRewardBar = rootView.findViewById(id);
      if (ivRewardBar == null) {
        break missingId;
      }

      id = R.id.iv_reward_poster;
      ImageView ivRewardPoster = rootView.findViewById(id);
      if (ivRewardPoster == null) {
        break missingId;
      }

      id = R.id.iv_reward_type;
      ImageView ivRewardType = rootView.findViewById(id);
      if (ivRewardType == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_reward_content;
      LinearLayout llRewardContent = rootView.findViewById(id);
      if (llRewardContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_banban_hint;
      TextView tvBanbanHint = rootView.findViewById(id);
      if (tvBanbanHint == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // Resolved through the com.brironex.prod.app R class. Its value must equal the id used in
      // dialog_practice_item_receiver or this lookup fails and bind throws.
      id = com.brironex.prod.app.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_banban_top;
      View viewBanbanTop = rootView.findViewById(id);
      if (viewBanbanTop == null) {
        break missingId;
      }

      id = R.id.view_bottom_reward_content;
      View viewBottomRewardContent = rootView.findViewById(id);
      if (viewBottomRewardContent == null) {
        break missingId;
      }

      id = R.id.view_top_reward_content;
      View viewTopRewardContent = rootView.findViewById(id);
      if (viewTopRewardContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogPracticeItemReceiverBinding((RelativeLayout) rootView, bgView,
          consBanbanHint, ivBanban, ivNext, ivRewardBar, ivRewardPoster, ivRewardType,
          llContentBg, llRewardContent, rlContent, tvBanbanHint, tvOpen, tvRewardTitle, tvShare,
          viewBanbanTop, viewBottomRewardContent, viewTopRewardContent);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null return, matching the
    // @NonNull contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
