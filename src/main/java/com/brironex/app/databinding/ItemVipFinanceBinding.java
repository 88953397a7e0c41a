/*
 * Binds the item_vip_finance layout, whose root is itself a MarqueeView, so there are no children
 * to look up. bind casts the given view and stores the same object both as the root and as
 * marqueeView. inflate builds the layout and hands its root to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ItemVipFinanceBinding implements ViewBinding {
  @NonNull
  private final MarqueeView rootView;

  @NonNull
  public final MarqueeView marqueeView;

  private ItemVipFinanceBinding(@NonNull MarqueeView rootView,
      @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public MarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFinanceBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before
    // either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MarqueeView; getRoot and marqueeView
    // then return the same instance.
    MarqueeView marqueeView = (MarqueeView) rootView;

    return new ItemVipFinanceBinding((MarqueeView) rootView, marqueeView);
  }
}
