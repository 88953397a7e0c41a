/*
 * Gives typed, non-null access to the views of the wealth balance form: six WealthEditText inputs
 * for income, bonus, expense and repayments, a title, back and next texts, and a bottom bar.
 * inflate builds the layout and passes the root to bind. bind resolves the ten children in a fixed
 * order and throws with the first missing ID's name if one is absent. The result is immutable, and
 * getRoot returns the inflated RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText;

public final class FragmentWealthBalanceBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot. It holds the RelativeLayout that bind cast from the
   * bound view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WealthEditText etDailyExpense;

  @NonNull
  public final WealthEditText etMonthRepay;

  @NonNull
  public final WealthEditText etMonthSalary;

  @NonNull
  public final WealthEditText etTotalRepay;

  @NonNull
  public final WealthEditText etYearBonus;

  @NonNull
  public final WealthEditText etYearOther;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; its arguments are the non-null views bind collected, in the same order as
   * the lookups.
   */
  private FragmentWealthBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull WealthEditText etDailyExpense, @NonNull WealthEditText etMonthRepay,
      @NonNull WealthEditText etMonthSalary, @NonNull WealthEditText etTotalRepay,
      @NonNull WealthEditText etYearBonus, @NonNull WealthEditText etYearOther,
      @NonNull LinearLayout llBottom, @NonNull TextView tvLast, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDailyExpense = etDailyExpense;
    this.etMonthRepay = etMonthRepay;
    this.etMonthSalary = etMonthSalary;
    this.etTotalRepay = etTotalRepay;
    this.etYearBonus = etYearBonus;
    this.etYearOther = etYearOther;
    this.llBottom = llBottom;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the imported R class, but bind below reads every child ID from the R
    // class under the prod package.
    View root = inflater.inflate(R.layout.fragment_wealth_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWealthBalanceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it names the view that was not found.
    int id;
    // Each lookup sets id first and breaks on null, so only the first absent view, in the order
    // below, ends up in the message.
    missingId: {
      // findViewById returns null when neither rootView nor any descendant carries this ID. A
      // match of another class fails with a ClassCastException on the assignment instead.
      id = com.brironex.prod.app.R.id.et_daily_expense;
      WealthEditText etDailyExpense = rootView.findViewById(id);
      if (etDailyExpense == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_month_repay;
      WealthEditText etMonthRepay = rootView.findViewById(id);
      if (etMonthRepay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_month_salary;
      WealthEditText etMonthSalary = rootView.findViewById(id);
      if (etMonthSalary == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_total_repay;
      WealthEditText etTotalRepay = rootView.findViewById(id);
      if (etTotalRepay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_year_bonus;
      WealthEditText etYearBonus = rootView.findViewById(id);
      if (etYearBonus == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_year_other;
      WealthEditText etYearOther = rootView.findViewById(id);
      if (etYearOther == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A bound view that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new FragmentWealthBalanceBinding((RelativeLayout) rootView, etDailyExpense, etMonthRepay,
          etMonthSalary, etTotalRepay, etYearBonus, etYearOther, llBottom, tvLast, tvNext, tvTitle);
    }
    // getResourceName gives the full package:id/name text for the failing ID, for example ending
    // in id/et_year_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the error names the missing view so the layout or this
    // lookup list can be corrected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
