/*
 * Binds the item_practice_game_nav_invite_reward_after layout, a ConstraintLayout root holding a
 * single RoundImageView. inflate builds the tree and passes the root to bind. bind returns the
 * binding if that one view is found and throws naming its id if it is not.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPracticeGameNavInviteRewardAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgPoster;

  private ItemPracticeGameNavInviteRewardAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgPoster) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardAfterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardAfterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root; attaching happens below.
    View root = inflater.inflate(R.layout.item_practice_game_nav_invite_reward_after, parent, false);
    // Only valid with a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavInviteRewardAfterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With a single lookup, the only id the exception can ever name is img_poster.
    missingId: {
      id = R.id.img_poster;
      RoundImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemPracticeGameNavInviteRewardAfterBinding((ConstraintLayout) rootView, imgPoster);
    }
    // Converts the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
