/*
 * Binds the item_investment_test_left layout, storing the LinearLayout root plus an inner
 * LinearLayout, a left TextView and a plain View, all required. Callers inflate it, or pass an
 * existing view to bind. bind fetches the three children by id one after another and builds the
 * holder only if every lookup succeeds; otherwise it throws before any holder exists.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemInvestmentTestLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View viewLine;

  private ItemInvestmentTestLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvLeft = tvLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentTestLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentTestLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the row itself, so bind below
    // receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_investment_test_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentTestLeftBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // The label lets each failed lookup jump straight to the shared error path below, while id
    // keeps the failing value.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemInvestmentTestLeftBinding((LinearLayout) rootView, llLayout, tvLeft, viewLine);
    }
    // If view_line is the missing one, id at this point equals view_line, so the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
