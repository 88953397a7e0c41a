/*
 * Binds the activity_my_coupon_use layout, which has a Jane7DarkRelativeLayout root with a bottom
 * Jane7DarkLinearLayout, a RecyclerView, a title bar and three text views. inflate builds the view
 * tree and hands it to bind. bind resolves the six children by id in order and throws, naming the
 * first one not found. A returned instance therefore never holds a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ActivityMyCouponUseBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  /**
   * bind assigns the ll_bottom lookup to a Jane7DarkLinearLayout variable, so the view in the
   * layout must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final Jane7DarkLinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvUseCount;

  /**
   * Private; instances come only from bind, after all six lookups succeed.
   */
  private ActivityMyCouponUseBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkLinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7FontTextView tvAmt,
      @NonNull Jane7DarkTextView tvCount, @NonNull Jane7DarkTextView tvUseCount) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvAmt = tvAmt;
    this.tvCount = tvCount;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from anywhere, but the subtree must contain all six ids, and the root itself
   * must be a Jane7DarkRelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityMyCouponUseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching. So when tv_count is missing, the block breaks with
    // id equal to the tv_count id, and tv_use_count is never looked up.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_bottom;
      Jane7DarkLinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // tv_amt and tv_use_count come from com.brironex.app.R, the others from com.brironex.prod.app.R.
      // Each must still resolve under rootView.
      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      Jane7DarkTextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      return new ActivityMyCouponUseBinding((Jane7DarkRelativeLayout) rootView, llBottom,
          recyclerView, titlebar, tvAmt, tvCount, tvUseCount);
    }
    // Converts the saved id to its resource name, so the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
