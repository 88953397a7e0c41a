/*
 * Binds the layout_home_mode_head layout, whose root is a RelativeLayout holding two
 * Jane7DarkTextView children, mode_more and mode_title. Callers go through inflate, which funnels
 * into bind, or bind a view they inflated themselves. bind fails with a NullPointerException
 * naming the first child it cannot find.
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

public final class LayoutHomeModeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView modeMore;

  @NonNull
  public final Jane7DarkTextView modeTitle;

  private LayoutHomeModeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView modeMore, @NonNull Jane7DarkTextView modeTitle) {
    this.rootView = rootView;
    this.modeMore = modeMore;
    this.modeTitle = modeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeModeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeModeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what comes back; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.layout_home_mode_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeModeHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // mode_more is looked up before mode_title, so if neither exists the message names
      // mode_more.
      id = com.brironex.prod.app.R.id.mode_more;
      Jane7DarkTextView modeMore = rootView.findViewById(id);
      if (modeMore == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.mode_title;
      Jane7DarkTextView modeTitle = rootView.findViewById(id);
      if (modeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root is not a
      // RelativeLayout.
      return new LayoutHomeModeHeadBinding((RelativeLayout) rootView, modeMore, modeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
