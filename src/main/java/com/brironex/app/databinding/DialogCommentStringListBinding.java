/*
 * Exposes the close button and RecyclerView of the dialog_comment_string_list layout, whose root
 * is a RelativeLayout. Inflating hands the new root to bind, which finds btn_close and then rv.
 * bind throws a NullPointerException naming the first absent id, and otherwise builds the holder.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkButton;

public final class DialogCommentStringListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkButton btnClose;

  @NonNull
  public final RecyclerView rv;

  private DialogCommentStringListBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkButton btnClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A btn_close view of a type other than Jane7DarkButton fails with ClassCastException at its
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static DialogCommentStringListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Jane7DarkButton btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      // The rv id comes from com.brironex.prod.app.R, not com.brironex.app.R, and id is set from
      // the same constant so the error names the id actually searched.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast of the root runs last, so an absent view is reported before a root of the wrong
      // type could throw ClassCastException.
      return new DialogCommentStringListBinding((RelativeLayout) rootView, btnClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
