/*
 * Binds the activity_hands_lecture layout, whose root is a CoordinatorLayout, to twelve typed
 * child views so callers avoid repeated lookups. Both inflate overloads end in bind, which finds
 * each child by id in field order and constructs the instance only after all twelve are found. The
 * first missing id aborts with a NullPointerException naming it. recyclerView and rvTabType share
 * the RecyclerView type and are told apart only by id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityHandsLectureBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final RelativeLayout hansLecturesTab;

  @NonNull
  public final ImageView iconFinish;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTabType;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final AppBarLayout tabAl;

  @NonNull
  public final CommonTabLayout tabComment;

  @NonNull
  public final Toolbar titlebar;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private ActivityHandsLectureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ConstraintLayout consHead,
      @NonNull RelativeLayout hansLecturesTab, @NonNull ImageView iconFinish,
      @NonNull ImageView ivTabBg, @NonNull RecyclerView recyclerView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTabType,
      @NonNull TopScrollView scrollview, @NonNull AppBarLayout tabAl,
      @NonNull CommonTabLayout tabComment, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.consHead = consHead;
    this.hansLecturesTab = hansLecturesTab;
    this.iconFinish = iconFinish;
    this.ivTabBg = ivTabBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTabType = rvTabType;
    this.scrollview = scrollview;
    this.tabAl = tabAl;
    this.tabComment = tabComment;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandsLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandsLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hands_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandsLectureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the absent view.
    // If tab_al is missing, the message names tab_al, and tab_comment and titlebar are never
    // searched.
    missingId: {
      id = com.brironex.prod.app.R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.cons_head;
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.hans_lectures_tab;
      RelativeLayout hansLecturesTab = rootView.findViewById(id);
      if (hansLecturesTab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.icon_finish;
      ImageView iconFinish = rootView.findViewById(id);
      if (iconFinish == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.iv_tab_bg;
      ImageView ivTabBg = rootView.findViewById(id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_tab_type;
      RecyclerView rvTabType = rootView.findViewById(id);
      if (rvTabType == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab_al;
      AppBarLayout tabAl = rootView.findViewById(id);
      if (tabAl == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab_comment;
      CommonTabLayout tabComment = rootView.findViewById(id);
      if (tabComment == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      // titlebar is assigned as a Toolbar, so a view of another type under this id gives a
      // ClassCastException rather than the missing-view error.
      Toolbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout.
      return new ActivityHandsLectureBinding((CoordinatorLayout) rootView, bannerImage, consHead,
          hansLecturesTab, iconFinish, ivTabBg, recyclerView, refreshLayout, rvTabType, scrollview,
          tabAl, tabComment, titlebar);
    }
    // getResourceName gives package:id/name, so the exception text carries the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
