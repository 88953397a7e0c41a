/*
 * Holds the views of the activity_note_detail layout as typed final fields; the root and many
 * widgets use the Jane7Dark view classes. inflate builds the tree and gives its root to bind. bind
 * looks up fifteen views one after another and builds the binding only when all are present. The
 * first absent view stops the search, and its id is turned into a resource name for the exception.
 * Fields are set once in the private constructor, and getRoot returns the root typed as
 * Jane7DarkRelativeLayout.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView btnRelay;

  @NonNull
  public final Jane7DarkImageView imgReply;

  @NonNull
  public final Jane7DarkImageView ivLike;

  /**
   * llComment is typed Jane7DarkLinearLayout, while llLike, llRelay and llReply below are plain
   * LinearLayout; changing a widget's class in the layout means changing its field type here too,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Jane7DarkLinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRelay;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvBottomLikeCount;

  @NonNull
  public final Jane7DarkTextView tvBottomRelayCount;

  @NonNull
  public final Jane7DarkTextView tvReply;

  @NonNull
  public final Jane7DarkTextView tvReplyCount;

  /**
   * Takes the root plus fifteen views in the same order as the fields; bind is the only caller,
   * and it passes only views it has found.
   */
  private ActivityNoteDetailBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView btnRelay, @NonNull Jane7DarkImageView imgReply,
      @NonNull Jane7DarkImageView ivLike, @NonNull Jane7DarkLinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llRelay, @NonNull LinearLayout llReply,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TopScrollView scrollview, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull Jane7DarkTextView tvBottomLikeCount, @NonNull Jane7DarkTextView tvBottomRelayCount,
      @NonNull Jane7DarkTextView tvReply, @NonNull Jane7DarkTextView tvReplyCount) {
    this.rootView = rootView;
    this.btnRelay = btnRelay;
    this.imgReply = imgReply;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llRelay = llRelay;
    this.llReply = llReply;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvBottomRelayCount = tvBottomRelayCount;
    this.tvReply = tvReply;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    // Returns the root bind received, typed as Jane7DarkRelativeLayout so callers can use that
    // class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added to parent before
    // bind checks it, so a failed bind still leaves the view in the parent.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_relay;
      // The local's declared type decides the cast: a view with this id that is not a
      // Jane7DarkImageView throws ClassCastException here instead of breaking out of the block.
      Jane7DarkImageView btnRelay = rootView.findViewById(id);
      if (btnRelay == null) {
        break missingId;
      }

      id = R.id.img_reply;
      Jane7DarkImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.iv_like;
      Jane7DarkImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      Jane7DarkLinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_relay;
      LinearLayout llRelay = rootView.findViewById(id);
      if (llRelay == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // tv_bottom_like_count and tv_bottom_relay_count are checked back to back; if both are
      // missing, only this first one is named, since the search stops at the first failure.
      id = com.brironex.prod.app.R.id.tv_bottom_like_count;
      Jane7DarkTextView tvBottomLikeCount = rootView.findViewById(id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_relay_count;
      Jane7DarkTextView tvBottomRelayCount = rootView.findViewById(id);
      if (tvBottomRelayCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      Jane7DarkTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      Jane7DarkTextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root must be a
      // Jane7DarkRelativeLayout for the cast to succeed.
      return new ActivityNoteDetailBinding((Jane7DarkRelativeLayout) rootView, btnRelay, imgReply,
          ivLike, llComment, llLike, llRelay, llReply, refreshLayout, rv, scrollview, titlebar,
          tvBottomLikeCount, tvBottomRelayCount, tvReply, tvReplyCount);
    }
    // Example: if the first seven views exist but refreshLayout does not, id holds the
    // refreshLayout id here, and the message is the fixed prefix followed by its
    // package:id/refreshLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field; the exception comes out
    // of bind and, through it, out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
