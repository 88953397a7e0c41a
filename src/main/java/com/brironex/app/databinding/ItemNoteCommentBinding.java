/*
 * Holds typed references to every view of the note comment list item, built from
 * R.layout.item_note_comment. inflate creates the tree, optionally attaches it to a parent, and
 * hands the root to bind; bind can also be called on a root that was inflated elsewhere. bind
 * resolves each required child id in turn and either returns a fully populated binding or throws,
 * naming the first id it could not find. All fields are final, so one binding describes one view
 * tree for its whole life.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.note.view.ExpandableTextView;

public final class ItemNoteCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in rlCommentContentLayout, so both names
   * refer to one view.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgCommentMore;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final Jane7DarkImageView ivCommentApproval;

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
   * Not looked up by id: bind casts the root view itself into this field, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final Jane7DarkRelativeLayout rlCommentContentLayout;

  @NonNull
  public final RelativeLayout rlCommentReply;

  @NonNull
  public final Jane7DarkTextView tvCommentApprovalCount;

  @NonNull
  public final ExpandableTextView tvCommentContent;

  @NonNull
  public final Jane7DarkTextView tvCommentPublishTime;

  @NonNull
  public final Jane7DarkTextView tvCommentUserNickname;

  @NonNull
  public final TextView tvShowMoreSecondCommentLines;

  /**
   * Private so that every instance comes from bind, which passes only views it has already found;
   * the constructor just stores them.
   */
  private ItemNoteCommentBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView imgCommentMore, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView imgUserIcon, @NonNull Jane7DarkImageView ivCommentApproval,
      @NonNull LinearLayout llCommentApproval, @NonNull RelativeLayout llCommentContent,
      @NonNull LinearLayout llCommentSecondComment,
      @NonNull LinearLayout llCommentSecondMainLayout, @NonNull RelativeLayout rlAvatar,
      @NonNull Jane7DarkRelativeLayout rlCommentContentLayout,
      @NonNull RelativeLayout rlCommentReply, @NonNull Jane7DarkTextView tvCommentApprovalCount,
      @NonNull ExpandableTextView tvCommentContent, @NonNull Jane7DarkTextView tvCommentPublishTime,
      @NonNull Jane7DarkTextView tvCommentUserNickname,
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

  /**
   * Returns the root with its concrete Jane7DarkRelativeLayout type, narrowing the View return
   * type of the ViewBinding interface.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the XML root are not applied; use the
   * three-argument form when the item goes into a container.
   */
  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_note_comment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the item view; letting the inflater attach would
      // return the parent instead, and bind would then search the wrong tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the given view and all its descendants. The root must be a
   * Jane7DarkRelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemNoteCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up. A null result breaks out with id naming exactly the
    // missing view, while a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.img_comment_more;
      Jane7DarkImageView imgCommentMore = rootView.findViewById(id);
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
      Jane7DarkImageView ivCommentApproval = rootView.findViewById(id);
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

      // Set without a lookup, so this step cannot take the missing-view path.
      Jane7DarkRelativeLayout rlCommentContentLayout = (Jane7DarkRelativeLayout) rootView;

      id = R.id.rl_comment_reply;
      RelativeLayout rlCommentReply = rootView.findViewById(id);
      if (rlCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_approval_count;
      Jane7DarkTextView tvCommentApprovalCount = rootView.findViewById(id);
      if (tvCommentApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ExpandableTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_publish_time;
      Jane7DarkTextView tvCommentPublishTime = rootView.findViewById(id);
      if (tvCommentPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_nickname;
      Jane7DarkTextView tvCommentUserNickname = rootView.findViewById(id);
      if (tvCommentUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_show_more_second_comment_lines;
      TextView tvShowMoreSecondCommentLines = rootView.findViewById(id);
      if (tvShowMoreSecondCommentLines == null) {
        break missingId;
      }

      // Reached only after all fifteen findViewById lookups returned views, so no constructor
      // argument is null.
      return new ItemNoteCommentBinding((Jane7DarkRelativeLayout) rootView, imgCommentMore,
          imgUserHead, imgUserIcon, ivCommentApproval, llCommentApproval, llCommentContent,
          llCommentSecondComment, llCommentSecondMainLayout, rlAvatar, rlCommentContentLayout,
          rlCommentReply, tvCommentApprovalCount, tvCommentContent, tvCommentPublishTime,
          tvCommentUserNickname, tvShowMoreSecondCommentLines);
    }
    // For example, if img_user_icon is absent but the first two lookups succeed, id holds its id,
    // and getResourceName yields its package-qualified name ending in "id/img_user_icon" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
