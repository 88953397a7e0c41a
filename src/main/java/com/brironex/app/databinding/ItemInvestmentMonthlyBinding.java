/*
 * Holds typed references to the five child views of the item_investment_monthly layout: an inner
 * LinearLayout, left, middle and right TextViews, and a View. The inflate overloads build the tree
 * and pass it to bind. bind looks each child up by id in a fixed order and stops at the first
 * miss. Only when all five are found does it return a holder, whose final fields are never
 * reassigned.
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

public final class ItemInvestmentMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewLine;

  private ItemInvestmentMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the row is created without layout params from
    // any container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentMonthlyBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed; with
    // tv_middle absent, ll_layout and tv_left pass, id holds tv_middle, and the message names that
    // entry.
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

      id = com.brironex.prod.app.R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException after all lookups succeed.
      return new ItemInvestmentMonthlyBinding((LinearLayout) rootView, llLayout, tvLeft, tvMiddle,
          tvRight, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
