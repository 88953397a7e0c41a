/*
 * Binds the fm_download_ongoing layout under a Jane7DarkLinearLayout root. inflate always defers
 * to bind. bind finds five children by ID in field order, stops at the first missing one and
 * reports it by resource name, and otherwise hands all of them to the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FmDownloadOngoingBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTextView tvClean;

  @NonNull
  public final Jane7DarkTextView tvPause;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FmDownloadOngoingBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llTopTab, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull Jane7DarkTextView tvClean,
      @NonNull Jane7DarkTextView tvPause) {
    this.rootView = rootView;
    this.llTopTab = llTopTab;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvClean = tvClean;
    this.tvPause = tvPause;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDownloadOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_
    // attributes are ignored until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDownloadOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the only attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.fm_download_ongoing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDownloadOngoingBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    // id is declared without a value. Each break is preceded by an assignment, so the compiler
    // accepts the read after the block, and new lookups must keep that order.
    missingId: {
      id = R.id.ll_top_tab;
      // The search covers the root and all of its descendants and returns the first view carrying
      // this ID.
      LinearLayout llTopTab = rootView.findViewById(R.id.ll_top_tab);
      if (llTopTab == null) {
        break missingId;
      }

      // refreshLayout and rv use com.brironex.prod.app.R IDs. The constant stored in id must match
      // the one looked up so the error names the right view.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      Jane7DarkTextView tvClean = rootView.findViewById(R.id.tv_clean);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      Jane7DarkTextView tvPause = rootView.findViewById(R.id.tv_pause);
      if (tvPause == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a
      // Jane7DarkLinearLayout.
      return new FmDownloadOngoingBinding((Jane7DarkLinearLayout) rootView, llTopTab, refreshLayout,
          rv, tvClean, tvPause);
    }
    // If, say, only tv_pause is missing, this yields a name ending in ":id/tv_pause" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
