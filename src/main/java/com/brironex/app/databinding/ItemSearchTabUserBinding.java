/*
 * Binds the item_search_tab_user layout's root and thirteen child views, such as avatar images,
 * follow-state labels and name and time text, to typed final fields. inflate builds the tree with
 * the parent used only for layout params, attaches it by hand if asked, and passes the root to
 * bind. bind searches each id in a fixed order and returns a binding only when every child is
 * found. Otherwise it throws a NullPointerException naming the first id that was not found.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * All thirteen child fields are final and set once, so a holder that keeps this binding always
 * updates the same views.
 */
public final class ItemSearchTabUserBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCount;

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

  @NonNull
  public final Jane7DarkTextView tvUsername;

  /**
   * Private, so every instance comes from bind with all thirteen children already checked
   * non-null.
   */
  private ItemSearchTabUserBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llUser, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowMutual, @NonNull Jane7DarkTextView tvFollowed,
      @NonNull Jane7DarkTextView tvName, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvUsername) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llLayout = llLayout;
    this.llUser = llUser;
    this.rlAvatar = rlAvatar;
    this.rlTopTitle = rlTopTitle;
    this.tvCount = tvCount;
    this.tvFollow = tvFollow;
    this.tvFollowMutual = tvFollowMutual;
    this.tvFollowed = tvFollowed;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given parent layout params nor attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_search_tab_user, parent, false);
    // addView runs only on request, and a null parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabUserBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The id is set before each search so that a break lands on the throw naming that exact view.
    // For example, if tv_follow_mutual is absent, the eight lookups before it succeed and the
    // error names tv_follow_mutual.
    missingId: {
      id = com.brironex.prod.app.R.id.img_user_head;
      // findViewById casts to the declared type, so a view with this id that is not a
      // CircleImageView throws ClassCastException instead of the missing-view error.
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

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

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_username;
      Jane7DarkTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to Jane7DarkLinearLayout, so a layout with another root type fails here
      // even when all thirteen children exist.
      return new ItemSearchTabUserBinding((Jane7DarkLinearLayout) rootView, imgUserHead, imgUserIcon,
          llLayout, llUser, rlAvatar, rlTopTitle, tvCount, tvFollow, tvFollowMutual, tvFollowed,
          tvName, tvTime, tvUsername);
    }
    // The id number is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
