/*
 * Binds the fragment_produce_insurance layout, whose root LinearLayout is the only view exposed.
 * There are no child lookups, so bind just checks the root and casts it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentProduceInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentProduceInsuranceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_produce_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceInsuranceBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, an explicit check is needed; a null root throws
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FragmentProduceInsuranceBinding((LinearLayout) rootView);
  }
}
