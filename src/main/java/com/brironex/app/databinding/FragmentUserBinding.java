/*
 * Gives typed, non-null access to the views of the user fragment layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by ID in a fixed order and either builds the holder or throws, naming the first
 * ID it could not find. Every reference is set once in the private constructor, and getRoot
 * returns the inflated top view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.view.user.UserHeaderLayout;
import com.brironex.app.home.view.user.UserItemAccountLayout;
import com.brironex.app.home.view.user.UserItemAssetsLayout;
import com.brironex.app.home.view.user.UserItemFuncLayout;
import com.brironex.app.home.view.user.UserItemInsureLayout;
import com.brironex.app.home.view.user.UserItemOtherLayout;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and returned by getRoot. It is typed as the
   * class that bind casts the root to.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consGuideGesture;

  @NonNull
  public final UserItemAccountLayout layoutAccount;

  @NonNull
  public final UserItemAssetsLayout layoutAssets;

  @NonNull
  public final UserItemFuncLayout layoutFunc;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final UserItemInsureLayout layoutInsure;

  @NonNull
  public final UserItemOtherLayout layoutOther;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TopScrollView svUser;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentUserBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull ConstraintLayout consGuideGesture, @NonNull UserItemAccountLayout layoutAccount,
      @NonNull UserItemAssetsLayout layoutAssets, @NonNull UserItemFuncLayout layoutFunc,
      @NonNull UserHeaderLayout layoutHeader, @NonNull UserItemInsureLayout layoutInsure,
      @NonNull UserItemOtherLayout layoutOther, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlGuide, @NonNull TopScrollView svUser) {
    this.rootView = rootView;
    this.consGuideGesture = consGuideGesture;
    this.layoutAccount = layoutAccount;
    this.layoutAssets = layoutAssets;
    this.layoutFunc = layoutFunc;
    this.layoutHeader = layoutHeader;
    this.layoutInsure = layoutInsure;
    this.layoutOther = layoutOther;
    this.refreshLayout = refreshLayout;
    this.rlGuide = rlGuide;
    this.svUser = svUser;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build matching layout parameters. Attaching is
    // always deferred (false here) and done by addView below. For example, inflate(inflater,
    // container, true) returns a root sized by container's params and already added to container.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing null together with attachToParent true reaches addView on
      // null and throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step assigns id before searching and leaves this block on the first null. Later lookups
    // are skipped, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.cons_guide_gesture;
      // findViewById searches rootView itself and all its descendants, and returns null when no
      // view has this ID. A view with the right ID but the wrong class fails with a
      // ClassCastException on this assignment, not with the missing-view error.
      ConstraintLayout consGuideGesture = rootView.findViewById(id);
      if (consGuideGesture == null) {
        break missingId;
      }

      id = R.id.layout_account;
      UserItemAccountLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_assets;
      UserItemAssetsLayout layoutAssets = rootView.findViewById(id);
      if (layoutAssets == null) {
        break missingId;
      }

      id = R.id.layout_func;
      UserItemFuncLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.layout_header;
      UserHeaderLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_insure;
      UserItemInsureLayout layoutInsure = rootView.findViewById(id);
      if (layoutInsure == null) {
        break missingId;
      }

      id = R.id.layout_other;
      UserItemOtherLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is read from the R class under the prod package, so a
      // change to that resource set changes this lookup.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.sv_user;
      TopScrollView svUser = rootView.findViewById(id);
      if (svUser == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast requires the bound view to be a
      // Jane7DarkRelativeLayout; any other root type throws ClassCastException.
      return new FragmentUserBinding((Jane7DarkRelativeLayout) rootView, consGuideGesture,
          layoutAccount, layoutAssets, layoutFunc, layoutHeader, layoutInsure, layoutOther,
          refreshLayout, rlGuide, svUser);
    }
    // getResourceName turns the integer into a full name of the form package:id/layout_insure, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
