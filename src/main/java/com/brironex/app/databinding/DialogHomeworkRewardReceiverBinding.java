/*
 * Binds the dialog_homework_reward_receiver layout to typed references for its submit and title
 * text views. bind checks tvSubmit and then tvTitle, stopping at the first one missing. inflate
 * only creates the view tree and relies on bind for that check.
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

public final class DialogHomeworkRewardReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private DialogHomeworkRewardReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeworkRewardReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkRewardReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_homework_reward_receiver, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkRewardReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; getRoot later returns this same object.
      return new DialogHomeworkRewardReceiverBinding((RelativeLayout) rootView, tvSubmit, tvTitle);
    }
    // Here id still holds tv_submit or tv_title, whichever lookup failed first, and its name is
    // put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
