/*
 * Exposes the close button, RecyclerView and title of the dialog_course_item_play_list layout
 * under a Jane7DarkRelativeLayout root. Inflating passes the new root to bind, which looks up
 * btn_close, rv_dialog and tv_title in that order. bind throws a NullPointerException naming the
 * first id it cannot find, and otherwise casts the root and calls the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkButton;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogCourseItemPlayListBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkButton btnClose;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private DialogCourseItemPlayListBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkButton btnClose, @NonNull RecyclerView rvDialog,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvDialog = rvDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DialogCourseItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; when attachToParent is true it must be non-null,
    // since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.dialog_course_item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseItemPlayListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Jane7DarkButton btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = rootView.findViewById(R.id.rv_dialog);
      if (rvDialog == null) {
        break missingId;
      }

      // tvTitle resolves via com.brironex.prod.app.R, while the other two use com.brironex.app.R.
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root not of type Jane7DarkRelativeLayout then
      // throws ClassCastException here instead.
      return new DialogCourseItemPlayListBinding((Jane7DarkRelativeLayout) rootView, btnClose,
          rvDialog, tvTitle);
    }
    // The lookups above share one id variable, so the name reported is always the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
