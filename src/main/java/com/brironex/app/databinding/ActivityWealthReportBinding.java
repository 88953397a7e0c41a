/*
 * Binds the wealth report layout to thirteen typed child views under a LinearLayout root. Several
 * of them are custom views from the wealthReport package, alongside a NestedScrollView, a dark
 * title bar and three TextViews. inflate creates the tree and hands the root to bind. bind looks
 * up each id in turn and builds the binding only if every one resolves; the first missing id ends
 * the lookup with a NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.produce.view.wealthReport.WealthAdviceView;
import com.brironex.app.produce.view.wealthReport.WealthBalanceView;
import com.brironex.app.produce.view.wealthReport.WealthIncomeView;
import com.brironex.app.produce.view.wealthReport.WealthPhysicalView;
import com.brironex.app.produce.view.wealthReport.WealthStageView;
import com.brironex.app.produce.view.wealthReport.WealthTabView;
import com.brironex.app.produce.view.wealthReport.WealthUserView;

/**
 * The root is kept private and returned through getRoot; every child view is a public final field.
 */
public final class ActivityWealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final WealthAdviceView viewAdvice;

  @NonNull
  public final WealthBalanceView viewBalance;

  @NonNull
  public final WealthIncomeView viewIncome;

  @NonNull
  public final WealthPhysicalView viewPhysical;

  /**
   * A NestedScrollView holds at most one direct child, so any other views in this binding that sit
   * inside it must be inside that child.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final WealthStageView viewStage;

  @NonNull
  public final WealthTabView viewTab;

  @NonNull
  public final WealthUserView viewUser;

  /**
   * Argument order must match the field order used in bind, because many parameters share a type.
   * Swapping tvLeft and tvRight, for example, would still compile but bind each field to the wrong
   * view.
   */
  private ActivityWealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSingle,
      @NonNull WealthAdviceView viewAdvice, @NonNull WealthBalanceView viewBalance,
      @NonNull WealthIncomeView viewIncome, @NonNull WealthPhysicalView viewPhysical,
      @NonNull NestedScrollView viewScroll, @NonNull WealthStageView viewStage,
      @NonNull WealthTabView viewTab, @NonNull WealthUserView viewUser) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.titlebar = titlebar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSingle = tvSingle;
    this.viewAdvice = viewAdvice;
    this.viewBalance = viewBalance;
    this.viewIncome = viewIncome;
    this.viewPhysical = viewPhysical;
    this.viewScroll = viewScroll;
    this.viewStage = viewStage;
    this.viewTab = viewTab;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: with attach set to true, the inflater would return the parent
    // rather than the layout root, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.activity_wealth_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The thirteen lookups run in field order and stop at the first null, so a layout missing both
    // tv_left and view_user reports only tv_left.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_advice;
      // findViewById is generic, so the result is cast to the variable's type. A view with this id
      // but of another class throws ClassCastException here instead of reaching the missing-view
      // message.
      WealthAdviceView viewAdvice = rootView.findViewById(id);
      if (viewAdvice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_balance;
      WealthBalanceView viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_income;
      WealthIncomeView viewIncome = rootView.findViewById(id);
      if (viewIncome == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_physical;
      WealthPhysicalView viewPhysical = rootView.findViewById(id);
      if (viewPhysical == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_scroll;
      NestedScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_stage;
      WealthStageView viewStage = rootView.findViewById(id);
      if (viewStage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_tab;
      WealthTabView viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_user;
      WealthUserView viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // the children were found.
      return new ActivityWealthReportBinding((LinearLayout) rootView, llResult, titlebar, tvLeft,
          tvRight, tvSingle, viewAdvice, viewBalance, viewIncome, viewPhysical, viewScroll,
          viewStage, viewTab, viewUser);
    }
    // id is the value set just before the failed lookup. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
