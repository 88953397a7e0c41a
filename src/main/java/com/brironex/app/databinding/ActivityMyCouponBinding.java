/*
 * Binds the activity_my_coupon layout, which has a Jane7DarkLinearLayout root plus a refresh
 * layout, a RecyclerView, a tab layout and a title bar. inflate creates the layout and passes it
 * to bind. bind finds the four children by id in order and throws on the first one that is absent,
 * so every public field is non-null once an instance exists.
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
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Only bind calls this, and only after confirming each view.
   */
  private ActivityMyCouponBinding(@NonNull Jane7DarkLinearLayout rootView,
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
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build layout params, and the view is added to it
   * manually when attachToParent is true. That case requires parent to be non-null.
   */
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a Jane7DarkLinearLayout, since the return statement casts it.
   */
  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If titlebar alone is absent, the first three checks pass, id ends as the titlebar id, and
    // the message names that id.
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

      return new ActivityMyCouponBinding((Jane7DarkLinearLayout) rootView, refreshLayout, rv, tab,
          titlebar);
    }
    // Runs only after a break; it turns the saved id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
