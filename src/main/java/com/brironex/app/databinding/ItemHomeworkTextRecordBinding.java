/*
 * Holds typed references to the eleven children of item_homework_text_record under a
 * Jane7DarkLinearLayout root. rvImage, tvContent, tvName and tvOpen have reply-prefixed
 * counterparts of matching types; llReply sits alongside llTitle, and ivDel is a separate image.
 * Both inflate overloads end in bind, which checks the children one by one in declaration order
 * and returns an instance only when all eleven are found; the fields are final, so the references
 * never change afterwards.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkTextRecordBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivDel;

  @NonNull
  public final Jane7DarkLinearLayout llReply;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReplyImage;

  @NonNull
  public final Jane7DarkTextView tvContent;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final Jane7DarkTextView tvReplyContent;

  @NonNull
  public final Jane7DarkTextView tvReplyName;

  @NonNull
  public final TextView tvReplyOpen;

  /**
   * Private; bind is its only caller, so each argument has been found before it runs.
   */
  private ItemHomeworkTextRecordBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView ivDel, @NonNull Jane7DarkLinearLayout llReply,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvReplyImage, @NonNull Jane7DarkTextView tvContent,
      @NonNull Jane7DarkTextView tvName, @NonNull TextView tvOpen,
      @NonNull Jane7DarkTextView tvReplyContent, @NonNull Jane7DarkTextView tvReplyName,
      @NonNull TextView tvReplyOpen) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llReply = llReply;
    this.llTitle = llTitle;
    this.rvImage = rvImage;
    this.rvReplyImage = rvReplyImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyOpen = tvReplyOpen;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkTextRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkTextRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only lends layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_homework_text_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkTextRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so a break leaves the failing id in it.
      id = R.id.iv_del;
      // findViewById is generic, so this assignment casts the found view; a view of another class
      // under iv_del throws ClassCastException rather than the missing-view error.
      Jane7DarkImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      // Looked up as Jane7DarkLinearLayout, while ll_title below is a plain LinearLayout; each
      // type must match its view's class in the layout.
      Jane7DarkLinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      // tv_content and tv_name come from com.brironex.prod.app.R; the other nine ids, including
      // all the reply ones, use the imported R.
      id = com.brironex.prod.app.R.id.tv_content;
      Jane7DarkTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_reply_name;
      Jane7DarkTextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_open;
      TextView tvReplyOpen = rootView.findViewById(id);
      if (tvReplyOpen == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless rootView is a Jane7DarkLinearLayout.
      return new ItemHomeworkTextRecordBinding((Jane7DarkLinearLayout) rootView, ivDel, llReply,
          llTitle, rvImage, rvReplyImage, tvContent, tvName, tvOpen, tvReplyContent, tvReplyName,
          tvReplyOpen);
    }
    // Only the first miss is reported: a tree lacking both tv_open and tv_reply_open names
    // tv_open, and tv_reply_open surfaces only once tv_open exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
