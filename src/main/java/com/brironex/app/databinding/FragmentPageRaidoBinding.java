/*
 * Binds the fragment_page_raido layout, whose root is itself a MySmartRefreshLayout, so the
 * binding holds that one view under two names plus a single RecyclerView child. inflate delegates
 * to bind. bind needs only one lookup, for rv, and throws with its resource name if it is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentPageRaidoBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentPageRaidoBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageRaidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageRaidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_raido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageRaidoBinding bind(@NonNull View rootView) {
    // The root is the refresh layout, so no lookup is made for it. This cast runs before the
    // block, so a root of another type fails with ClassCastException before rv is searched.
    MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView;

    int id;
    missingId: {
      // id is set first so that, if rv is not found, the error below can name it.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same object, so getRoot() and the refreshLayout field
      // are interchangeable.
      return new FragmentPageRaidoBinding((MySmartRefreshLayout) rootView, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
