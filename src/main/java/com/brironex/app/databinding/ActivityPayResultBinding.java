/*
 * Binds the eight child views of the pay result layout to typed fields, following the same flow as
 * the pay screen's binding. inflate inflates R.layout.activity_pay_result and passes its root to
 * bind. bind looks up each id in order and builds the object only when all are found. The first
 * missing view stops the lookups with a NullPointerException naming its resource, and the root
 * must be a Jane7DarkLinearLayout for the final cast.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final Jane7DarkImageView ivEmptyPoster;

  @NonNull
  public final LinearLayout rlQrcode;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvEmptyTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTobindWechat;

  private ActivityPayResultBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull Jane7DarkImageView ivEmptyPoster,
      @NonNull LinearLayout rlQrcode, @NonNull TopScrollView scrollview,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvEmptyTitle,
      @NonNull TextView tvResult, @NonNull TextView tvTobindWechat) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivEmptyPoster = ivEmptyPoster;
    this.rlQrcode = rlQrcode;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvResult = tvResult;
    this.tvTobindWechat = tvTobindWechat;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts.
    // addView attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break lands on the name lookup below with id still holding the failed view's id, and the
    // views are checked in field order.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_empty_poster;
      Jane7DarkImageView ivEmptyPoster = rootView.findViewById(id);
      if (ivEmptyPoster == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      LinearLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      // The scrollview and titlebar ids are read from com.brironex.prod.app.R, unlike the others
      // here.
      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      Jane7DarkTextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tobind_wechat;
      TextView tvTobindWechat = rootView.findViewById(id);
      if (tvTobindWechat == null) {
        break missingId;
      }

      // Two arguments are plain TextViews, so their order must match the constructor's parameters.
      // The cast throws ClassCastException when the root is of another type.
      return new ActivityPayResultBinding((Jane7DarkLinearLayout) rootView, consContent,
          ivEmptyPoster, rlQrcode, scrollview, titlebar, tvEmptyTitle, tvResult, tvTobindWechat);
    }
    // Throws Resources.NotFoundException instead when id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
