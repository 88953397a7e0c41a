/*
 * Binds the wealth entry layout to five typed views: a ConstraintLayout, an ImageView, a TitleBar,
 * a TextView and a ViewPager2. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the five ids in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActivityWealthEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consLoading;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWealthEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consLoading, @NonNull ImageView imgLoading,
      @NonNull TitleBar titlebar, @NonNull TextView tvLoadingTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.consLoading = consLoading;
    this.imgLoading = imgLoading;
    this.titlebar = titlebar;
    this.tvLoadingTitle = tvLoadingTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; the root is added to it just
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_wealth_entry, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Any break leaves this block with id still set to the failed lookup. The statement after the
    // block is reached only that way, because the block's last statement returns.
    missingId: {
      id = com.brironex.prod.app.R.id.cons_loading;
      ConstraintLayout consLoading = rootView.findViewById(id);
      if (consLoading == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_loading_title;
      TextView tvLoadingTitle = rootView.findViewById(id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityWealthEntryBinding((LinearLayout) rootView, consLoading, imgLoading,
          titlebar, tvLoadingTitle, viewPager);
    }
    // For example, if the first three lookups succeed but tv_loading_title returns null, id is
    // that TextView's id, and its resource name is placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
