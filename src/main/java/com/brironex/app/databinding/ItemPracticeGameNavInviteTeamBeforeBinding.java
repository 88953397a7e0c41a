/*
 * Binds the item_practice_game_nav_invite_team_before layout: a LinearLayout root with a
 * CircleImageView and two TextViews. It has no star-count view. Either inflate overload inflates
 * the layout and then calls bind. bind checks the three children in a fixed order and returns a
 * binding only when all are found. A missing child produces a NullPointerException carrying that
 * view's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class ItemPracticeGameNavInviteTeamBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserTag;

  /**
   * The constructor is reached only through bind, after each argument has been checked for null.
   */
  private ItemPracticeGameNavInviteTeamBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.tvUserNickname = tvUserNickname;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root is always what bind receives;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_practice_game_nav_invite_team_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamBeforeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The head image ID is taken from com.brironex.prod.app.R, unlike the other IDs here.
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout passes every lookup and then
      // fails here with ClassCastException.
      return new ItemPracticeGameNavInviteTeamBeforeBinding((LinearLayout) rootView, imgUserHead,
          tvUserNickname, tvUserTag);
    }
    // Worked case: the head image and nickname are found but tv_user_tag is not, so id equals
    // R.id.tv_user_tag and getResourceName turns it into a "package:id/tv_user_tag" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
