/*
 * Keeps typed references to the views of the fm_investment_monthly layout so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds every required child by id and passes them to the private constructor. bind
 * can also be called on a view that was inflated elsewhere. All fields are final and set once, so
 * an instance reflects the view tree as it was at bind time, and a missing child makes bind throw
 * instead of returning a partly filled object.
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
import com.brironex.app.course.view.investment.InvestmentMonthlyFundLayout;
import com.brironex.app.course.view.investment.InvestmentMonthlyGroupLayout;
import com.brironex.app.note.view.ActInfoNoteView;

public final class FmInvestmentMonthlyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consMark;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final InvestmentMonthlyFundLayout layoutFund;

  @NonNull
  public final InvestmentMonthlyGroupLayout layoutGroup;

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
   * Only bind calls this, and only after every lookup succeeded, so none of the fields can be
   * null.
   */
  private FmInvestmentMonthlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consMark, @NonNull ImageView imgSend,
      @NonNull InvestmentMonthlyFundLayout layoutFund,
      @NonNull InvestmentMonthlyGroupLayout layoutGroup,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull TopScrollView scrollview,
      @NonNull TextView tvTime, @NonNull ActInfoNoteView viewNote, @NonNull MyWebView viewWeb) {
    this.rootView = rootView;
    this.consMark = consMark;
    this.imgSend = imgSend;
    this.layoutFund = layoutFund;
    this.layoutGroup = layoutGroup;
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
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FmInvestmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInvestmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root's layout params
    // are built from it. Adding the view by hand afterwards keeps root as the layout's own top
    // view, which is what bind needs, rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fm_investment_monthly, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, from cons_mark to view_web, and stops at the first one
   * that is absent. findViewById matches the root itself or any descendant. For example, if
   * cons_mark is found but img_send is not, id still holds img_send when the block is left, so the
   * exception names img_send and the seven later lookups never run.
   */
  @NonNull
  public static FmInvestmentMonthlyBinding bind(@NonNull View rootView) {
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

      id = com.brironex.prod.app.R.id.layout_fund;
      InvestmentMonthlyFundLayout layoutFund = rootView.findViewById(com.brironex.prod.app.R.id.layout_fund);
      if (layoutFund == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.layout_group;
      InvestmentMonthlyGroupLayout layoutGroup = rootView.findViewById(com.brironex.prod.app.R.id.layout_group);
      if (layoutGroup == null) {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException even when every
      // child was found.
      return new FmInvestmentMonthlyBinding((RelativeLayout) rootView, consMark, imgSend,
          layoutFund, layoutGroup, refreshLayout, scrollview, tvTime, viewNote, viewWeb);
    }
    // Reached only through a break. id holds the lookup that failed, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
