/*
 * Binds fm_investment_classroom, whose root is a MySmartRefreshLayout. bind uses that root itself
 * as refreshLayout and finds the other seven children by ID, stopping at the first that is
 * missing. Because refreshLayout is the root, refreshLayout and getRoot() return the same object.
 * Inside the root sit a TopScrollView and two RecyclerViews, each bound by its own ID.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FmInvestmentClassroomBinding implements ViewBinding {
  /**
   * Holds the same object as refreshLayout, since bind casts one root view for both.
   */
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivProductScreen;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlInvestment;

  @NonNull
  public final RelativeLayout rlProductScreen;

  /**
   * rvList and rvTab share a type, so only their ID constants keep each field on its intended
   * list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTextView tvProductCount;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * refreshLayout.
   */
  private FmInvestmentClassroomBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull Jane7DarkImageView ivProductScreen,
      @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlInvestment, @NonNull RelativeLayout rlProductScreen,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab, @NonNull TopScrollView scrollview,
      @NonNull Jane7DarkTextView tvProductCount) {
    this.rootView = rootView;
    this.ivProductScreen = ivProductScreen;
    this.refreshLayout = refreshLayout;
    this.rlInvestment = rlInvestment;
    this.rlProductScreen = rlProductScreen;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.scrollview = scrollview;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmInvestmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so its layout_ attributes stay unused until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInvestmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The attach flag is always false, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.fm_investment_classroom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmInvestmentClassroomBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    // Every break follows an assignment to id, which is what lets id be read once the block ends.
    // Keep that order for any new lookup.
    missingId: {
      id = com.brironex.prod.app.R.id.iv_product_screen;
      Jane7DarkImageView ivProductScreen = rootView.findViewById(com.brironex.prod.app.R.id.iv_product_screen);
      if (ivProductScreen == null) {
        break missingId;
      }

      // The cast runs after the first lookup. If the root is the wrong type and iv_product_screen
      // is also absent, bind reports the missing view; otherwise a wrong root type throws
      // ClassCastException here.
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView;

      // Only rl_investment is read from com.brironex.app.R, so id must take that same constant for
      // the message to be right.
      id = R.id.rl_investment;
      Jane7DarkRelativeLayout rlInvestment = rootView.findViewById(R.id.rl_investment);
      if (rlInvestment == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_product_screen;
      RelativeLayout rlProductScreen = rootView.findViewById(com.brironex.prod.app.R.id.rl_product_screen);
      if (rlProductScreen == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.brironex.prod.app.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(com.brironex.prod.app.R.id.rv_tab);
      if (rvTab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(com.brironex.prod.app.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_count;
      Jane7DarkTextView tvProductCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_product_count);
      if (tvProductCount == null) {
        break missingId;
      }

      // Casts the same object as the earlier line, so it cannot fail once that cast has succeeded.
      return new FmInvestmentClassroomBinding((MySmartRefreshLayout) rootView, ivProductScreen,
          refreshLayout, rlInvestment, rlProductScreen, rvList, rvTab, scrollview, tvProductCount);
    }
    // Yields a package:id/name string, for example one ending in ":id/scrollview" when the
    // TopScrollView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
