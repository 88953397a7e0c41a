/*
 * Binds the refresh_head layout to a LoadingMoreView found by the lottie_view id under a
 * RelativeLayout root. Both inflate methods end in bind. bind throws a NullPointerException naming
 * lottie_view when it is absent.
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
import com.brironex.app.common.view.LoadingMoreView;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingMoreView lottieView;

  private RefreshHeadBinding(@NonNull RelativeLayout rootView, @NonNull LoadingMoreView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lottie_view;
      LoadingMoreView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only once lottie_view is found; the root cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new RefreshHeadBinding((RelativeLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
