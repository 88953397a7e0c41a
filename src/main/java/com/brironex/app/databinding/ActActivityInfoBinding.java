/*
 * Binds the act_activity_info layout, rooted in a ConstraintLayout, to eleven typed children.
 * These are an ImageView, a LinearLayout, a RelativeLayout, two TextViews, a MySmartRefreshLayout,
 * a TopScrollView, a TitleBar, and ActInfoNoteView, ActInfoStudyView and ActInfoTaskView
 * instances. The inflate overloads build the tree and hand it to bind. bind looks up each id in
 * turn and returns a binding only when every one is found; otherwise it throws and names the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.view.ActInfoNoteView;
import com.brironex.app.note.view.ActInfoStudyView;
import com.brironex.app.note.view.ActInfoTaskView;

public final class ActActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvBottomClock;

  /**
   * Typed as RelativeLayout: bind casts the view under tv_bottom_clock_has to that class, so the
   * layout must declare it as a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout tvBottomClockHas;

  @NonNull
  public final TextView tvBottomStudy;

  @NonNull
  public final ActInfoNoteView viewNote;

  @NonNull
  public final ActInfoStudyView viewStudy;

  @NonNull
  public final ActInfoTaskView viewTask;

  /**
   * Private, so instances come only from bind, after each child argument has passed its null
   * check.
   */
  private ActActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
      @NonNull LinearLayout llBottom, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull TopScrollView scrollview, @NonNull TitleBar titlebar,
      @NonNull TextView tvBottomClock, @NonNull RelativeLayout tvBottomClockHas,
      @NonNull TextView tvBottomStudy, @NonNull ActInfoNoteView viewNote,
      @NonNull ActInfoStudyView viewStudy, @NonNull ActInfoTaskView viewTask) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvBottomClock = tvBottomClock;
    this.tvBottomClockHas = tvBottomClockHas;
    this.tvBottomStudy = tvBottomStudy;
    this.viewNote = viewNote;
    this.viewStudy = viewStudy;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app R, while every child id below comes from com.brironex.prod.app.R.
    View root = inflater.inflate(R.layout.act_activity_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // otherwise the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityInfoBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so a break leaves it pointing at the view that was missing.
    int id;
    // Each null lookup breaks to the throw below, skipping construction. Lookups run in field-name
    // order, so if img_ad and view_task were both missing, only img_ad would be reported.
    missingId: {
      id = com.brironex.prod.app.R.id.img_ad;
      ImageView imgAd = (ImageView) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = (TopScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_clock;
      TextView tvBottomClock = (TextView) rootView.findViewById(id);
      if (tvBottomClock == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_clock_has;
      RelativeLayout tvBottomClockHas = (RelativeLayout) rootView.findViewById(id);
      if (tvBottomClockHas == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_study;
      TextView tvBottomStudy = (TextView) rootView.findViewById(id);
      if (tvBottomStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_note;
      ActInfoNoteView viewNote = (ActInfoNoteView) rootView.findViewById(id);
      if (viewNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_study;
      ActInfoStudyView viewStudy = (ActInfoStudyView) rootView.findViewById(id);
      if (viewStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_task;
      ActInfoTaskView viewTask = (ActInfoTaskView) rootView.findViewById(id);
      if (viewTask == null) {
        break missingId;
      }

      // The root is cast here, after all eleven lookups. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ActActivityInfoBinding((ConstraintLayout) rootView, imgAd, llBottom, refreshLayout,
          scrollview, titlebar, tvBottomClock, tvBottomClockHas, tvBottomStudy, viewNote,
          viewStudy, viewTask);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
