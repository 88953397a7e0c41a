/*
 * Gathers the sixteen child views of the points-center layout, plus its LinearLayout root, into
 * one object. These include a banner, a refresh layout, three RecyclerViews, a tab layout and a
 * title bar. inflate builds the tree and passes its root to bind. bind looks the children up one
 * at a time in a fixed order. It returns a binding only when all of them are found, and otherwise
 * throws an exception that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.user.view.PointsHeadLayout;
import com.youth.banner.Banner;

public final class ActivityPointsCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consHint;

  @NonNull
  public final ImageView imgHintClose;

  @NonNull
  public final PointsHeadLayout layoutHead;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvHint;

  private ActivityPointsCenterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout consHint, @NonNull ImageView imgHintClose,
      @NonNull PointsHeadLayout layoutHead, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llProduct, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTask, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvTask, @NonNull MyCommonTabLayout tab, @NonNull TitleBar titlebar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.banner = banner;
    this.consHint = consHint;
    this.imgHintClose = imgHintClose;
    this.layoutHead = layoutHead;
    this.llGoods = llGoods;
    this.llLeft = llLeft;
    this.llProduct = llProduct;
    this.llRight = llRight;
    this.llTask = llTask;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvProduct = rvProduct;
    this.rvTask = rvTask;
    this.tab = tab;
    this.titlebar = titlebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached here. The view from getRoot() is shown only once
    // the caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the next step so
    // that root stays the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_points_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsCenterBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so on failure it holds the id that just returned null. For
    // example, if banner and cons_hint are found but img_hint_close is not, the exception names
    // img_hint_close, and the thirteen later views are never looked up.
    int id;
    missingId: {
      // These ids are read from com.brironex.prod.app.R. A lookup succeeds only if that value matches
      // the id the inflated layout gave the view. Otherwise the result is null and bind throws.
      id = com.brironex.prod.app.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.cons_hint;
      ConstraintLayout consHint = rootView.findViewById(id);
      if (consHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_hint_close;
      ImageView imgHintClose = rootView.findViewById(id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.layout_head;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of reaching the null check.
      PointsHeadLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The LinearLayout cast adds a second precondition besides the ids: the inflated root must
      // be of that class, or this throws ClassCastException.
      return new ActivityPointsCenterBinding((LinearLayout) rootView, banner, consHint,
          imgHintClose, layoutHead, llGoods, llLeft, llProduct, llRight, llTask, refreshLayout,
          rvGoods, rvProduct, rvTask, tab, titlebar, tvHint);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
