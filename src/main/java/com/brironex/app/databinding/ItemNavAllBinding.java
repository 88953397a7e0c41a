/*
 * Wraps the item_nav_all layout as a ViewBinding: a Jane7DarkTextView stored as modeTltle and a
 * RecyclerView under a LinearLayout root. inflate loads the layout and defers to bind. bind fails
 * with a NullPointerException naming the ID if either child is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNavAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView modeTltle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemNavAllBinding(@NonNull LinearLayout rootView, @NonNull Jane7DarkTextView modeTltle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.modeTltle = modeTltle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the layout params; the root is added to
    // the parent by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nav_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mode_tltle is checked first, so if both views are missing the message names mode_tltle;
      // recycler_view is read from com.brironex.prod.app.R rather than the imported R.
      id = R.id.mode_tltle;
      Jane7DarkTextView modeTltle = rootView.findViewById(id);
      if (modeTltle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemNavAllBinding((LinearLayout) rootView, modeTltle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
