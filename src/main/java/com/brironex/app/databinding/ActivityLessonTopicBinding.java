/*
 * Binds the activity_lesson_topic layout, whose root is a CoordinatorLayout, to 13 typed view
 * fields. Each of the 13 ids is read from com.brironex.prod.app.R, while the layout to inflate
 * comes from the imported R. inflate builds the tree and calls bind; bind tries every lookup in
 * field order and throws on the first id it cannot find, so a caller never holds an instance with
 * a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityLessonTopicBinding implements ViewBinding {
  /**
   * Holds the CoordinatorLayout that bind received and getRoot returns; the cast in bind is what
   * narrows it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final RelativeLayout listDownload;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final ImageView listSort;

  @NonNull
  public final RelativeLayout listSortContent;

  @NonNull
  public final LinearLayout llVipOpen;

  @NonNull
  public final ImageView playStatusContent;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final AppBarLayout tabAl;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView totalNumber;

  /**
   * Only assigns fields; bind has already checked every argument against null before this is
   * reached.
   */
  private ActivityLessonTopicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout consHead, @NonNull RelativeLayout listDownload,
      @NonNull ImageView listImage, @NonNull ImageView listSort,
      @NonNull RelativeLayout listSortContent, @NonNull LinearLayout llVipOpen,
      @NonNull ImageView playStatusContent, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TopScrollView scrollview, @NonNull AppBarLayout tabAl,
      @NonNull TitleBar titlebar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.listDownload = listDownload;
    this.listImage = listImage;
    this.listSort = listSort;
    this.listSortContent = listSortContent;
    this.llVipOpen = llVipOpen;
    this.playStatusContent = playStatusContent;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.tabAl = tabAl;
    this.titlebar = titlebar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent gives the root its layout
    // params; adding it to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_lesson_topic, parent, false);
    // A true attachToParent together with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonTopicBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.cons_head;
      // findViewById also checks rootView itself, so the root could satisfy a lookup if it carried
      // this id.
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_download;
      RelativeLayout listDownload = rootView.findViewById(id);
      if (listDownload == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_image;
      ImageView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_sort;
      ImageView listSort = rootView.findViewById(id);
      if (listSort == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.list_sort_content;
      RelativeLayout listSortContent = rootView.findViewById(id);
      if (listSortContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_vip_open;
      LinearLayout llVipOpen = rootView.findViewById(id);
      if (llVipOpen == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.play_status_content;
      // The found view is cast to ImageView on assignment; if the layout gives this id to a view
      // of an unrelated class, a ClassCastException is thrown here, not the missing-view message.
      ImageView playStatusContent = rootView.findViewById(id);
      if (playStatusContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after all 13
      // lookups have succeeded.
      return new ActivityLessonTopicBinding((CoordinatorLayout) rootView, consHead, listDownload,
          listImage, listSort, listSortContent, llVipOpen, playStatusContent, refreshLayout, rv,
          scrollview, tabAl, titlebar, totalNumber);
    }
    // The message names only the first absent id; for example, if both list_sort and total_number
    // are missing, only list_sort is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
