/*
 * Binds the VIP invite screen, which has a poster image and QR image, three share buttons, a
 * scroll view, a title bar, text views for the user name and the reward days, and two content
 * containers. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child in a fixed order and builds the binding only when all fourteen are found. The first
 * missing one stops the search and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.RoundTopImageView;
import com.brironex.app.common.view.TopScrollView;

/**
 * The root is a plain LinearLayout, while vipContent is a Jane7DarkRelativeLayout found inside it,
 * so getRoot and vipContent refer to different views.
 */
public final class ActivityInviteVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTopImageView ivInvitePoster;

  @NonNull
  public final ImageView ivInviteQrcode;

  @NonNull
  public final LinearLayout noVipContent;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TopScrollView svInvite;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInviteUsername;

  @NonNull
  public final TextView tvVipDaysFriend;

  @NonNull
  public final TextView tvVipDaysSelf;

  @NonNull
  public final Jane7DarkRelativeLayout vipContent;

  @NonNull
  public final TextView vipInviteExplanation;

  /**
   * Takes the root plus fourteen child views in the same order as the fields. Only bind calls it,
   * once every lookup has returned non-null.
   */
  private ActivityInviteVipBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTopImageView ivInvitePoster, @NonNull ImageView ivInviteQrcode,
      @NonNull LinearLayout noVipContent, @NonNull LinearLayout shareImg,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
      @NonNull TopScrollView svInvite, @NonNull Jane7DarkTitleBar titlebar, @NonNull TextView tvBack,
      @NonNull TextView tvInviteUsername, @NonNull TextView tvVipDaysFriend,
      @NonNull TextView tvVipDaysSelf, @NonNull Jane7DarkRelativeLayout vipContent,
      @NonNull TextView vipInviteExplanation) {
    this.rootView = rootView;
    this.ivInvitePoster = ivInvitePoster;
    this.ivInviteQrcode = ivInviteQrcode;
    this.noVipContent = noVipContent;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svInvite = svInvite;
    this.titlebar = titlebar;
    this.tvBack = tvBack;
    this.tvInviteUsername = tvInviteUsername;
    this.tvVipDaysFriend = tvVipDaysFriend;
    this.tvVipDaysSelf = tvVipDaysSelf;
    this.vipContent = vipContent;
    this.vipInviteExplanation = vipInviteExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout params come from the root's own XML
    // defaults rather than from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the inflated root
    // itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteVipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and leaves the block on the first null. id then names the
    // first missing view in this order, starting with iv_invite_poster and ending with
    // vip_invite_explanation.
    missingId: {
      id = com.brironex.prod.app.R.id.iv_invite_poster;
      // findViewById returns a View, so this cast throws ClassCastException if the view with this
      // id is not a RoundTopImageView; a wrong type fails differently from a missing id.
      RoundTopImageView ivInvitePoster = (RoundTopImageView) rootView.findViewById(id);
      if (ivInvitePoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.iv_invite_qrcode;
      ImageView ivInviteQrcode = (ImageView) rootView.findViewById(id);
      if (ivInviteQrcode == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.no_vip_content;
      LinearLayout noVipContent = (LinearLayout) rootView.findViewById(id);
      if (noVipContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = (LinearLayout) rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = (LinearLayout) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = (LinearLayout) rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      // This id is the only one in this bind taken from com.brironex.app.R; the rest come from
      // com.brironex.prod.app.R. Each must be the id the inflated layout actually uses, or the lookup
      // returns null and bind throws.
      id = R.id.sv_invite;
      TopScrollView svInvite = (TopScrollView) rootView.findViewById(id);
      if (svInvite == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = (Jane7DarkTitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_invite_username;
      TextView tvInviteUsername = (TextView) rootView.findViewById(id);
      if (tvInviteUsername == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_vip_days_friend;
      TextView tvVipDaysFriend = (TextView) rootView.findViewById(id);
      if (tvVipDaysFriend == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_vip_days_self;
      TextView tvVipDaysSelf = (TextView) rootView.findViewById(id);
      if (tvVipDaysSelf == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.vip_content;
      // A wrong view type under vip_content surfaces as ClassCastException here, not as the
      // missing-view error below.
      Jane7DarkRelativeLayout vipContent = (Jane7DarkRelativeLayout) rootView.findViewById(id);
      if (vipContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.vip_invite_explanation;
      TextView vipInviteExplanation = (TextView) rootView.findViewById(id);
      if (vipInviteExplanation == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the children were already checked,
      // so this is the last step that can fail.
      return new ActivityInviteVipBinding((LinearLayout) rootView, ivInvitePoster, ivInviteQrcode,
          noVipContent, shareImg, sharePyq, shareWechat, svInvite, titlebar, tvBack, tvInviteUsername,
          tvVipDaysFriend, tvVipDaysSelf, vipContent, vipInviteExplanation);
    }
    // Reached only by a break, with id holding the lookup that returned null; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
