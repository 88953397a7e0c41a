/*
 * Binds the item_practice_game_nav_reward_item layout: a RelativeLayout root, two image views and
 * four TextViews. The inflate overloads build the view tree, and bind resolves each child by ID.
 * The binding is returned only when all six children exist. Otherwise bind throws, naming the
 * first child in its lookup order that it could not find. Callers then use the public final fields
 * to fill the row.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPracticeGameNavRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReceived;

  /**
   * Typed as RoundImageView, so the layout must declare that class for iv_reward_poster, not a
   * plain ImageView.
   */
  @NonNull
  public final RoundImageView ivRewardPoster;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeGameNavRewardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReceived, @NonNull RoundImageView ivRewardPoster,
      @NonNull TextView tvDesc, @NonNull TextView tvGoLevel, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
    this.ivRewardPoster = ivRewardPoster;
    this.tvDesc = tvDesc;
    this.tvGoLevel = tvGoLevel;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams here;
    // a container adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the inflated RelativeLayout itself and not the
    // parent it may be added to.
    View root = inflater.inflate(R.layout.item_practice_game_nav_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavRewardItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The six checks run in a fixed order; if both tv_go_level and tv_title are missing, the
    // exception names tv_go_level because it is looked up first.
    missingId: {
      id = R.id.iv_received;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_reward_poster;
      // findViewById searches the root and its descendants; a view with this ID that is not a
      // RoundImageView makes the assignment throw ClassCastException instead of taking the
      // missing-view path.
      RoundImageView ivRewardPoster = rootView.findViewById(id);
      if (ivRewardPoster == null) {
        break missingId;
      }

      // tv_desc, tv_status and tv_title are read from com.brironex.prod.app.R, while the other IDs
      // use the imported R.
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_level;
      TextView tvGoLevel = rootView.findViewById(id);
      if (tvGoLevel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookups and fails only at this cast.
      return new ItemPracticeGameNavRewardItemBinding((RelativeLayout) rootView, ivReceived,
          ivRewardPoster, tvDesc, tvGoLevel, tvStatus, tvTitle);
    }
    // For example, if tv_status alone is absent, id holds that ID and the message ends in
    // ":id/tv_status"; an ID with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
