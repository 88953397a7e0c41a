/*
 * Wraps the views of the fragment_produce_finance layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up six child views by id, stops at the first one that is absent, and only then
 * constructs the holder. The fields are final, so one instance stays tied to one inflated tree.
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
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.MarqueeLayoutView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentProduceFinanceBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNoticeClose;

  @NonNull
  public final LinearLayout llProduceModule;

  @NonNull
  public final MarqueeLayoutView marqueeView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TopScrollView svProduce;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument was
   * found.
   */
  private FragmentProduceFinanceBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llNoticeClose,
      @NonNull LinearLayout llProduceModule, @NonNull MarqueeLayoutView marqueeView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull TopScrollView svProduce) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.llNoticeClose = llNoticeClose;
    this.llProduceModule = llProduceModule;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.svProduce = svProduce;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root's layout params suit it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_produce_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceFinanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when a break leaves the block this holds the id of
    // the first view that was not found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.ll_notice;
      LinearLayout llNotice = (LinearLayout) rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_notice_close;
      LinearLayout llNoticeClose = (LinearLayout) rootView.findViewById(id);
      if (llNoticeClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_produce_module;
      LinearLayout llProduceModule = (LinearLayout) rootView.findViewById(id);
      if (llProduceModule == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.marqueeView;
      MarqueeLayoutView marqueeView = (MarqueeLayoutView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_produce;
      TopScrollView svProduce = (TopScrollView) rootView.findViewById(id);
      if (svProduce == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // given view is not a Jane7DarkRelativeLayout.
      return new FragmentProduceFinanceBinding((Jane7DarkRelativeLayout) rootView, llNotice,
          llNoticeClose, llProduceModule, marqueeView, refreshLayout, svProduce);
    }
    // getResourceName gives the full name of the missing id, so the NullPointerException message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
