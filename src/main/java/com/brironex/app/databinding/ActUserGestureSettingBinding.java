/*
 * Binds the act_user_gesture_setting layout, whose root has a custom view type, to five typed
 * children: a RecyclerView, a custom title bar, a plain TextView, a custom text view and a
 * GestureLockViewGroup. inflate inflates the layout and calls bind. bind looks the ids up in field
 * order and constructs the binding only once all five are found; otherwise it throws, naming the
 * first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.GestureLockViewGroup;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActUserGestureSettingBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RecyclerView rvGestureRecord;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvGestureReset;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Like the other fields, this is assigned only in the private constructor and is final, so it
   * stays bound to the same view for the binding's lifetime.
   */
  @NonNull
  public final GestureLockViewGroup viewGesture;

  private ActUserGestureSettingBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RecyclerView rvGestureRecord, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvGestureReset, @NonNull Jane7DarkTextView tvTitle,
      @NonNull GestureLockViewGroup viewGesture) {
    this.rootView = rootView;
    this.rvGestureRecord = rvGestureRecord;
    this.titlebar = titlebar;
    this.tvGestureReset = tvGestureReset;
    this.tvTitle = tvTitle;
    this.viewGesture = viewGesture;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserGestureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its layout_ attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserGestureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_gesture_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The view is added here, after inflation with
      // attachToRoot false, so the root passed to bind is the layout's own top view and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserGestureSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.rv_gesture_record;
      RecyclerView rvGestureRecord = rootView.findViewById(id);
      if (rvGestureRecord == null) {
        break missingId;
      }

      // Both titlebar and tv_title come from com.brironex.prod.app.R; the rest come from
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_gesture_reset;
      TextView tvGestureReset = rootView.findViewById(id);
      if (tvGestureReset == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gesture;
      GestureLockViewGroup viewGesture = rootView.findViewById(id);
      if (viewGesture == null) {
        break missingId;
      }

      // The layout's top element must be of the declared root type for this cast; any other class
      // throws ClassCastException here.
      return new ActUserGestureSettingBinding((Jane7DarkLinearLayout) rootView, rvGestureRecord,
          titlebar, tvGestureReset, tvTitle, viewGesture);
    }
    // With rv_gesture_record found but titlebar missing, id holds the other R class's titlebar
    // value, and that is the name resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
