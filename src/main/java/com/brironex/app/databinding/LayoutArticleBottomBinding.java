/*
 * Binds the article bottom bar layout to typed fields: the reply, like and collect icons, their
 * containers and count texts, plus a VIP container, a function row and an audio area. Callers use
 * inflate to build the layout, optionally attaching it to a parent, or bind on an existing root.
 * bind checks the fourteen children one by one in declaration order and builds the object only
 * when all are found. The first one that is not found ends the lookup, and its resource name is
 * put in the thrown NullPointerException.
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

public final class LayoutArticleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBottomReply;

  @NonNull
  public final ImageView imgBottomCollect;

  @NonNull
  public final ImageView imgBottomLike;

  /**
   * The ll fields are the LinearLayout containers grouping each icon with its count, as named in
   * the layout. They are held separately from the ImageView and TextView fields, so both the
   * container and its children can be reached.
   */
  @NonNull
  public final LinearLayout llBottomCollect;

  @NonNull
  public final LinearLayout llBottomLike;

  @NonNull
  public final LinearLayout llBottomReply;

  @NonNull
  public final LinearLayout llBottomVip;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * The only RelativeLayout child; its lookup uses the imported R class rather than
   * com.brironex.prod.app.R.
   */
  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvBottomCollectCount;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvBottomNoVip;

  @NonNull
  public final TextView tvBottomReplyCount;

  @NonNull
  public final TextView tvReply;

  private LayoutArticleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBottomReply, @NonNull ImageView imgBottomCollect,
      @NonNull ImageView imgBottomLike, @NonNull LinearLayout llBottomCollect,
      @NonNull LinearLayout llBottomLike, @NonNull LinearLayout llBottomReply,
      @NonNull LinearLayout llBottomVip, @NonNull LinearLayout llFunction,
      @NonNull RelativeLayout rlAudio, @NonNull TextView tvBottomCollectCount,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvBottomNoVip,
      @NonNull TextView tvBottomReplyCount, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.btnBottomReply = btnBottomReply;
    this.imgBottomCollect = imgBottomCollect;
    this.imgBottomLike = imgBottomLike;
    this.llBottomCollect = llBottomCollect;
    this.llBottomLike = llBottomLike;
    this.llBottomReply = llBottomReply;
    this.llBottomVip = llBottomVip;
    this.llFunction = llFunction;
    this.rlAudio = rlAudio;
    this.tvBottomCollectCount = tvBottomCollectCount;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvBottomNoVip = tvBottomNoVip;
    this.tvBottomReplyCount = tvBottomReplyCount;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the optional addView below is the single place it
    // joins the parent. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBottomBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // With fourteen lookups, the order matters for diagnostics. For example, if both ll_function
    // and tv_reply are missing, the break happens at ll_function and only that id is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.btn_bottom_reply;
      ImageView btnBottomReply = rootView.findViewById(id);
      if (btnBottomReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_bottom_collect;
      ImageView imgBottomCollect = rootView.findViewById(id);
      if (imgBottomCollect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_bottom_like;
      ImageView imgBottomLike = rootView.findViewById(id);
      if (imgBottomLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_collect;
      LinearLayout llBottomCollect = rootView.findViewById(id);
      if (llBottomCollect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_like;
      LinearLayout llBottomLike = rootView.findViewById(id);
      if (llBottomLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_reply;
      LinearLayout llBottomReply = rootView.findViewById(id);
      if (llBottomReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_vip;
      LinearLayout llBottomVip = rootView.findViewById(id);
      if (llBottomVip == null) {
        break missingId;
      }

      // ll_function and rl_audio resolve their ids through the imported R class, while the other
      // lookups in this block use com.brironex.prod.app.R.
      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_collect_count;
      TextView tvBottomCollectCount = rootView.findViewById(id);
      if (tvBottomCollectCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_like_count;
      TextView tvBottomLikeCount = rootView.findViewById(id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_no_vip;
      TextView tvBottomNoVip = rootView.findViewById(id);
      if (tvBottomNoVip == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_reply_count;
      TextView tvBottomReplyCount = rootView.findViewById(id);
      if (tvBottomReplyCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException here, after every child has already been found.
      return new LayoutArticleBottomBinding((LinearLayout) rootView, btnBottomReply, imgBottomCollect,
          imgBottomLike, llBottomCollect, llBottomLike, llBottomReply, llBottomVip, llFunction,
          rlAudio, tvBottomCollectCount, tvBottomLikeCount, tvBottomNoVip, tvBottomReplyCount,
          tvReply);
    }
    // Reached only through a break, so id holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
