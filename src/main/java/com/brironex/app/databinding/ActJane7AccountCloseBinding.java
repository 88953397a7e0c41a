/*
 * Gives typed access to the four views of the act_jane7_account_close layout: a title bar, two
 * Jane7DarkTextView fields and a TextView, under a Jane7DarkLinearLayout root. inflate builds the
 * tree and passes it to bind, which looks up each view in order. bind returns the binding only
 * when all four are present, and otherwise throws with the missing view's name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActJane7AccountCloseBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvApply;

  @NonNull
  public final Jane7DarkTextView tvFinish;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so a binding is created only by bind once every view is found. The constructor stores
   * the references as given.
   */
  private ActJane7AccountCloseBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvApply,
      @NonNull Jane7DarkTextView tvFinish, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvApply = tvApply;
    this.tvFinish = tvFinish;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJane7AccountCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJane7AccountCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to generate the root's layout params, because attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.act_jane7_account_close, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJane7AccountCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // titlebar's id comes from com.brironex.prod.app.R while the rest use the imported R. Each must
      // equal the id in the inflated layout.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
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

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a Jane7DarkLinearLayout. Any other type
      // throws ClassCastException.
      return new ActJane7AccountCloseBinding((Jane7DarkLinearLayout) rootView, titlebar, tvApply,
          tvFinish, tvPhoneNumber);
    }
    // Reached only after a break. The name shown is for whichever id was tried last, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
