/*
 * Gives typed access to eight children of the item_practice_game_level_live_item layout under a
 * RelativeLayout root: a ConstraintLayout, two LinearLayouts and five TextViews. Both inflate
 * overloads inflate that layout and delegate to bind. bind looks the children up one by one and,
 * at the first absent id, stops and throws with that id's resource name. A returned binding
 * therefore never has a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemPracticeGameLevelLiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeGameLevelLiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llTitle, @NonNull TextView tvLiveTime, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvStarCount, @NonNull TextView tvStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llReward = llReward;
    this.llTitle = llTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvRewardTitle = tvRewardTitle;
    this.tvStarCount = tvStarCount;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameLevelLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameLevelLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item's RelativeLayout, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_practice_game_level_live_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameLevelLiveItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For example, if ll_reward is missing, the break at the second of eight lookups leaves id
    // holding the ll_reward id, and the six later lookups never run.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_content;
      // Casting on assignment means a non-ConstraintLayout view under ll_content throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = rootView.findViewById(id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails unless the bound view is a
      // RelativeLayout.
      return new ItemPracticeGameLevelLiveItemBinding((RelativeLayout) rootView, llContent, llReward,
          llTitle, tvLiveTime, tvRewardTitle, tvStarCount, tvStudy, tvTitle);
    }
    // Turns the failing numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
