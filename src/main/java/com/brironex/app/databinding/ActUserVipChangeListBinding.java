/*
 * Binds the act_user_vip_change_list layout, whose root has a custom type, to four children: a
 * refresh layout, a RecyclerView, a scroll view and a title bar. inflate turns the layout into
 * views and passes the root to bind. bind resolves the four ids in order and returns a binding
 * only when each is present; otherwise it throws, naming the first absent id.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActUserVipChangeListBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActUserVipChangeListBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TopScrollView scrollview, @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserVipChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserVipChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from com.brironex.app.R, whereas bind looks up children with ids from
    // the other R class; lookups succeed only if the inflated views carry those exact id values.
    View root = inflater.inflate(R.layout.act_user_vip_change_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; adding after inflation keeps the
      // returned root equal to the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserVipChangeListBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Every id in this binding is read from com.brironex.prod.app.R. The first lookup that returns
    // null ends the block and is the one reported.
    missingId: {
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

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast requires the root to be the declared
      // root type.
      return new ActUserVipChangeListBinding((Jane7DarkLinearLayout) rootView, refreshLayout, rv,
          scrollview, titlebar);
    }
    // If refreshLayout and rv are found but scrollview is not, id is the scrollview value and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
