/*
 * Binds the points-detail layout to fifteen typed fields: a LinearLayout root and fourteen
 * children. The children include a refresh layout, a HomeScrollView, a title bar, a MyWebView, a
 * bottom ConstraintLayout, two ImageViews and seven TextViews. Creation goes through inflate,
 * which inflates the layout and hands its root to bind, or directly through bind on an existing
 * tree. Either path yields a fully populated binding or a NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.HomeScrollView;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityPointsDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot(). Callers use it as the content view and do not reach it
   * through a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgVipSale;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeScrollView scrollview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtBottom;

  @NonNull
  public final TextView tvAmtOld;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPoints;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView webDesc;

  private ActivityPointsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ImageView imgLogo,
      @NonNull ImageView imgVipSale, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull HomeScrollView scrollview, @NonNull TitleBar titlebar, @NonNull TextView tvAmt,
      @NonNull TextView tvAmtBottom, @NonNull TextView tvAmtOld, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyPoints, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull MyWebView webDesc) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.imgLogo = imgLogo;
    this.imgVipSale = imgVipSale;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvAmt = tvAmt;
    this.tvAmtBottom = tvAmtBottom;
    this.tvAmtOld = tvAmtOld;
    this.tvBuy = tvBuy;
    this.tvBuyPoints = tvBuyPoints;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.webDesc = webDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached anywhere
    // when this returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_points_detail, parent, false);
    if (attachToParent) {
      // This addView runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so at the break it still holds the id whose lookup failed.
    // If the first nine views resolve but tv_buy does not, the message names tv_buy.
    int id;
    missingId: {
      // Ids here come from both R and com.brironex.prod.app.R. Each value must equal the id the
      // inflated layout assigned, or findViewById returns null and bind throws.
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = rootView.findViewById(id);
      if (consBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_vip_sale;
      ImageView imgVipSale = rootView.findViewById(id);
      if (imgVipSale == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      // The assignment casts to HomeScrollView. A view of a different class under this id throws
      // ClassCastException here, which the null check does not catch.
      HomeScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_bottom;
      TextView tvAmtBottom = rootView.findViewById(id);
      if (tvAmtBottom == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      TextView tvAmtOld = rootView.findViewById(id);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_points;
      TextView tvBuyPoints = rootView.findViewById(id);
      if (tvBuyPoints == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_desc;
      // A web view found under this id must be a MyWebView, or the generic findViewById cast fails
      // at this line.
      MyWebView webDesc = rootView.findViewById(id);
      if (webDesc == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast additionally requires
      // the inflated root to be a LinearLayout.
      return new ActivityPointsDetailBinding((LinearLayout) rootView, consBottom, imgLogo,
          imgVipSale, refreshLayout, scrollview, titlebar, tvAmt, tvAmtBottom, tvAmtOld, tvBuy,
          tvBuyPoints, tvDesc, tvTitle, webDesc);
    }
    // getResourceName maps the last id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
