/*
 * Binds the fragment_search_default layout, rooted at a NestedScrollView, and exposes a clear
 * image and two RecyclerViews. inflate creates the tree and hands its root to bind. bind finds the
 * three children by id and throws on the first absent one, naming it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;

public final class FragmentSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Jane7DarkImageView imgClear;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  /**
   * Private; bind is the only caller, and it has already checked all three views.
   */
  private FragmentSearchDefaultBinding(@NonNull NestedScrollView rootView,
      @NonNull Jane7DarkImageView imgClear, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchHot) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the NestedScrollView root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDefaultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.img_clear;
      Jane7DarkImageView imgClear = (Jane7DarkImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_hot;
      RecyclerView rvSearchHot = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives anything other than a
      // NestedScrollView.
      return new FragmentSearchDefaultBinding((NestedScrollView) rootView, imgClear,
          rvSearchHistory, rvSearchHot);
    }
    // For example, a missing rv_search_hot leaves id at R.id.rv_search_hot, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
