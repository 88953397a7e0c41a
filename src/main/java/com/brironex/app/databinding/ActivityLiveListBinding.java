/*
 * Binds the activity_live_list layout: a banner inside a constraint container, an image, a sliding
 * tab strip, a title bar and a ViewPager. Callers get an instance from inflate or bind. bind
 * resolves all six children by id and fails fast on the first one absent from the tree.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.tab.MySlidingTabLayout;
import com.youth.banner.Banner;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consBanner;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final MySlidingTabLayout tab;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout consBanner, @NonNull ImageView imgZx,
      @NonNull MySlidingTabLayout tab, @NonNull TitleBar titlebar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.consBanner = consBanner;
    this.imgZx = imgZx;
    this.tab = tab;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies layout params. It is attached here
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order (banner, cons_banner, img_zx, tab, titlebar, view_pager). If,
    // say, only tab is missing, the first three lookups succeed and the exception names tab.
    missingId: {
      id = com.brironex.prod.app.R.id.banner;
      Banner banner = rootView.findViewById(com.brironex.prod.app.R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.cons_banner;
      ConstraintLayout consBanner = rootView.findViewById(com.brironex.prod.app.R.id.cons_banner);
      if (consBanner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_zx;
      ImageView imgZx = rootView.findViewById(com.brironex.prod.app.R.id.img_zx);
      if (imgZx == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MySlidingTabLayout tab = rootView.findViewById(com.brironex.prod.app.R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(com.brironex.prod.app.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The cast requires the root
      // element to be a LinearLayout.
      return new ActivityLiveListBinding((LinearLayout) rootView, banner, consBanner, imgZx, tab,
          titlebar, viewPager);
    }
    // Only reached through a break. id then holds the resource id of the first view that
    // findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
