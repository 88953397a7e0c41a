/*
 * Binds the note screen's layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the send image, the refresh layout and the
 * list by id and hands them to the private constructor. A binding exists only when all three views
 * are found under a RelativeLayout root, and its fields are set once and never change.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityUserNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityUserNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSend,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgSend = imgSend;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent, so the root gets no layout params from
   * a parent and is left detached.
   */
  @NonNull
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent without adding it; the add happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_user_note, parent, false);
    // attachToParent set to true with a null parent fails on the next line with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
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

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout,
      // even if all three children were found.
      return new ActivityUserNoteBinding((RelativeLayout) rootView, imgSend, refreshLayout, rv);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null. For
    // example, if img_send is found but refreshLayout is not, the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
