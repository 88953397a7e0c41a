/*
 * Binds the item_product_message layout: a Jane7DarkRelativeLayout root holding a message and a
 * reply. Each part has a name, text, like and open view, plus an image list. The inflate overloads
 * produce the view tree, and bind looks up its twelve children by ID. The binding is created only
 * when every child exists. Otherwise a NullPointerException names the first child not found in
 * lookup order. The binding keeps references only; adapters and text are set elsewhere.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * With a private constructor, every instance comes from bind, so all twelve fields are non-null.
 */
public final class ItemProductMessageBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * llReply is a required child, so the reply block must exist in the layout even for a message
   * shown without a reply.
   */
  @NonNull
  public final Jane7DarkLinearLayout llReply;

  /**
   * bind does not give either RecyclerView an adapter or layout manager; a RecyclerView shows no
   * items until both are set by the caller.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReplyImage;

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
   * Parameters are positional; several share Jane7DarkTextView or TextView, so swapping two of
   * them compiles and wires a view to the wrong field.
   */
  private ItemProductMessageBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull ImageView imgHead, @NonNull Jane7DarkLinearLayout llReply,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvReplyImage,
      @NonNull Jane7DarkTextView tvContent, @NonNull Jane7DarkTextView tvLike,
      @NonNull Jane7DarkTextView tvName, @NonNull TextView tvOpen,
      @NonNull Jane7DarkTextView tvReplyContent, @NonNull Jane7DarkTextView tvReplyLike,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyOpen) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llReply = llReply;
    this.rvImage = rvImage;
    this.rvReplyImage = rvReplyImage;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyLike = tvReplyLike;
    this.tvReplyName = tvReplyName;
    this.tvReplyOpen = tvReplyOpen;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the inflated root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_product_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Typed as a plain ImageView, so any ImageView subclass declared for img_head satisfies the
      // lookup.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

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

      // tv_content and tv_name are read from com.brironex.prod.app.R, while the other IDs use the
      // imported R.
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

      // tv_open, tv_reply_name and tv_reply_open are plain TextViews, while tv_name and the
      // content and like views must be Jane7DarkTextView; a class mismatch throws
      // ClassCastException at assignment.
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

      // A root that is not a Jane7DarkRelativeLayout passes all twelve lookups and fails only at
      // this cast.
      return new ItemProductMessageBinding((Jane7DarkRelativeLayout) rootView, imgHead, llReply,
          rvImage, rvReplyImage, tvContent, tvLike, tvName, tvOpen, tvReplyContent, tvReplyLike,
          tvReplyName, tvReplyOpen);
    }
    // Worked case: with rv_image present but rv_reply_image absent, id equals R.id.rv_reply_image
    // and the message ends in ":id/rv_reply_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
