/*
 * Binds the dialog_vip_upper_limit layout, whose RelativeLayout root must contain two ImageViews
 * and a ConstraintLayout with the IDs bg_other, iv_btn and cons_content. inflate builds the tree
 * from that layout and passes it to bind. bind checks the three IDs in order and throws on the
 * first one that is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogVipUpperLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOther;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivBtn;

  /**
   * Only bind calls this, after all three views were found.
   */
  private DialogVipUpperLimitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgOther,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.bgOther = bgOther;
    this.consContent = consContent;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpperLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpperLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_upper_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpperLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_other;
      ImageView bgOther = rootView.findViewById(R.id.bg_other);
      if (bgOther == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = rootView.findViewById(R.id.cons_content);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
      if (ivBtn == null) {
        break missingId;
      }

      return new DialogVipUpperLimitBinding((RelativeLayout) rootView, bgOther, consContent, ivBtn);
    }
    // id holds the ID of the first lookup that returned null. For instance, it is
    // R.id.cons_content when bg_other exists but cons_content does not, and that ID's resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
