/*
 * Gives typed access to the views of the order-bind dialog layout: a RelativeLayout root holding a
 * ConstraintLayout content area, an ImageView and a TextView. Both inflate overloads pass through
 * bind, which resolves the three children in order and throws when one is absent. The object keeps
 * no state besides these final references.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogOrderBindWxchatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBind;

  private DialogOrderBindWxchatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivClose, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivClose = ivClose;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBindWxchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBindWxchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_bind_wxchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets a failed lookup jump straight to the error path while id still holds
   * the constant just tried. For example, if tv_bind is absent, cons_content and iv_close resolve
   * first, id ends at R.id.tv_bind, and the message carries that resource's full name.
   */
  @NonNull
  public static DialogOrderBindWxchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = (ConstraintLayout) rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = (TextView) rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout. Any other type
      // raises ClassCastException here, even after all three children were found.
      return new DialogOrderBindWxchatBinding((RelativeLayout) rootView, consContent, ivClose,
          tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
