/*
 * Binds the ten named children of item_course_comment_homework_me, a layout with a LinearLayout
 * top view, to public fields. inflate builds the tree and passes it to bind, and bind fills the
 * fields in a fixed order or throws with the name of the first id it cannot find. The root is cast
 * only after all ten lookups succeed.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCourseCommentHomeworkMeBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Jane7DarkLinearLayout, so the view under ll_reply in this layout must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Jane7DarkLinearLayout llReply;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReplyImage;

  @NonNull
  public final Jane7DarkTextView tvContent;

  @NonNull
  public final Jane7DarkTextView tvDel;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final Jane7DarkTextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyOpen;

  /**
   * Reached only from bind, after every reference has been found.
   */
  private ItemCourseCommentHomeworkMeBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkLinearLayout llReply, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvReplyImage, @NonNull Jane7DarkTextView tvContent,
      @NonNull Jane7DarkTextView tvDel, @NonNull Jane7DarkTextView tvName, @NonNull TextView tvOpen,
      @NonNull Jane7DarkTextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyOpen) {
    this.rootView = rootView;
    this.llReply = llReply;
    this.rvImage = rvImage;
    this.rvReplyImage = rvReplyImage;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyOpen = tvReplyOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemCourseCommentHomeworkMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView, so
   * the root, not the parent, is bound. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemCourseCommentHomeworkMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_comment_homework_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentHomeworkMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so it names the failing view when a break leaves the
      // block.
      id = R.id.ll_reply;
      Jane7DarkLinearLayout llReply = rootView.findViewById(id);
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

      // tv_content and tv_name come from com.brironex.prod.app.R. If they do not match the layout's
      // ids, bind throws here.
      id = com.brironex.prod.app.R.id.tv_content;
      Jane7DarkTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      Jane7DarkTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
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
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_open;
      TextView tvReplyOpen = rootView.findViewById(id);
      if (tvReplyOpen == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ItemCourseCommentHomeworkMeBinding((LinearLayout) rootView, llReply, rvImage,
          rvReplyImage, tvContent, tvDel, tvName, tvOpen, tvReplyContent, tvReplyName,
          tvReplyOpen);
    }
    // Only reached by a break. The int id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
