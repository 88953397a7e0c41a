/*
 * Binds the image pager layout, exposing its title bar, its count label and a NoScrollViewPager.
 * Both inflate overloads end in bind, which resolves the three children by id. bind returns the
 * binding only when all three are found, and otherwise throws naming the missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;

public final class ActivityImageViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityImageViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull TextView tvCount,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView after inflating, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order titlebar, tv_count, view_pager and stop at the first null. A layout
    // lacking both tv_count and view_pager reports tv_count.
    missingId: {
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ActivityImageViewpagerBinding((LinearLayout) rootView, titlebar, tvCount,
          viewPager);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
