/*
 * Binds item_investment_class_hot, a RelativeLayout root with a single Jane7DarkTextView title
 * child. inflate creates the tree and bind looks the title up once, returning a binding or
 * throwing when it is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemInvestmentClassHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private; bind is its only caller.
   */
  private ItemInvestmentClassHotBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentClassHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentClassHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_investment_class_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentClassHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is read from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemInvestmentClassHotBinding((RelativeLayout) rootView, tvTitle);
    }
    // With a single lookup, id here can only be tv_title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
