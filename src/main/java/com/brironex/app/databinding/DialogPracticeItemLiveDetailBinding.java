/*
 * Binds the dialog_practice_item_live_detail layout, rooted in a RelativeLayout, to twelve typed
 * child fields, including two RecyclerViews, a poster image and a nested RelativeLayout. The
 * inflate overloads build the tree and call bind, which resolves each id in turn, stops at the
 * first missing one and reports it through a NullPointerException. Only a complete pass constructs
 * the binding, so every field of an instance refers to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeItemLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout consHint;

  @NonNull
  public final ImageView ivBanban;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLivePoster;

  @NonNull
  public final LinearLayout llContentBg;

  /**
   * A RelativeLayout child separate from the root. Both are typed RelativeLayout, but this one is
   * found by rl_banban_hint.
   */
  @NonNull
  public final RelativeLayout rlBanbanHint;

  /**
   * bind leaves both lists without an adapter or layout manager, so callers must set them before
   * any items can appear.
   */
  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final View viewBanbanBottom;

  /**
   * Private, so instances exist only through bind, with all twelve views already checked.
   */
  private DialogPracticeItemLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout consHint, @NonNull ImageView ivBanban,
      @NonNull ImageView ivContent, @NonNull ImageView ivLivePoster,
      @NonNull LinearLayout llContentBg, @NonNull RelativeLayout rlBanbanHint,
      @NonNull RecyclerView rvRewardList, @NonNull RecyclerView rvTaskList,
      @NonNull TextView tvReceiver, @NonNull TextView tvRewardName,
      @NonNull View viewBanbanBottom) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.consHint = consHint;
    this.ivBanban = ivBanban;
    this.ivContent = ivContent;
    this.ivLivePoster = ivLivePoster;
    this.llContentBg = llContentBg;
    this.rlBanbanHint = rlBanbanHint;
    this.rvRewardList = rvRewardList;
    this.rvTaskList = rvTaskList;
    this.tvReceiver = tvReceiver;
    this.tvRewardName = tvRewardName;
    this.viewBanbanBottom = viewBanbanBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's own layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false, so the returned view is the layout root. The parent, if given,
    // only shapes layout parameters, and addView below attaches the root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when the block is left early, it names the view
    // that was not found.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // cons_hint comes from com.brironex.prod.app.R, not the imported R. The layout must use that id
      // value for the view to be found.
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

      id = R.id.iv_live_poster;
      ImageView ivLivePoster = rootView.findViewById(id);
      if (ivLivePoster == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.rl_banban_hint;
      RelativeLayout rlBanbanHint = rootView.findViewById(id);
      if (rlBanbanHint == null) {
        break missingId;
      }

      id = R.id.rv_reward_list;
      RecyclerView rvRewardList = rootView.findViewById(id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = rootView.findViewById(id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      // A lookup typed as plain View accepts any view class, so only the id has to match here. The
      // typed lookups, by contrast, throw ClassCastException on a different class.
      id = R.id.view_banban_bottom;
      View viewBanbanBottom = rootView.findViewById(id);
      if (viewBanbanBottom == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogPracticeItemLiveDetailBinding((RelativeLayout) rootView, bgView, consHint,
          ivBanban, ivContent, ivLivePoster, llContentBg, rlBanbanHint, rvRewardList, rvTaskList,
          tvReceiver, tvRewardName, viewBanbanBottom);
    }
    // Example: if bg_view is found but cons_hint is not, id holds the cons_hint value from
    // com.brironex.prod.app.R, and the message ends with the name that value resolves to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
