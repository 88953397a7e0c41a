/*
 * Holds typed references to the views of a user row, built from R.layout.item_note_follow_user.
 * inflate creates the tree and optionally attaches it to a parent, then bind resolves nine child
 * views by id: the avatar image and icon, the three follow-state texts, the name and the time.
 * bind returns a binding only when every view is found. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers never get a partly filled object. The root LinearLayout
 * is reachable only through getRoot, and llUser is found by id lookup, not taken from the root.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNoteFollowUserBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowMutual;

  @NonNull
  public final Jane7DarkTextView tvFollowed;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTime;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private ItemNoteFollowUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlAvatar, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowMutual, @NonNull Jane7DarkTextView tvFollowed,
      @NonNull Jane7DarkTextView tvName, @NonNull Jane7DarkTextView tvTime) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llUser = llUser;
    this.rlAvatar = rlAvatar;
    this.tvFollow = tvFollow;
    this.tvFollowMutual = tvFollowMutual;
    this.tvFollowed = tvFollowed;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the row's XML layout parameters are dropped; pass a parent through the
   * other overload when the row goes into a list.
   */
  @NonNull
  public static ItemNoteFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemNoteFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree contains all nine ids. Lookups cover the view
   * itself and its descendants, and the final cast throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static ItemNoteFollowUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // ll_user, like img_user_head, tv_name and tv_time, is read from com.brironex.prod.app.R;
      // the other ids use the package's own R.
      id = com.brironex.prod.app.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_mutual;
      TextView tvFollowMutual = rootView.findViewById(id);
      if (tvFollowMutual == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      Jane7DarkTextView tvFollowed = rootView.findViewById(id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views, so the constructor gets no null
      // argument.
      return new ItemNoteFollowUserBinding((LinearLayout) rootView, imgUserHead, imgUserIcon,
          llUser, rlAvatar, tvFollow, tvFollowMutual, tvFollowed, tvName, tvTime);
    }
    // For example, if tv_follow_mutual is absent, the five lookups before it succeed and id holds
    // its id. The message then reads "Missing required view with ID: " followed by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
