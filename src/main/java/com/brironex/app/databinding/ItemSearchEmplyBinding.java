/*
 * Wraps the item_search_emply layout, whose ConstraintLayout root has no child views exposed, so
 * the binding only carries the root. inflate creates the row and bind wraps the given view.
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

public final class ItemSearchEmplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchEmplyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_search_emply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmplyBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only way a null argument is reported
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemSearchEmplyBinding((ConstraintLayout) rootView);
  }
}
