/*
 * Binds the activity_pop_topic layout, a RelativeLayout root holding a refresh layout, a
 * RecyclerView and a back text view, to final typed fields. inflate builds the root and hands it
 * to bind. bind looks up the three views in order and either returns a binding or throws for the
 * first missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityPopTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTextView tvBack;

  private ActivityPopTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTextView tvBack) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the root is added by hand, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pop_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this method comes from com.brironex.prod.app.R, not the imported R.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_back;
      Jane7DarkTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // All three were non-null here, but the cast still fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPopTopicBinding((RelativeLayout) rootView, refreshLayout, rv, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
