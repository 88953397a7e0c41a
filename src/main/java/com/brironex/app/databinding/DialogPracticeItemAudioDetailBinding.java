/*
 * Binds the dialog_practice_item_audio_detail layout, rooted in a LinearLayout, to nine typed
 * child fields: two plain views, two images, two lists and three text views. The inflate overloads
 * create the tree and pass its root to bind, which checks each id in a fixed order and throws on
 * the first missing one. Nothing here configures the views, so callers fill the text, images and
 * lists after binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeItemAudioDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewOther;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLevelStar;

  /**
   * bind only finds this list and sets no adapter or layout manager on it, so the caller must
   * attach both before any items can show; the same holds for rvTaskList.
   */
  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; only bind calls it, once all nine views have been found.
   */
  private DialogPracticeItemAudioDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bgView, @NonNull View bgViewOther, @NonNull ImageView ivContent,
      @NonNull ImageView ivLevelStar, @NonNull RecyclerView rvRewardList,
      @NonNull RecyclerView rvTaskList, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvRewardName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewOther = bgViewOther;
    this.ivContent = ivContent;
    this.ivLevelStar = ivLevelStar;
    this.rvRewardList = rvRewardList;
    this.rvTaskList = rvTaskList;
    this.tvLevelTitle = tvLevelTitle;
    this.tvRewardName = tvRewardName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while the false flag
    // keeps the returned view the layout root. Attaching, if requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemAudioDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups only decides which missing id is reported first, since the block
    // exits at the first null.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_other;
      View bgViewOther = rootView.findViewById(id);
      if (bgViewOther == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_level_star;
      ImageView ivLevelStar = rootView.findViewById(id);
      if (ivLevelStar == null) {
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

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Unlike the ids above, tv_share is read from com.brironex.prod.app.R. It must match the id the
      // layout actually uses.
      id = com.brironex.prod.app.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, so bind only accepts
      // roots with this layout's root type.
      return new DialogPracticeItemAudioDetailBinding((LinearLayout) rootView, bgView, bgViewOther,
          ivContent, ivLevelStar, rvRewardList, rvTaskList, tvLevelTitle, tvRewardName, tvShare);
    }
    // Example: with the first eight views present and tv_share absent, id holds the tv_share value
    // from the other R class, and getResourceName resolves that value in this view's resources to
    // build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
