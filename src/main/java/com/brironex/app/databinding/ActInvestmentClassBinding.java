/*
 * Gives typed access to eleven views of the act_investment_class layout, whose root is a
 * Jane7DarkLinearLayout. The inflate overloads create the tree from that layout and hand it to
 * bind. bind is also public for views inflated some other way. bind checks each view in a fixed
 * order and either returns a complete binding or throws, naming the first view it could not find,
 * so no field of a returned binding is null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActInvestmentClassBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Jane7DarkLinearLayout llSearch;

  @NonNull
  public final Jane7DarkLinearLayout llSearchBar;

  @NonNull
  public final Jane7DarkLinearLayout llTop;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvestmentHots;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Jane7DarkTextView tvSearch;

  @NonNull
  public final ViewPagerMesure viewPager;

  /**
   * Reachable only from bind, which calls it once every lookup has returned a view. The arguments
   * are stored as given.
   */
  private ActInvestmentClassBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull Jane7DarkLinearLayout llSearch,
      @NonNull Jane7DarkLinearLayout llSearchBar, @NonNull Jane7DarkLinearLayout llTop,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvestmentHots,
      @NonNull TopScrollView scrollview, @NonNull MyCommonTabLayout tab, @NonNull Toolbar toolbar,
      @NonNull Jane7DarkTextView tvSearch, @NonNull ViewPagerMesure viewPager) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvInvestmentHots = rvInvestmentHots;
    this.scrollview = scrollview;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvestmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvestmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent
    // supplies only the layout params here, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.act_investment_class, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvestmentClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before calling findViewById, so after a break id still names the view
    // that was missing.
    missingId: {
      id = R.id.ll_back;
      // findViewById is generic. If a view with this id is not a LinearLayout, the assignment
      // throws ClassCastException instead of falling through to the missing-view error.
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      Jane7DarkLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      Jane7DarkLinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      Jane7DarkLinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // refreshLayout, scrollview, tab and view_pager take their ids from com.brironex.prod.app.R.
      // Each value must match the id the layout actually uses, or the lookup returns null.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_investment_hots;
      RecyclerView rvInvestmentHots = rootView.findViewById(id);
      if (rvInvestmentHots == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx appcompat Toolbar class, not the platform
      // android.widget.Toolbar, or the typed assignment fails.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      Jane7DarkTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPagerMesure viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a Jane7DarkLinearLayout. A different root
      // throws ClassCastException here.
      return new ActInvestmentClassBinding((Jane7DarkLinearLayout) rootView, llBack, llSearch,
          llSearchBar, llTop, refreshLayout, rvInvestmentHots, scrollview, tab, toolbar, tvSearch,
          viewPager);
    }
    // Only breaks reach this line. The resource name of the last id tried becomes part of the
    // message, and an id with no resource entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it see the same type a
    // null view would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
