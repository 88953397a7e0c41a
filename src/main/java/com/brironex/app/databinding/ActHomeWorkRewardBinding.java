/*
 * Binds the views of the act_home_work_reward layout to final fields along the same path: both
 * inflate overloads end in bind, which looks up each required view by ID and either builds the
 * holder or throws a NullPointerException naming the first view it cannot find. The root
 * ConstraintLayout is kept privately and returned by getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActHomeWorkRewardBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's outermost element must be one or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivShowReward;

  @NonNull
  public final Guideline lineHead;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRewardModule;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  /**
   * From the Material components library; it must be present in the layout even if no code reads
   * it, since bind checks it.
   */
  @NonNull
  public final AppBarLayout rewardDetailsTabAl;

  @NonNull
  public final TopScrollView svReward;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout's element must be
   * the appcompat class for the typed lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so only bind builds instances, and only once all twelve lookups have passed.
   */
  private ActHomeWorkRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHead, @NonNull ImageView imgPoster,
      @NonNull ImageView ivShowReward, @NonNull Guideline lineHead, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRewardModule, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull AppBarLayout rewardDetailsTabAl, @NonNull TopScrollView svReward,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Toolbar toolbar,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.imgPoster = imgPoster;
    this.ivShowReward = ivShowReward;
    this.lineHead = lineHead;
    this.llBack = llBack;
    this.llRewardModule = llRewardModule;
    this.refreshLayout = refreshLayout;
    this.rewardDetailsTabAl = rewardDetailsTabAl;
    this.svReward = svReward;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeWorkRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeWorkRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if asked for, follows, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_home_work_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeWorkRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // cons_head, refreshLayout, titlebar and tv_title are read from com.brironex.prod.app.R; the
      // remaining IDs come from the imported R. Renaming any of them means updating the matching
      // class reference.
      id = com.brironex.prod.app.R.id.cons_head;
      // The typed assignment casts the found view, so a view with this ID but another class throws
      // a ClassCastException rather than the missing-view error.
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_show_reward;
      ImageView ivShowReward = rootView.findViewById(id);
      if (ivShowReward == null) {
        break missingId;
      }

      id = R.id.line_head;
      Guideline lineHead = rootView.findViewById(id);
      if (lineHead == null) {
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

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_details_tab_al;
      AppBarLayout rewardDetailsTabAl = rootView.findViewById(id);
      if (rewardDetailsTabAl == null) {
        break missingId;
      }

      id = R.id.sv_reward;
      TopScrollView svReward = rootView.findViewById(id);
      if (svReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups have returned non-null by this point, and the root is cast only now,
      // after them.
      return new ActHomeWorkRewardBinding((ConstraintLayout) rootView, consHead, imgPoster,
          ivShowReward, lineHead, llBack, llRewardModule, refreshLayout, rewardDetailsTabAl,
          svReward, titlebar, toolbar, tvTitle);
    }
    // id holds the ID of the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
