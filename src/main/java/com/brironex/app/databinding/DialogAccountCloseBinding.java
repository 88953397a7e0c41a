/*
 * Gives typed access to the five text views of the dialog_account_close layout, whose root is a
 * RelativeLayout. inflate builds the layout, optionally adds it to a parent, and calls bind. bind
 * searches for each text view by ID and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it hands all five to the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogAccountCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView msgContent;

  @NonNull
  public final Jane7DarkTextView msgDesc;

  @NonNull
  public final Jane7DarkTextView msgTitle;

  @NonNull
  public final Jane7DarkTextView tvApply;

  @NonNull
  public final Jane7DarkTextView tvFinish;

  /**
   * Called only from bind once all five views were found, so the public fields are never null.
   */
  private DialogAccountCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView msgContent, @NonNull Jane7DarkTextView msgDesc,
      @NonNull Jane7DarkTextView msgTitle, @NonNull Jane7DarkTextView tvApply,
      @NonNull Jane7DarkTextView tvFinish) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgDesc = msgDesc;
    this.msgTitle = msgTitle;
    this.tvApply = tvApply;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root, which bind casts to RelativeLayout. Passing
    // parent still lets its layout parameters apply.
    View root = inflater.inflate(R.layout.dialog_account_close, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and record their ID first. After a break, id holds the
    // first missing view's ID, and later views go unchecked.
    missingId: {
      id = com.brironex.prod.app.R.id.msg_content;
      Jane7DarkTextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_desc;
      Jane7DarkTextView msgDesc = rootView.findViewById(id);
      if (msgDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.msg_title;
      Jane7DarkTextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      Jane7DarkTextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      Jane7DarkTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new DialogAccountCloseBinding((RelativeLayout) rootView, msgContent, msgDesc, msgTitle,
          tvApply, tvFinish);
    }
    // Converts the remembered ID into its resource name so the error points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
