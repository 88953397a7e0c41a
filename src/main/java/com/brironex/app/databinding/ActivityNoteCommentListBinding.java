/*
 * Binds the views of the activity_note_comment_list layout into final fields, so screen code can
 * use them directly. inflate builds the tree without attaching it during inflation, adds it
 * afterward if asked, and passes the root to bind. bind checks five views in order. It either
 * builds the instance with all of them or throws, naming the first one it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityNoteCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so bind is the only way in and the five views are never null once an instance exists.
   */
  private ActivityNoteCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llComment, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TitleBar titlebar, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titlebar = titlebar;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityNoteCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false keeps the returned view the
    // layout root; attaching happens only on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This id comes from com.brironex.app.R, while the rest come from com.brironex.prod.app.R. Either
      // way it must match a view inside this layout.
      id = R.id.ll_comment;
      // Each local's declared type decides the cast, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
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

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // All five views were found; the cast means the layout's root must be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new ActivityNoteCommentListBinding((RelativeLayout) rootView, llComment, refreshLayout,
          rv, titlebar, tvReply);
    }
    // Example: if ll_comment and refreshLayout exist but the third lookup fails, id still holds
    // that third id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
