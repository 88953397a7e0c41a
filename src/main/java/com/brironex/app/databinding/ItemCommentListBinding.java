/*
 * Binds the item_comment_list layout to typed fields: an inflate method builds the view tree, and
 * bind then looks up each required child by id and hands the results to the private constructor.
 * Control always ends in bind, whether a caller inflates or passes an existing view, so every
 * instance holds a non-null reference for each field. The root must be a RelativeLayout, and it
 * also serves as rlCommentContentLayout. If any child id is absent, bind throws instead of
 * returning a partial binding.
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

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCommentMore;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView ivCommentApproval;

  @NonNull
  public final LinearLayout llCommentApproval;

  @NonNull
  public final RelativeLayout llCommentContent;

  @NonNull
  public final LinearLayout llCommentSecondComment;

  @NonNull
  public final LinearLayout llCommentSecondMainLayout;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlCommentContentLayout;

  @NonNull
  public final RelativeLayout rlCommentReply;

  @NonNull
  public final TextView tvCommentApprovalCount;

  @NonNull
  public final ExpandableTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentPublishTime;

  @NonNull
  public final TextView tvCommentUserNickname;

  @NonNull
  public final TextView tvShowMoreSecondCommentLines;

  /**
   * Private, so instances come only from bind, which has already null-checked each child; nothing
   * here checks them again.
   */
  private ItemCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCommentMore, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView imgUserIcon, @NonNull ImageView ivCommentApproval,
      @NonNull LinearLayout llCommentApproval, @NonNull RelativeLayout llCommentContent,
      @NonNull LinearLayout llCommentSecondComment,
      @NonNull LinearLayout llCommentSecondMainLayout, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlCommentContentLayout, @NonNull RelativeLayout rlCommentReply,
      @NonNull TextView tvCommentApprovalCount, @NonNull ExpandableTextView tvCommentContent,
      @NonNull TextView tvCommentPublishTime, @NonNull TextView tvCommentUserNickname,
      @NonNull TextView tvShowMoreSecondCommentLines) {
    this.rootView = rootView;
    this.imgCommentMore = imgCommentMore;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.ivCommentApproval = ivCommentApproval;
    this.llCommentApproval = llCommentApproval;
    this.llCommentContent = llCommentContent;
    this.llCommentSecondComment = llCommentSecondComment;
    this.llCommentSecondMainLayout = llCommentSecondMainLayout;
    this.rlAvatar = rlAvatar;
    this.rlCommentContentLayout = rlCommentContentLayout;
    this.rlCommentReply = rlCommentReply;
    this.tvCommentApprovalCount = tvCommentApprovalCount;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentPublishTime = tvCommentPublishTime;
    this.tvCommentUserNickname = tvCommentUserNickname;
    this.tvShowMoreSecondCommentLines = tvShowMoreSecondCommentLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
   * layout params, so use the three-argument form when the row goes into a container.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted; parent still supplies
    // layout params, and the add happens below so that bind runs on the inflated root rather than
    // on parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, and a null result breaks out of this block,
    // skipping the remaining lookups and the constructor, so id names the first missing view.
    missingId: {
      id = R.id.img_comment_more;
      ImageView imgCommentMore = rootView.findViewById(id);
      if (imgCommentMore == null) {
        break missingId;
      }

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
      RelativeLayout llCommentContent = rootView.findViewById(id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.ll_comment_second_comment;
      LinearLayout llCommentSecondComment = rootView.findViewById(id);
      if (llCommentSecondComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_second_main_layout;
      LinearLayout llCommentSecondMainLayout = rootView.findViewById(id);
      if (llCommentSecondMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and no null check.
      RelativeLayout rlCommentContentLayout = (RelativeLayout) rootView;

      id = R.id.rl_comment_reply;
      RelativeLayout rlCommentReply = rootView.findViewById(id);
      if (rlCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_approval_count;
      TextView tvCommentApprovalCount = rootView.findViewById(id);
      if (tvCommentApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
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

      id = R.id.tv_show_more_second_comment_lines;
      TextView tvShowMoreSecondCommentLines = rootView.findViewById(id);
      if (tvShowMoreSecondCommentLines == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemCommentListBinding((RelativeLayout) rootView, imgCommentMore, imgUserHead,
          imgUserIcon, ivCommentApproval, llCommentApproval, llCommentContent,
          llCommentSecondComment, llCommentSecondMainLayout, rlAvatar, rlCommentContentLayout,
          rlCommentReply, tvCommentApprovalCount, tvCommentContent, tvCommentPublishTime,
          tvCommentUserNickname, tvShowMoreSecondCommentLines);
    }
    // Example: if tv_comment_content is absent, the eleven lookups before it pass, id holds its
    // id, and the message ends with the full resource name in package:id/tv_comment_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
