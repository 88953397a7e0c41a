/*
 * Binds the s_refresh_header_view layout to a SpinKitView, found by the spinkit_view id, under a
 * LinearLayout root. Both inflate methods end in bind. bind throws a NullPointerException naming
 * spinkit_view when that view is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brironex.app.R;

public final class SRefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView spinkitView;

  private SRefreshHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView spinkitView) {
    this.rootView = rootView;
    this.spinkitView = spinkitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.s_refresh_header_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SRefreshHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spinkit_view;
      SpinKitView spinkitView = rootView.findViewById(id);
      if (spinkitView == null) {
        break missingId;
      }

      // Reached only once spinkit_view is found; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new SRefreshHeaderViewBinding((LinearLayout) rootView, spinkitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
