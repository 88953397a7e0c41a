/*
 * Exposes the views of the fragment_new_home layout, rooted at a RelativeLayout, as non-null typed
 * fields. inflate builds the tree and hands it to bind. bind checks fifteen child ids one by one
 * and stops at the first absent one with a NullPointerException that carries its resource name.
 * One field, searchView, is not a view but a nested binding for an included layout, so its inner
 * views are reached through that object.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.MarqueeLayoutView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeMessage;

  @NonNull
  public final Jane7DarkImageView imgHomeMessage;

  @NonNull
  public final Jane7DarkImageView imgHomeSign;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View imgHomeSignHint;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llHomeModule;

  @NonNull
  public final RelativeLayout llIntegralSign;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNoticeClose;

  @NonNull
  public final MarqueeLayoutView marqueeView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkLinearLayout searchLayout;

  /**
   * Holds the binding of the layout included under id search_view rather than the view itself. It
   * is built in bind from the view found there.
   */
  @NonNull
  public final LayoutSearchBinding searchView;

  @NonNull
  public final TopScrollView svHome;

  @NonNull
  public final TextView tvMessage;

  /**
   * Arguments are positional and many share a type: several LinearLayout and RelativeLayout, plus
   * two Jane7DarkImageView. A reordered call would still compile but would wire fields to the
   * wrong views.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeMessage, @NonNull Jane7DarkImageView imgHomeMessage,
      @NonNull Jane7DarkImageView imgHomeSign, @NonNull View imgHomeSignHint,
      @NonNull ImageView imgTop, @NonNull LinearLayout llHomeModule,
      @NonNull RelativeLayout llIntegralSign, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llNoticeClose, @NonNull MarqueeLayoutView marqueeView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull Jane7DarkLinearLayout searchLayout,
      @NonNull LayoutSearchBinding searchView, @NonNull TopScrollView svHome,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.homeMessage = homeMessage;
    this.imgHomeMessage = imgHomeMessage;
    this.imgHomeSign = imgHomeSign;
    this.imgHomeSignHint = imgHomeSignHint;
    this.imgTop = imgTop;
    this.llHomeModule = llHomeModule;
    this.llIntegralSign = llIntegralSign;
    this.llNotice = llNotice;
    this.llNoticeClose = llNoticeClose;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.svHome = svHome;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that suit parent. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores id before its lookup, so after a break id identifies the failed view. The
    // order below is the order of the fields, and the first missing view wins.
    missingId: {
      id = com.brironex.prod.app.R.id.home_message;
      RelativeLayout homeMessage = rootView.findViewById(com.brironex.prod.app.R.id.home_message);
      if (homeMessage == null) {
        break missingId;
      }

      id = R.id.img_home_message;
      Jane7DarkImageView imgHomeMessage = rootView.findViewById(R.id.img_home_message);
      if (imgHomeMessage == null) {
        break missingId;
      }

      id = R.id.img_home_sign;
      Jane7DarkImageView imgHomeSign = rootView.findViewById(R.id.img_home_sign);
      if (imgHomeSign == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_home_sign_hint;
      View imgHomeSignHint = rootView.findViewById(com.brironex.prod.app.R.id.img_home_sign_hint);
      if (imgHomeSignHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_top;
      ImageView imgTop = rootView.findViewById(com.brironex.prod.app.R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_home_module;
      LinearLayout llHomeModule = rootView.findViewById(com.brironex.prod.app.R.id.ll_home_module);
      if (llHomeModule == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_integral_sign;
      RelativeLayout llIntegralSign = rootView.findViewById(com.brironex.prod.app.R.id.ll_integral_sign);
      if (llIntegralSign == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(com.brironex.prod.app.R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_notice_close;
      LinearLayout llNoticeClose = rootView.findViewById(com.brironex.prod.app.R.id.ll_notice_close);
      if (llNoticeClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.marqueeView;
      MarqueeLayoutView marqueeView = rootView.findViewById(com.brironex.prod.app.R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      Jane7DarkLinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.search_view;
      // Looked up as a plain View since only its presence is checked here. Typed access comes from
      // the nested binding built next.
      View searchView = rootView.findViewById(com.brironex.prod.app.R.id.search_view);
      if (searchView == null) {
        break missingId;
      }
      // Runs before sv_home and tv_message are looked up, so any exception thrown inside
      // LayoutSearchBinding.bind surfaces ahead of those checks.
      LayoutSearchBinding binding_searchView = LayoutSearchBinding.bind(searchView);

      id = com.brironex.prod.app.R.id.sv_home;
      TopScrollView svHome = rootView.findViewById(com.brironex.prod.app.R.id.sv_home);
      if (svHome == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(com.brironex.prod.app.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root fails with
      // ClassCastException after all lookups passed.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, homeMessage, imgHomeMessage,
          imgHomeSign, imgHomeSignHint, imgTop, llHomeModule, llIntegralSign, llNotice,
          llNoticeClose, marqueeView, refreshLayout, searchLayout, binding_searchView, svHome,
          tvMessage);
    }
    // Converts the numeric id into its package:id/name form so the exception message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
