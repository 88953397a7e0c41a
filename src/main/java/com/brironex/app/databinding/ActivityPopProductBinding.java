/*
 * Binds the activity_pop_product layout to typed fields for its tab layout, back text view and
 * view pager under a RelativeLayout root. Either inflate overload feeds the new root to bind,
 * which finds the three views in order and throws on the first one missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CommonNoTouchViewPager;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityPopProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTextView tvBack;

  @NonNull
  public final CommonNoTouchViewPager viewPager;

  private ActivityPopProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTextView tvBack,
      @NonNull CommonNoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order decides the error: if tab is absent, the message names tab even when view_pager is
    // absent too.
    missingId: {
      // All three ids here come from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_back;
      Jane7DarkTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      CommonNoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityPopProductBinding((RelativeLayout) rootView, tab, tvBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id held at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
