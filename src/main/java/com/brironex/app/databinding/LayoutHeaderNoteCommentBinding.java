/*
 * Binds the layout_header_note_comment tree, a LinearLayout root, to eighteen required child views
 * with ids such as civ_comment_user_avatar, tv_comment_content and tv_show_origin. bind looks up
 * each id in a fixed order inside one labeled block and leaves at the first miss, throwing with
 * that id's resource name; only when all eighteen exist does it pass them to the private
 * constructor, so every public field is non-null. The inflate overloads create the tree and end in
 * bind.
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
import com.brironex.app.note.view.ExpandableTextView;

public final class LayoutHeaderNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is public, final and set once by the constructor, so callers may read and
   * change these views but never replace them.
   */
  @NonNull
  public final CircleImageView civCommentUserAvatar;

  @NonNull
  public final ImageView imgCommentMore;

  @NonNull
  public final ImageView ivCommentApproval;

  @NonNull
  public final LinearLayout llCommentApproval;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCommentContentLayout;

  @NonNull
  public final RelativeLayout rlCommentReply;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvCommentApprovalCount;

  @NonNull
  public final ExpandableTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentPublishTime;

  @NonNull
  public final TextView tvCommentUserNickname;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowMutual;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvShowOrigin;

  /**
   * Private: instances come only from bind, which passes no null among these eighteen views; the
   * parameter order matches the lookup order in bind.
   */
  private LayoutHeaderNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentUserAvatar, @NonNull ImageView imgCommentMore,
      @NonNull ImageView ivCommentApproval, @NonNull LinearLayout llCommentApproval,
      @NonNull LinearLayout llCommentContent, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlCommentContentLayout, @NonNull RelativeLayout rlCommentReply,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvCommentApprovalCount,
      @NonNull ExpandableTextView tvCommentContent, @NonNull TextView tvCommentPublishTime,
      @NonNull TextView tvCommentUserNickname, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowMutual, @NonNull TextView tvFollowed, @NonNull TextView tvMsgCount,
      @NonNull TextView tvShowOrigin) {
    this.rootView = rootView;
    this.civCommentUserAvatar = civCommentUserAvatar;
    this.imgCommentMore = imgCommentMore;
    this.ivCommentApproval = ivCommentApproval;
    this.llCommentApproval = llCommentApproval;
    this.llCommentContent = llCommentContent;
    this.rlAvatar = rlAvatar;
    this.rlCommentContentLayout = rlCommentContentLayout;
    this.rlCommentReply = rlCommentReply;
    this.rlFollow = rlFollow;
    this.tvCommentApprovalCount = tvCommentApprovalCount;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentPublishTime = tvCommentPublishTime;
    this.tvCommentUserNickname = tvCommentUserNickname;
    this.tvFollow = tvFollow;
    this.tvFollowMutual = tvFollowMutual;
    this.tvFollowed = tvFollowed;
    this.tvMsgCount = tvMsgCount;
    this.tvShowOrigin = tvShowOrigin;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached; the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the parent's layout params on the root and
    // returns the root itself; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_header_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNoteCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it names the one that was missing,
    // since later ids are never assigned.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, civ_comment_user_avatar first
      // and tv_show_origin last.
      id = R.id.civ_comment_user_avatar;
      CircleImageView civCommentUserAvatar = rootView.findViewById(id);
      if (civCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_comment_more;
      ImageView imgCommentMore = rootView.findViewById(id);
      if (imgCommentMore == null) {
        break missingId;
      }

      id = R.id.iv_comment_approval;
      ImageView ivCommentApproval = rootView.findViewById(id);
      if (ivCommentApproval == null) {
        break missingId;
      }

      id = R.id.ll_comment_approval;
      LinearLayout llCommentApproval = rootView.findViewById(id);
      if (llCommentApproval == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = rootView.findViewById(id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_comment_content_layout;
      RelativeLayout rlCommentContentLayout = rootView.findViewById(id);
      if (rlCommentContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment_reply;
      RelativeLayout rlCommentReply = rootView.findViewById(id);
      if (rlCommentReply == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_comment_approval_count;
      TextView tvCommentApprovalCount = rootView.findViewById(id);
      if (tvCommentApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // A view with this id whose class is not ExpandableTextView fails the implicit cast here
      // with ClassCastException rather than breaking out.
      ExpandableTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_publish_time;
      TextView tvCommentPublishTime = rootView.findViewById(id);
      if (tvCommentPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_nickname;
      TextView tvCommentUserNickname = rootView.findViewById(id);
      if (tvCommentUserNickname == null) {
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
      TextView tvFollowed = rootView.findViewById(id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // Last check: reaching the return below means all eighteen lookups succeeded.
      id = R.id.tv_show_origin;
      TextView tvShowOrigin = rootView.findViewById(id);
      if (tvShowOrigin == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new LayoutHeaderNoteCommentBinding((LinearLayout) rootView, civCommentUserAvatar,
          imgCommentMore, ivCommentApproval, llCommentApproval, llCommentContent, rlAvatar,
          rlCommentContentLayout, rlCommentReply, rlFollow, tvCommentApprovalCount,
          tvCommentContent, tvCommentPublishTime, tvCommentUserNickname, tvFollow, tvFollowMutual,
          tvFollowed, tvMsgCount, tvShowOrigin);
    }
    // Example: if rl_follow is absent, the eight lookups before it succeed, id holds
    // R.id.rl_follow, and the message is the prefix plus the full name ending in id/rl_follow;
    // tv_comment_approval_count and later are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
