/*
 * Wraps layout_empty_investment, a LinearLayout with no bound children. bind checks the root for
 * null, casts it, and stores it for getRoot.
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

public final class LayoutEmptyInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyInvestmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_investment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInvestmentBinding bind(@NonNull View rootView) {
    // Nothing else in bind would reject a null root, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a LinearLayout.
    return new LayoutEmptyInvestmentBinding((LinearLayout) rootView);
  }
}
