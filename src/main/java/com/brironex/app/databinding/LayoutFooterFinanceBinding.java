/*
 * Wraps the layout_footer_finance tree, whose root is an androidx ConstraintLayout, and exposes
 * only that root. The inflate overloads build the tree and pass it to bind, which rejects null and
 * casts; nothing is kept beyond the root reference.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutFooterFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFooterFinanceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterFinanceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding a view from another layout works only if its root is a ConstraintLayout; otherwise
    // this cast throws ClassCastException.
    return new LayoutFooterFinanceBinding((ConstraintLayout) rootView);
  }
}
