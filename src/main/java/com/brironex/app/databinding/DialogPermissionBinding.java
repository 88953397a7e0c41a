/*
 * Binds the permission dialog layout: a LinearLayout root with three TextViews held as cancelBtn,
 * msgContent and okBtn. inflate builds the tree from R.layout.dialog_permission and hands it to
 * bind, which resolves each child in declaration order and throws a NullPointerException naming
 * the first one absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView okBtn;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView msgContent, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.msgContent = msgContent;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but no attachment lets the inflater derive the root's layout params from
    // parent's type. Adding the view afterwards keeps the returned root the inflated view rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are read from com.brironex.prod.app.R while the layout comes from
      // com.brironex.app.R. A lookup finds a view only if the inflated tree carries that exact
      // integer ID.
      id = com.brironex.prod.app.R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_content;
      TextView msgContent = (TextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ok_btn;
      TextView okBtn = (TextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, cancelBtn, msgContent, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
