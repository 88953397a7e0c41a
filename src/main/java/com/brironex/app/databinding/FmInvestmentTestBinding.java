/*
 * Holds typed references to the views of the fm_investment_test layout: a refresh layout, a scroll
 * view, a web view, a note view, a convertible layout and a few smaller views. The inflate
 * overloads build the tree and route it through bind. bind checks each required id in turn and
 * either constructs the binding with all eight views or throws, naming the first id it could not
 * find. Fields are final and assigned once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.view.investment.InvestmentTestConvertibleLayout;
import com.brironex.app.note.view.ActInfoNoteView;

public final class FmInvestmentTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consMark;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final InvestmentTestConvertibleLayout layoutConvertible;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ActInfoNoteView viewNote;

  @NonNull
  public final MyWebView viewWeb;

  /**
   * Private, so bind is the only way in. That guarantees every argument was checked for null
   * first.
   */
  private FmInvestmentTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consMark, @NonNull ImageView imgSend,
      @NonNull InvestmentTestConvertibleLayout layoutConvertible,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull TopScrollView scrollview,
      @NonNull TextView tvTime, @NonNull ActInfoNoteView viewNote, @NonNull MyWebView viewWeb) {
    this.rootView = rootView;
    this.consMark = consMark;
    this.imgSend = imgSend;
    this.layoutConvertible = layoutConvertible;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.tvTime = tvTime;
    this.viewNote = viewNote;
    this.viewWeb = viewWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from the layout itself, and the view is not
   * attached.
   */
  @NonNull
  public static FmInvestmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInvestmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that root stays the
    // layout's own top view for bind.
    View root = inflater.inflate(R.layout.fm_investment_test, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cons_mark, img_send, layout_convertible, refreshLayout, scrollview, tv_time,
   * view_note, view_web. Only the first missing view is reported. If view_web alone is absent, the
   * seven earlier views are found and then discarded, and the exception names view_web.
   */
  @NonNull
  public static FmInvestmentTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.cons_mark;
      ConstraintLayout consMark = rootView.findViewById(com.brironex.prod.app.R.id.cons_mark);
      if (consMark == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_send;
      ImageView imgSend = rootView.findViewById(com.brironex.prod.app.R.id.img_send);
      if (imgSend == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.layout_convertible;
      InvestmentTestConvertibleLayout layoutConvertible = rootView.findViewById(com.brironex.prod.app.R.id.layout_convertible);
      if (layoutConvertible == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(com.brironex.prod.app.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_note;
      ActInfoNoteView viewNote = rootView.findViewById(com.brironex.prod.app.R.id.view_note);
      if (viewNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_web;
      MyWebView viewWeb = rootView.findViewById(com.brironex.prod.app.R.id.view_web);
      if (viewWeb == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new FmInvestmentTestBinding((RelativeLayout) rootView, consMark, imgSend,
          layoutConvertible, refreshLayout, scrollview, tvTime, viewNote, viewWeb);
    }
    // id still holds the lookup that broke out, so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
