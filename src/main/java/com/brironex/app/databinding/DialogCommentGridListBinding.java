/*
 * Exposes the close text view, the ll_root layout and the RecyclerView of the
 * dialog_comment_grid_list layout, with a RelativeLayout as root. The inflate overloads build the
 * tree and call bind. bind looks up btn_close, ll_root and rv in that order and aborts at the
 * first absent id with a NullPointerException naming it; otherwise it hands all three to the
 * private constructor.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogCommentGridListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView btnClose;

  /**
   * Found by its ll_root id, unlike the root held in rootView, which bind takes from its argument
   * without a lookup.
   */
  @NonNull
  public final Jane7DarkLinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  private DialogCommentGridListBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView btnClose, @NonNull Jane7DarkLinearLayout llRoot,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes layout parameters at this step; when attachToParent is true
    // it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_comment_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentGridListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Jane7DarkTextView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      Jane7DarkLinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      // rv resolves through com.brironex.prod.app.R, so the lookup and the error name both use that
      // class's constant.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new DialogCommentGridListBinding((RelativeLayout) rootView, btnClose, llRoot, rv);
    }
    // Reached only through a break, so id always holds the constant of the view that was not
    // found, whichever R class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
