/*
 * Binds the thirteen named children of the item_course_comment_homework_all layout, whose top view
 * is a LinearLayout, to public fields. inflate creates the tree and then delegates to bind. bind
 * checks the ids one at a time and stops at the first missing view, throwing a
 * NullPointerException that names it, so no half-filled binding is ever returned. The two
 * RecyclerView fields and the text fields are plain references, and this class sets no adapters or
 * text.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCourseCommentHomeworkAllBinding implements ViewBinding {
  /**
   * Held apart from the looked-up children and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReplyImage;

  @NonNull
  public final Jane7DarkTextView tvAllCount;

  @NonNull
  public final Jane7DarkTextView tvContent;

  @NonNull
  public final Jane7DarkTextView tvLike;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final Jane7DarkTextView tvReplyContent;

  @NonNull
  public final Jane7DarkTextView tvReplyLike;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyOpen;

  /**
   * Only bind calls this, passing views it has already found, and the fields never change after
   * construction.
   */
  private ItemCourseCommentHomeworkAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout llReply, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvReplyImage, @NonNull Jane7DarkTextView tvAllCount,
      @NonNull Jane7DarkTextView tvContent, @NonNull Jane7DarkTextView tvLike,
      @NonNull Jane7DarkTextView tvName, @NonNull TextView tvOpen,
      @NonNull Jane7DarkTextView tvReplyContent, @NonNull Jane7DarkTextView tvReplyLike,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyOpen) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llReply = llReply;
    this.rvImage = rvImage;
    this.rvReplyImage = rvReplyImage;
    this.tvAllCount = tvAllCount;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyLike = tvReplyLike;
    this.tvReplyName = tvReplyName;
    this.tvReplyOpen = tvReplyOpen;
  }

  /**
   * Returns the LinearLayout given to bind, so callers attach or measure the whole item through
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ItemCourseCommentHomeworkAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the returned root as the
   * item's own view rather than the parent. A true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemCourseCommentHomeworkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_comment_homework_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If every lookup succeeds, rootView is cast to LinearLayout, so a layout with another top view
   * type throws ClassCastException at the end.
   */
  @NonNull
  public static ItemCourseCommentHomeworkAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id first, so the throw below always reports the view that was not
      // found.
      id = R.id.img_head;
      // Assigning to a declared type casts the found view, so a different class under this id
      // throws ClassCastException rather than taking the missing-id path.
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_reply_image;
      RecyclerView rvReplyImage = rootView.findViewById(id);
      if (rvReplyImage == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      Jane7DarkTextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      // tv_content and tv_name are resolved through com.brironex.prod.app.R, the others through
      // com.brironex.app.R. Each must equal the id used in the layout.
      id = com.brironex.prod.app.R.id.tv_content;
      Jane7DarkTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      Jane7DarkTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      Jane7DarkTextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_like;
      Jane7DarkTextView tvReplyLike = rootView.findViewById(id);
      if (tvReplyLike == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_open;
      TextView tvReplyOpen = rootView.findViewById(id);
      if (tvReplyOpen == null) {
        break missingId;
      }

      return new ItemCourseCommentHomeworkAllBinding((LinearLayout) rootView, imgHead, llReply,
          rvImage, rvReplyImage, tvAllCount, tvContent, tvLike, tvName, tvOpen, tvReplyContent,
          tvReplyLike, tvReplyName, tvReplyOpen);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry form of the failed
    // id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
