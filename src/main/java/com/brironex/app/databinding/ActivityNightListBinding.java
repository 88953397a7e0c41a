/*
 * Holds typed, non-null references to the views of the activity_night_list layout, so screen code
 * can reach them without looking each one up. Creation runs through inflate and then bind. inflate
 * builds the view tree from the layout, optionally adds it to a parent, and hands the root to
 * bind. bind finds each view by id in a fixed order and builds an instance only when every one is
 * present. The first missing view ends the search and raises an exception naming it; after
 * construction the fields never change.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Instances come only from bind, through the private constructor, so every field below points at a
 * view that bind has already found in the same tree.
 */
public final class ActivityNightListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept with the narrower CoordinatorLayout type so getRoot can return
   * it without the caller casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups; the views are exposed directly,
   * with no getters.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout hansLecturesTab;

  @NonNull
  public final RelativeLayout headBanner;

  @NonNull
  public final ImageView iconFinish;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final RelativeLayout listDownload;

  @NonNull
  public final RelativeLayout listSortContent;

  @NonNull
  public final ImageView playAll;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * The arguments match the fields one for one, so adding a view means changing the field list,
   * this signature and the call in bind together.
   */
  private ActivityNightListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ConstraintLayout consHead,
      @NonNull TextView courseTitle, @NonNull ImageView coverImage,
      @NonNull RelativeLayout hansLecturesTab, @NonNull RelativeLayout headBanner,
      @NonNull ImageView iconFinish, @NonNull TextView introduction, @NonNull ImageView ivSort,
      @NonNull ImageView ivTabBg, @NonNull RelativeLayout listDownload,
      @NonNull RelativeLayout listSortContent, @NonNull ImageView playAll,
      @NonNull RecyclerView recyclerView, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTabType, @NonNull TopScrollView scrollview,
      @NonNull AppBarLayout tabAl, @NonNull CommonTabLayout tabComment, @NonNull Toolbar toolbar,
      @NonNull TextView totalNumber, @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.consHead = consHead;
    this.courseTitle = courseTitle;
    this.coverImage = coverImage;
    this.hansLecturesTab = hansLecturesTab;
    this.headBanner = headBanner;
    this.iconFinish = iconFinish;
    this.introduction = introduction;
    this.ivSort = ivSort;
    this.ivTabBg = ivTabBg;
    this.listDownload = listDownload;
    this.listSortContent = listSortContent;
    this.playAll = playAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTabType = rvTabType;
    this.scrollview = scrollview;
    this.tabAl = tabAl;
    this.tabComment = tabComment;
    this.toolbar = toolbar;
    this.totalNumber = totalNumber;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built unattached; with no parent,
    // LayoutInflater cannot turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted: the parent is passed only so
    // the root gets layout params from it, and inflate then returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_night_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add has already happened by this point, so a layout lacking a required view fails in
    // bind while its root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNightListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids here come from both com.brironex.prod.app.R and com.brironex.app.R. Each must match a
      // view inside this layout's tree, or bind throws.
      id = com.brironex.prod.app.R.id.banner_image;
      // findViewById searches the root itself and all its descendants and takes the first match in
      // the tree.
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // Example: if banner_image is found but cons_head is not, the block is left here with id
      // holding the cons_head id, and the message ends with its resource name in the form
      // package:id/cons_head.
      id = com.brironex.prod.app.R.id.cons_head;
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.hans_lectures_tab;
      RelativeLayout hansLecturesTab = rootView.findViewById(id);
      if (hansLecturesTab == null) {
        break missingId;
      }

      id = R.id.head_banner;
      RelativeLayout headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.icon_finish;
      ImageView iconFinish = rootView.findViewById(id);
      if (iconFinish == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.iv_tab_bg;
      ImageView ivTabBg = rootView.findViewById(id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_download;
      RelativeLayout listDownload = rootView.findViewById(id);
      if (listDownload == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_sort_content;
      RelativeLayout listSortContent = rootView.findViewById(id);
      if (listSortContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.play_all;
      ImageView playAll = rootView.findViewById(id);
      if (playAll == null) {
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
      // The declared type of each local decides the cast; a view with this id that is not a
      // TopScrollView throws ClassCastException here instead of breaking out.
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the layout's root to
      // be a CoordinatorLayout, and any other root type throws ClassCastException.
      return new ActivityNightListBinding((CoordinatorLayout) rootView, bannerImage, consHead,
          courseTitle, coverImage, hansLecturesTab, headBanner, iconFinish, introduction, ivSort,
          ivTabBg, listDownload, listSortContent, playAll, recyclerView, refreshLayout, rvTabType,
          scrollview, tabAl, tabComment, toolbar, totalNumber, tvDisclaimer);
    }
    // Only reached through a break, so id is the lookup that failed; getResourceName turns that
    // number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
