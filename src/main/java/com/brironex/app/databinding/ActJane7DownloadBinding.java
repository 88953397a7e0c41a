/*
 * Turns the act_jane7_download layout into a typed holder: inflate builds the view tree and passes
 * its root to bind, which finds the back row, tab strip and pager by id and keeps them in final
 * fields next to getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActJane7DownloadBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActJane7DownloadBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull MyCommonTabLayout tab,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJane7DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJane7DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // parameters while the flag alone decides attachment, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_jane7_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJane7DownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view. If ll_back is found but tab is absent, the message below names tab.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to Jane7DarkLinearLayout, so a layout whose root is another type fails
      // here with a ClassCastException, even after every id check passed.
      return new ActJane7DownloadBinding((Jane7DarkLinearLayout) rootView, llBack, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
