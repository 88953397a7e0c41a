/*
 * Holds the inflated layout_empty_mycollect tree, whose root is a Jane7DarkLinearLayout and which
 * exposes no child views. Both inflate overloads end in bind, which checks the root for null and
 * casts it, so every instance wraps a non-null root of that type.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;

public final class LayoutEmptyMycollectBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  private LayoutEmptyMycollectBinding(@NonNull Jane7DarkLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params and makes inflate return
    // the new root rather than the parent; attaching happens next, by hand.
    View root = inflater.inflate(R.layout.layout_empty_mycollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMycollectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyMycollectBinding((Jane7DarkLinearLayout) rootView);
  }
}
