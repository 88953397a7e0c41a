/*
 * Wraps the views of the layout_home_open_vip layout in one object. inflate loads the layout and
 * hands its root to bind, which finds five child views by ID and stores them with the
 * RelativeLayout root in final fields. bind also accepts a view inflated elsewhere, so it is the
 * one place where the required views are checked. If any ID is absent, no binding is built and a
 * NullPointerException names the first missing ID in lookup order.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once there and never changed.
 */
public final class LayoutHomeOpenVipBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to RelativeLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private LayoutHomeOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull LinearLayout llHead, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.llHead = llHead;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are then not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that attaching happens separately through addView. The
    // parent is still passed so that the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.layout_home_open_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOpenVipBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. Reaching the return means all five views were found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_bg;
      // findViewById searches the root and its descendants. The result is cast to the variable's
      // type, so a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHomeOpenVipBinding((RelativeLayout) rootView, imgBg, imgClose, llHead,
          tvSubmit, tvTime);
    }
    // getResourceName yields a qualified name of the form package:id/entry, which makes the
    // message point at the exact entry. It throws Resources.NotFoundException if the ID is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a binding with every field set or throws; callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
