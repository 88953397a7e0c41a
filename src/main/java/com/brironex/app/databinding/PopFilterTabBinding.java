/*
 * Binds the pop_filter_tab layout to a RecyclerView and its LinearLayout root. bind reuses the
 * root as llServerPop and looks up only rv_server_filter by id. When that view is absent, bind
 * throws a NullPointerException naming it. Both inflate methods end in bind.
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

public final class PopFilterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llServerPop;

  @NonNull
  public final RecyclerView rvServerFilter;

  private PopFilterTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llServerPop,
      @NonNull RecyclerView rvServerFilter) {
    this.rootView = rootView;
    this.llServerPop = llServerPop;
    this.rvServerFilter = rvServerFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, and bind gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.pop_filter_tab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view message.
      LinearLayout llServerPop = (LinearLayout) rootView;

      id = R.id.rv_server_filter;
      RecyclerView rvServerFilter = rootView.findViewById(id);
      if (rvServerFilter == null) {
        break missingId;
      }

      return new PopFilterTabBinding((LinearLayout) rootView, llServerPop, rvServerFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
