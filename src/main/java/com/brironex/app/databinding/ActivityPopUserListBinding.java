/*
 * Binds the activity_pop_user_list layout, rooted in a ConstraintLayout, to typed fields for a
 * query edit text, a clear-search image, a refresh layout, a user RecyclerView and a title bar.
 * The inflate overloads create the root and pass it to bind. bind searches the five ids in a fixed
 * order and returns a binding holding all of them, or throws naming the first one not found. The
 * fields are final and set only in the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityPopUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Jane7DarkEditText etQueryUser;

  @NonNull
  public final Jane7DarkImageView ivClearSearch;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActivityPopUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Jane7DarkEditText etQueryUser, @NonNull Jane7DarkImageView ivClearSearch,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvUser,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.etQueryUser = etQueryUser;
    this.ivClearSearch = ivClearSearch;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPopUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without attaching it;
    // when attaching is asked for, it happens through addView.
    View root = inflater.inflate(R.layout.activity_pop_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with et_query_user and iv_clear_search present but refreshLayout absent, the
    // break leaves id at the refreshLayout constant, and rv_user and titlebar are not searched.
    missingId: {
      // et_query_user, iv_clear_search and rv_user use the imported R. refreshLayout and titlebar
      // use com.brironex.prod.app.R.
      id = R.id.et_query_user;
      Jane7DarkEditText etQueryUser = rootView.findViewById(id);
      if (etQueryUser == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      Jane7DarkImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPopUserListBinding((ConstraintLayout) rootView, etQueryUser, ivClearSearch,
          refreshLayout, rvUser, titlebar);
    }
    // Converts the failing int id to its resource name for the message; an id with no entry makes
    // this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
