/*
 * Binds the dialog_input_msg layout, with a RelativeLayout root: a cancel text, a view named lins,
 * a message edit field, a title text and an ok text. bind looks them up in that order and throws
 * on the first absent one, naming its resource. inflate builds the tree and delegates to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class DialogInputMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView cancelBtn;

  /**
   * Required like the text and edit views, so bind fails if it is absent.
   */
  @NonNull
  public final Jane7DarkView lins;

  @NonNull
  public final EditText msgContent;

  @NonNull
  public final Jane7DarkTextView msgTitle;

  @NonNull
  public final TextView okBtn;

  private DialogInputMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView cancelBtn, @NonNull Jane7DarkView lins,
      @NonNull EditText msgContent, @NonNull Jane7DarkTextView msgTitle, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lins = lins;
    this.msgContent = msgContent;
    this.msgTitle = msgTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; adding the view to it is handled separately.
    View root = inflater.inflate(R.layout.dialog_input_msg, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies the missing view.
    missingId: {
      id = com.brironex.prod.app.R.id.cancel_btn;
      Jane7DarkTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.lins;
      Jane7DarkView lins = rootView.findViewById(id);
      if (lins == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_content;
      EditText msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_title;
      Jane7DarkTextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      // okBtn is the final check; only a found ok_btn lets the constructor below run.
      id = com.brironex.prod.app.R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogInputMsgBinding((RelativeLayout) rootView, cancelBtn, lins, msgContent,
          msgTitle, okBtn);
    }
    // Example: if msg_content is absent, cancel_btn and lins are found, the rest is skipped, and
    // the resource name of msg_content appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
