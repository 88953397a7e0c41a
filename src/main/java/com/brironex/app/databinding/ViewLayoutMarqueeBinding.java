/*
 * Gives typed access to the view_layout_marquee layout, whose root must be a LinearLayout
 * containing a ViewFlipper with ID viewFlipper. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind, which performs the single lookup.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ViewLayoutMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ViewLayoutMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. A null parent
    // combined with attachToParent true makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.view_layout_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutMarqueeBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // If the bound root is not a LinearLayout, this cast throws ClassCastException.
      return new ViewLayoutMarqueeBinding((LinearLayout) rootView, viewFlipper);
    }
    // The ID that failed to resolve is turned into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
