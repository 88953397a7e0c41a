/*
 * Binds the prompt-message dialog layout, a RelativeLayout holding a title, a content text, a
 * divider-like view and two buttons. inflate loads the layout and passes the root to bind. bind
 * looks up each child in a fixed order and returns an instance only when all five exist. Otherwise
 * it throws NullPointerException naming the first missing id. Four of the children are typed as
 * Jane7DarkTextView or Jane7DarkView, so the layout must use those classes at those ids.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class DialogPrompMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView cancelBtn;

  @NonNull
  public final Jane7DarkView lins;

  @NonNull
  public final Jane7DarkTextView msgContent;

  @NonNull
  public final Jane7DarkTextView msgTitle;

  @NonNull
  public final TextView okBtn;

  /**
   * Private so that instances are made only by bind once every view is known to be non-null.
   */
  private DialogPrompMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView cancelBtn, @NonNull Jane7DarkView lins,
      @NonNull Jane7DarkTextView msgContent, @NonNull Jane7DarkTextView msgTitle,
      @NonNull TextView okBtn) {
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
  public static DialogPrompMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrompMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. Attaching then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_promp_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrompMsgBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a break leaves it on the missing view. If cancel_btn and
    // ok_btn are both absent, cancel_btn is named because it is checked first.
    int id;
    missingId: {
      // Every id here except lins is read from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.cancel_btn;
      Jane7DarkTextView cancelBtn = (Jane7DarkTextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.lins;
      Jane7DarkView lins = (Jane7DarkView) rootView.findViewById(id);
      if (lins == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_content;
      Jane7DarkTextView msgContent = (Jane7DarkTextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_title;
      Jane7DarkTextView msgTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ok_btn;
      // Declared as a plain TextView, unlike the other text fields, so any TextView subclass at
      // ok_btn passes the cast.
      TextView okBtn = (TextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPrompMsgBinding((RelativeLayout) rootView, cancelBtn, lins, msgContent,
          msgTitle, okBtn);
    }
    // getResourceName turns the numeric id into a readable name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
