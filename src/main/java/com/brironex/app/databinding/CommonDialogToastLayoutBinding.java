/*
 * Binds a small layout with an ImageView and a TextView under a LinearLayout root. inflate creates
 * the tree and passes the root to bind. bind finds iv_btn and then tv_remind_msg, returns a
 * binding when both exist, and otherwise throws with the name of the one that was missing first.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class CommonDialogToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvRemindMsg;

  private CommonDialogToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull TextView tvRemindMsg) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tvRemindMsg = tvRemindMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_toast_layout, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // iv_btn is checked first, so if both views are missing, only iv_btn appears in the message.
    missingId: {
      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg;
      TextView tvRemindMsg = rootView.findViewById(id);
      if (tvRemindMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CommonDialogToastLayoutBinding((LinearLayout) rootView, ivBtn, tvRemindMsg);
    }
    // id holds the id of the lookup that broke out; getResourceName throws
    // Resources.NotFoundException if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
