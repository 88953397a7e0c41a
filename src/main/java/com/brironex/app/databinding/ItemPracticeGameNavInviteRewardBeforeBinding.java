/*
 * Binds the item_practice_game_nav_invite_reward_before layout: a ConstraintLayout root holding a
 * RoundImageView and an ImageView. inflate creates the tree and defers to bind. bind looks up both
 * children in order and either returns them together or throws naming the first one that is
 * absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPracticeGameNavInviteRewardBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgPoster;

  @NonNull
  public final ImageView ivGif;

  private ItemPracticeGameNavInviteRewardBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgPoster, @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the item view itself and not the parent; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_practice_game_nav_invite_reward_before, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardBeforeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If img_poster is missing, the break happens before iv_gif is searched, so only img_poster is
    // reported even when both are absent.
    missingId: {
      id = R.id.img_poster;
      RoundImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // The assignment casts to ImageView, so a view of an incompatible type under this id throws
      // ClassCastException.
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires a ConstraintLayout root.
      return new ItemPracticeGameNavInviteRewardBeforeBinding((ConstraintLayout) rootView, imgPoster,
          ivGif);
    }
    // getResourceName makes the reported id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
