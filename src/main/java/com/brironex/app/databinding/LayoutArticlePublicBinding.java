/*
 * Wires the layout_article_public layout to a binding that holds its root ConstraintLayout and
 * nine required views, among them two web views, a disclaimer layout and an advertising view.
 * inflate loads the layout, optionally adds it to a parent, and hands the root to bind. bind
 * searches the tree for each id in field order. It either returns a fully populated instance or
 * throws NullPointerException naming the first id it did not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CosImageView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.course.view.AdvertisingSpaceView;

/**
 * Fields are assigned once in the private constructor and are final, so the binding hands out the
 * same view objects for its whole life.
 */
@SuppressWarnings("ALL")
public final class LayoutArticlePublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Jane7DisclaimerLayout layoutDisclaimer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AdvertisingSpaceView viewAdSpace;

  @NonNull
  public final CosImageView viewMini;

  @NonNull
  public final CosImageView viewUserManual;

  /**
   * viewWeb and viewWebNotVip share the type MyWebView and differ only by id. If the ids were
   * exchanged in the layout, the two fields would exchange views with no error.
   */
  @NonNull
  public final MyWebView viewWeb;

  @NonNull
  public final MyWebView viewWebNotVip;

  @NonNull
  public final CosImageView viewWechatFollow;

  private LayoutArticlePublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Jane7DisclaimerLayout layoutDisclaimer, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AdvertisingSpaceView viewAdSpace,
      @NonNull CosImageView viewMini, @NonNull CosImageView viewUserManual,
      @NonNull MyWebView viewWeb, @NonNull MyWebView viewWebNotVip,
      @NonNull CosImageView viewWechatFollow) {
    this.rootView = rootView;
    this.layoutDisclaimer = layoutDisclaimer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAdSpace = viewAdSpace;
    this.viewMini = viewMini;
    this.viewUserManual = viewUserManual;
    this.viewWeb = viewWeb;
    this.viewWebNotVip = viewWebNotVip;
    this.viewWechatFollow = viewWechatFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters from the XML are not applied by a
   * container and the view is left unattached.
   */
  @NonNull
  public static LayoutArticlePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticlePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the view returned is always the layout
    // root, which bind needs. With attach set to true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_article_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticlePublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById also matches the root itself and searches depth-first, so if two descendants
    // share an id, the first one reached is the one bound.
    missingId: {
      // Every id here comes from com.brironex.prod.app.R, not from the R class used for the
      // layout. Each value must match a view id present in the inflated tree.
      id = com.brironex.prod.app.R.id.layout_disclaimer;
      Jane7DisclaimerLayout layoutDisclaimer = rootView.findViewById(id);
      if (layoutDisclaimer == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_ad_space;
      AdvertisingSpaceView viewAdSpace = rootView.findViewById(id);
      if (viewAdSpace == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_mini;
      CosImageView viewMini = rootView.findViewById(id);
      if (viewMini == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_user_manual;
      CosImageView viewUserManual = rootView.findViewById(id);
      if (viewUserManual == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_web;
      MyWebView viewWeb = rootView.findViewById(id);
      if (viewWeb == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_web_not_vip;
      MyWebView viewWebNotVip = rootView.findViewById(id);
      if (viewWebNotVip == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_wechat_follow;
      CosImageView viewWechatFollow = rootView.findViewById(id);
      if (viewWechatFollow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups pass, so a root of another
      // type surfaces as ClassCastException.
      return new LayoutArticlePublicBinding((ConstraintLayout) rootView, layoutDisclaimer, tvTime,
          tvTitle, viewAdSpace, viewMini, viewUserManual, viewWeb, viewWebNotVip, viewWechatFollow);
    }
    // For example, if view_mini is absent, id still holds its value and the four later lookups
    // never run. getResourceName then turns the id into a "package:id/view_mini" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
