/*
 * Turns layout item_wealth_ruler, a ConstraintLayout root with three LinearLayouts and a TextView,
 * into typed references. inflate creates the tree and calls bind, which fetches ll_after,
 * ll_before, ll_layout and tv_name in that order. It throws a NullPointerException on the first
 * one not found and otherwise wraps all four with the root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemWealthRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayouts are found anywhere in the subtree, so they do not have to be direct
   * children of the root.
   */
  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llBefore;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  private ItemWealthRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAfter, @NonNull LinearLayout llBefore,
      @NonNull LinearLayout llLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAfter = llAfter;
    this.llBefore = llBefore;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind then needs as its
    // argument.
    View root = inflater.inflate(R.layout.item_wealth_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so that the code after the block can name this view if
      // it is missing.
      id = R.id.ll_after;
      LinearLayout llAfter = rootView.findViewById(id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.ll_before;
      LinearLayout llBefore = rootView.findViewById(id);
      if (llBefore == null) {
        break missingId;
      }

      // ll_layout and tv_name come from com.brironex.prod.app.R, while ll_after and ll_before come
      // from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemWealthRulerBinding((ConstraintLayout) rootView, llAfter, llBefore, llLayout,
          tvName);
    }
    // Example: a layout without ll_before breaks at the second lookup, so id is ll_before's id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
