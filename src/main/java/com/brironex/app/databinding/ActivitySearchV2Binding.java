/*
 * Binds the activity_search_v2 layout, whose root is a Jane7DarkLinearLayout, to typed fields for
 * a query edit text, a clear-search image, a cancel text view and a view pager. Both inflate
 * overloads route the new root through bind. bind finds the four views by id in order and either
 * builds the binding or throws naming the first absent view. The private constructor is the only
 * place the final fields are set.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CommonNoTouchViewPager;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ActivitySearchV2Binding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkEditText etQuery;

  @NonNull
  public final Jane7DarkImageView ivClearSearch;

  @NonNull
  public final Jane7DarkTextView tvCancel;

  @NonNull
  public final CommonNoTouchViewPager viewPager;

  private ActivitySearchV2Binding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkEditText etQuery, @NonNull Jane7DarkImageView ivClearSearch,
      @NonNull Jane7DarkTextView tvCancel, @NonNull CommonNoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivClearSearch = ivClearSearch;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    // Typed as Jane7DarkLinearLayout, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. The flag is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // et_query and iv_clear_search use the imported R. tv_cancel and view_pager use
      // com.brironex.prod.app.R.
      id = R.id.et_query;
      Jane7DarkEditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      Jane7DarkImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      // For example, if et_query and iv_clear_search are found but tv_cancel is not, id holds the
      // tv_cancel constant at the break and view_pager is never searched.
      id = com.brironex.prod.app.R.id.tv_cancel;
      Jane7DarkTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      CommonNoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ActivitySearchV2Binding((Jane7DarkLinearLayout) rootView, etQuery, ivClearSearch,
          tvCancel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
