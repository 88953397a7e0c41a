/*
 * Binds the fragment_search_result layout: a LinearLayout root holding a refresh layout, a
 * RecyclerView and a MyCommonTabLayout. inflate creates the tree and passes its root to bind. bind
 * resolves the three views in order and constructs the holder only when all exist. Otherwise it
 * throws a NullPointerException naming the first one missing.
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
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchTab;

  @NonNull
  public final MyCommonTabLayout tabSearch;

  /**
   * Private; bind is the only caller, and it has checked every argument for null.
   */
  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchTab,
      @NonNull MyCommonTabLayout tabSearch) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSearchTab = rvSearchTab;
    this.tabSearch = tabSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that failed.
    int id;
    missingId: {
      // Looked up first, so if several views are missing the message names refreshLayout. This id
      // comes from com.brironex.prod.app.R, the others from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_tab;
      RecyclerView rvSearchTab = (RecyclerView) rootView.findViewById(id);
      if (rvSearchTab == null) {
        break missingId;
      }

      id = R.id.tab_search;
      MyCommonTabLayout tabSearch = (MyCommonTabLayout) rootView.findViewById(id);
      if (tabSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new FragmentSearchResultBinding((LinearLayout) rootView, refreshLayout, rvSearchTab,
          tabSearch);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
