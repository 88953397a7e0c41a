/*
 * Binds fm_investment_class under a plain LinearLayout root. bind looks up six children by ID,
 * mixing constants from two R classes, and exposes two separate RecyclerViews, rv and
 * rvInvestmentSection. Both inflate overloads finish in bind, so a layout missing any of these
 * views fails with the same named NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class FmInvestmentClassBinding implements ViewBinding {
  /**
   * The root is a plain LinearLayout, which is also the type getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivProductScreen;

  @NonNull
  public final Jane7DarkRelativeLayout rlInvestment;

  @NonNull
  public final RelativeLayout rlProductScreen;

  /**
   * rv and rvInvestmentSection share a type, so swapping their ID constants would still compile
   * but bind each field to the other list. Only the ID passed to each lookup decides which list a
   * field gets.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvInvestmentSection;

  @NonNull
  public final Jane7DarkTextView tvProductCount;

  /**
   * Reached only from bind, once every view has been found.
   */
  private FmInvestmentClassBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView ivProductScreen,
      @NonNull Jane7DarkRelativeLayout rlInvestment, @NonNull RelativeLayout rlProductScreen,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvInvestmentSection,
      @NonNull Jane7DarkTextView tvProductCount) {
    this.rootView = rootView;
    this.ivProductScreen = ivProductScreen;
    this.rlInvestment = rlInvestment;
    this.rlProductScreen = rlProductScreen;
    this.rv = rv;
    this.rvInvestmentSection = rvInvestmentSection;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmInvestmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_ attributes are ignored until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInvestmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fm_investment_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmInvestmentClassBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    // Each break comes after an assignment to id, which is what lets id be read after the block. A
    // new lookup has to keep that order.
    missingId: {
      id = com.brironex.prod.app.R.id.iv_product_screen;
      // The search includes the root and its whole subtree and returns the first view with this
      // ID.
      Jane7DarkImageView ivProductScreen = rootView.findViewById(com.brironex.prod.app.R.id.iv_product_screen);
      if (ivProductScreen == null) {
        break missingId;
      }

      // rl_investment is read from com.brironex.app.R, so the id set here must be that same
      // constant for the error to name the right view.
      id = R.id.rl_investment;
      Jane7DarkRelativeLayout rlInvestment = rootView.findViewById(R.id.rl_investment);
      if (rlInvestment == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_product_screen;
      RelativeLayout rlProductScreen = rootView.findViewById(com.brironex.prod.app.R.id.rl_product_screen);
      if (rlProductScreen == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // This ID is read from com.brironex.app.R, while its neighbours use com.brironex.prod.app.R.
      id = R.id.rv_investment_section;
      RecyclerView rvInvestmentSection = rootView.findViewById(R.id.rv_investment_section);
      if (rvInvestmentSection == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_count;
      Jane7DarkTextView tvProductCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_product_count);
      if (tvProductCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FmInvestmentClassBinding((LinearLayout) rootView, ivProductScreen, rlInvestment,
          rlProductScreen, rv, rvInvestmentSection, tvProductCount);
    }
    // Yields a package:id/name string, for example one ending in ":id/tv_product_count" when that
    // text view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
