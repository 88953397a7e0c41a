/*
 * Builds a typed holder for the act_my_activitys layout, whose root is a
 * Jane7DarkConstraintLayout. inflate creates the tree and passes its root to bind, which looks up
 * a refresh layout, a list, a tab strip and a title bar in that order. A binding exists only when
 * all four views are found, so code holding one can use every field without null checks.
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
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActMyActivitysBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkConstraintLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Private, so the four child fields are set once here, from views that bind has already
   * confirmed.
   */
  private ActMyActivitysBinding(@NonNull Jane7DarkConstraintLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tab = tab;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters during inflation. Attachment is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyActivitysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every child id in this class comes from com.brironex.prod.app.R, while the layout comes from
      // the imported R. Each id must still exist in act_my_activitys, or bind throws.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Unlike several sibling bindings, this layout's root must be a Jane7DarkConstraintLayout;
      // otherwise a ClassCastException is thrown after all four lookups succeed.
      return new ActMyActivitysBinding((Jane7DarkConstraintLayout) rootView, refreshLayout, rv,
          tab, titlebar);
    }
    // id is left at the last value tried. If refreshLayout was found but rv is missing, the
    // message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
