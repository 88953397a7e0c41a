/*
 * Binds the item_practice_game_nav_invite_team_after layout to typed references: a root
 * LinearLayout, a CircleImageView and three TextViews. Both inflate overloads end in bind. bind
 * finds each child by ID under the given root and builds the binding only when all four children
 * are present. Otherwise it throws a NullPointerException that names the first absent ID. The
 * instance holds no other state, so callers read its final fields directly once they have one.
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class ItemPracticeGameNavInviteTeamAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserTag;

  private ItemPracticeGameNavInviteTeamAfterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull TextView tvStarCount,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.tvStarCount = tvStarCount;
    this.tvUserNickname = tvUserNickname;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamAfterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root element are dropped, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so the inflated view is returned rather than the
    // parent and is added by hand below; a true flag with a null parent reaches addView on null
    // and throws.
    View root = inflater.inflate(R.layout.item_practice_game_nav_invite_team_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavInviteTeamAfterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This ID comes from com.brironex.prod.app.R, not from the imported R.
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = rootView.findViewById(id);
      if (tvStarCount == null) {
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

      return new ItemPracticeGameNavInviteTeamAfterBinding((LinearLayout) rootView, imgUserHead,
          tvStarCount, tvUserNickname, tvUserTag);
    }
    // id still holds the ID tried last; for example, if tv_star_count is absent, the lookup stops
    // there and the message ends in ":id/tv_star_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
