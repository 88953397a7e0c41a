/*
 * Gives typed access to the views of the layout_header_note_detail layout: a note item view, like
 * and share containers, a like icon, and the like and comment counters under a LinearLayout root.
 * Both inflate overloads build the view tree and hand its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each child once, so the fields never change
 * afterwards. If a child cannot be found, bind throws instead of returning a partial binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.note.view.NoteListItemView;

public final class LayoutHeaderNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final NoteListItemView noteContent;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final Jane7DarkRelativeLayout rlShare;

  @NonNull
  public final Jane7DarkTextView tvCommentCount;

  @NonNull
  public final Jane7FontTextView tvLikeCount;

  private LayoutHeaderNoteDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull NoteListItemView noteContent, @NonNull RelativeLayout rlLike,
      @NonNull Jane7DarkRelativeLayout rlShare, @NonNull Jane7DarkTextView tvCommentCount,
      @NonNull Jane7FontTextView tvLikeCount) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.noteContent = noteContent;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false makes the inflater build layout params
    // from parent but still return the layout's own root, which bind needs. The attach is then
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the first view not found,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.note_content;
      NoteListItemView noteContent = rootView.findViewById(id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      Jane7DarkRelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      Jane7DarkTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_like_count;
      Jane7FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new LayoutHeaderNoteDetailBinding((LinearLayout) rootView, ivLike, noteContent, rlLike,
          rlShare, tvCommentCount, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
