/*
 * Binds the fragment_wealth_insure layout, which has the same six views under a RelativeLayout
 * root as the goose binding and is reached the same way. inflate inflates without attaching, adds
 * the root to parent on request, and hands it to bind. bind looks up ll_bottom, rv, tv_desc,
 * tv_last, tv_next and tv_skip in that order. It returns an instance only when all six exist, and
 * otherwise throws a NullPointerException with the first missing id's name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentWealthInsureBinding implements ViewBinding {
  /**
   * Only available through getRoot. The cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  private FragmentWealthInsureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvDesc,
      @NonNull TextView tvLast, @NonNull TextView tvNext, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout params are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wealth_insure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthInsureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks here with id holding that view's id, and the lookups after it are
    // skipped. For example, with tv_next and tv_skip both absent, tv_next is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root handed to bind is not a RelativeLayout.
      return new FragmentWealthInsureBinding((RelativeLayout) rootView, llBottom, rv, tvDesc,
          tvLast, tvNext, tvSkip);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
