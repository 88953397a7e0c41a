/*
 * Wraps the item_node_empty layout as a ViewBinding with no child lookups. The one exposed view,
 * rlLayout, is the RelativeLayout root itself. inflate loads the layout and bind only null-checks
 * and casts the root.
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

public final class ItemNodeEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  private ItemNodeEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_node_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with a NullPointerException naming rootView, since
    // there is no findViewById call here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlLayout is the same object as rootView, so the layout's ID lookup is skipped entirely; a
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout rlLayout = (RelativeLayout) rootView;

    return new ItemNodeEmptyBinding((RelativeLayout) rootView, rlLayout);
  }
}
