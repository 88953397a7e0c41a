/*
 * Binds the layout_article_product_finance layout to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up six required child views by id. bind stops at the first
 * view it cannot find and throws an exception naming that view; otherwise it builds the binding
 * around the ConstraintLayout root. Callers keep the instance, read its public fields, and place
 * getRoot on screen.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

/**
 * All fields are final and non-null and are captured once in bind, so a live instance means all
 * six views were found.
 */
@SuppressWarnings("ALL")
public final class LayoutArticleProductFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProductFinance;

  @NonNull
  public final Jane7FontTextView tvProduceMoney;

  @NonNull
  public final Jane7FontTextView tvProduceReturn;

  @NonNull
  public final Jane7DarkTextView tvProduceReturnType;

  @NonNull
  public final Jane7DarkTextView tvProductDuration;

  @NonNull
  public final Jane7DarkTextView tvProductName;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument against null.
   */
  private LayoutArticleProductFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProductFinance, @NonNull Jane7FontTextView tvProduceMoney,
      @NonNull Jane7FontTextView tvProduceReturn, @NonNull Jane7DarkTextView tvProduceReturnType,
      @NonNull Jane7DarkTextView tvProductDuration, @NonNull Jane7DarkTextView tvProductName) {
    this.rootView = rootView;
    this.llProductFinance = llProductFinance;
    this.tvProduceMoney = tvProduceMoney;
    this.tvProduceReturn = tvProduceReturn;
    this.tvProduceReturnType = tvProduceReturnType;
    this.tvProductDuration = tvProductDuration;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleProductFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only shapes the root's layout
   * parameters. Attaching happens separately below, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutArticleProductFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_product_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root may already sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutArticleProductFinanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from com.brironex.prod.app.R, while the layout comes from
      // com.brironex.app.R. The lookups succeed only if the inflated layout carries views with
      // these id values.
      id = com.brironex.prod.app.R.id.ll_product_finance;
      LinearLayout llProductFinance = rootView.findViewById(id);
      if (llProductFinance == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_money;
      Jane7FontTextView tvProduceMoney = rootView.findViewById(id);
      if (tvProduceMoney == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return;
      Jane7FontTextView tvProduceReturn = rootView.findViewById(id);
      if (tvProduceReturn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return_type;
      Jane7DarkTextView tvProduceReturnType = rootView.findViewById(id);
      if (tvProduceReturnType == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_duration;
      Jane7DarkTextView tvProductDuration = rootView.findViewById(id);
      if (tvProductDuration == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_name;
      Jane7DarkTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutArticleProductFinanceBinding((ConstraintLayout) rootView, llProductFinance,
          tvProduceMoney, tvProduceReturn, tvProduceReturnType, tvProductDuration, tvProductName);
    }
    // This line is reached only by a break, so id still holds the failed lookup. For example, if
    // tv_produce_money is absent, the message names that id and the last four views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
