/*
 * Maps eight views of the act_investment_search layout onto typed final fields under a
 * Jane7DarkLinearLayout root. The inflate overloads build the tree from the layout and give it to
 * bind. bind fetches each view in a fixed order and builds the binding only if every lookup
 * succeeds. On the first miss it stops and throws an exception that names that view's resource, so
 * a returned binding never has a null field.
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
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActInvestmentSearchBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkEditText etQuery;

  @NonNull
  public final Jane7DarkImageView ivClearSearch;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvestmentHots;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTextView tvCancel;

  @NonNull
  public final ViewPagerMesure viewPager;

  /**
   * Only bind calls this, after confirming that all eight views exist. The references are stored
   * unchanged.
   */
  private ActInvestmentSearchBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkEditText etQuery, @NonNull Jane7DarkImageView ivClearSearch,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvestmentHots,
      @NonNull TopScrollView scrollview, @NonNull MyCommonTabLayout tab,
      @NonNull Jane7DarkTextView tvCancel, @NonNull ViewPagerMesure viewPager) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivClearSearch = ivClearSearch;
    this.refreshLayout = refreshLayout;
    this.rvInvestmentHots = rvInvestmentHots;
    this.scrollview = scrollview;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvestmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvestmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent contributes layout params, and
    // attaching, if wanted, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.act_investment_search, parent, false);
    // Passing true with a null parent throws on addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvestmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it pointing at the view that was
    // not found, for use in the message below.
    missingId: {
      id = R.id.et_query;
      // findViewById searches rootView and its descendants. A view of the wrong class under this
      // id throws ClassCastException on this assignment.
      Jane7DarkEditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      Jane7DarkImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      // This and the later ids for scrollview, tab, tv_cancel and view_pager are read from
      // com.brironex.prod.app.R. A lookup finds nothing unless the value equals the id in the layout.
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

      id = com.brironex.prod.app.R.id.tv_cancel;
      Jane7DarkTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPagerMesure viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a Jane7DarkLinearLayout.
      return new ActInvestmentSearchBinding((Jane7DarkLinearLayout) rootView, etQuery,
          ivClearSearch, refreshLayout, rvInvestmentHots, scrollview, tab, tvCancel, viewPager);
    }
    // Only a break gets here. The message carries the resource name of the first missing view, and
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
