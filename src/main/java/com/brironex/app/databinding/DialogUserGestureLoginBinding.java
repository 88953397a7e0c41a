/*
 * Binds the gesture-login dialog layout, whose root is the custom dark linear layout type, to six
 * typed child views. These include a GestureLockViewGroup and a Jane7DarkTextView. inflate creates
 * the tree and delegates to bind. bind resolves each id in a fixed order and throws on the first
 * miss, so every instance carries all six views.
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
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.GestureLockViewGroup;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogUserGestureLoginBinding implements ViewBinding {
  /**
   * Stored as the custom layout type, not a plain LinearLayout, so getRoot returns that type to
   * callers.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvGestureReset;

  /**
   * Declared as the custom text view type; bind assigns the findViewById result to that type, so
   * callers get its members without a cast.
   */
  @NonNull
  public final Jane7DarkTextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GestureLockViewGroup viewGesture;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogUserGestureLoginBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llBack,
      @NonNull TextView tvGestureReset, @NonNull Jane7DarkTextView tvNickname,
      @NonNull TextView tvTitle, @NonNull GestureLockViewGroup viewGesture) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBack = llBack;
    this.tvGestureReset = tvGestureReset;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.viewGesture = viewGesture;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Passing false keeps the return value the layout
    // root, and any attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_user_gesture_login, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGestureLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so a break leaves the failing id behind. If both iv_avatar
    // and view_gesture are missing, iv_avatar is the one reported.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_gesture_reset;
      TextView tvGestureReset = rootView.findViewById(id);
      if (tvGestureReset == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Jane7DarkTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gesture;
      GestureLockViewGroup viewGesture = rootView.findViewById(id);
      if (viewGesture == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is an instance of the custom
      // dark linear layout type.
      return new DialogUserGestureLoginBinding((Jane7DarkLinearLayout) rootView, ivAvatar, llBack,
          tvGestureReset, tvNickname, tvTitle, viewGesture);
    }
    // Turns the id into its "package:type/entry" name for the message. It throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
