/*
 * Binds the user header layout, a ConstraintLayout holding several images, three text views and a
 * points-sign view, to final typed fields. inflate creates the tree from layout_user_header and
 * always delegates to bind. bind looks up each of the ten child ids in turn, stops at the first
 * missing one and throws. Otherwise it passes all ten views to the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.home.view.user.UserPointsSignView;

public final class LayoutUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSetting;

  /**
   * The avatar is held as CircleImageView. If the view carrying img_user_head is of another type,
   * the assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserHeadVip;

  @NonNull
  public final ImageView imgVipHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Same typing rule as the avatar: the view under view_points_sign must be a UserPointsSignView
   * for bind to succeed.
   */
  @NonNull
  public final UserPointsSignView viewPointsSign;

  /**
   * Private, so bind is the only way to build an instance. bind calls this only after all ten
   * lookups have returned non-null views, which is what lets callers read every field without a
   * null check.
   */
  private LayoutUserHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgMessage, @NonNull ImageView imgSetting,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserHeadVip,
      @NonNull ImageView imgVipHint, @NonNull TextView tvMessage, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTime, @NonNull UserPointsSignView viewPointsSign) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgMessage = imgMessage;
    this.imgSetting = imgSetting;
    this.imgUserHead = imgUserHead;
    this.imgUserHeadVip = imgUserHeadVip;
    this.imgVipHint = imgVipHint;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.viewPointsSign = viewPointsSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. The flag only decides whether addView
    // runs next, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids are read from com.brironex.prod.app.R while the layout comes from com.brironex.app.R. A
      // lookup succeeds only when the inflated layout carries the same id value. Lookups run in
      // field order, so with several views missing only the first, img_bg before img_message, is
      // reported.
      ImageView imgBg = rootView.findViewById(com.brironex.prod.app.R.id.img_bg);
      if (imgBg == null) {
        id = com.brironex.prod.app.R.id.img_bg;
        break missingId;
      }

      ImageView imgMessage = rootView.findViewById(com.brironex.prod.app.R.id.img_message);
      if (imgMessage == null) {
        id = com.brironex.prod.app.R.id.img_message;
        break missingId;
      }

      ImageView imgSetting = rootView.findViewById(com.brironex.prod.app.R.id.img_setting);
      if (imgSetting == null) {
        id = com.brironex.prod.app.R.id.img_setting;
        break missingId;
      }

      CircleImageView imgUserHead = rootView.findViewById(com.brironex.prod.app.R.id.img_user_head);
      if (imgUserHead == null) {
        id = com.brironex.prod.app.R.id.img_user_head;
        break missingId;
      }

      ImageView imgUserHeadVip = rootView.findViewById(com.brironex.prod.app.R.id.img_user_head_vip);
      if (imgUserHeadVip == null) {
        id = com.brironex.prod.app.R.id.img_user_head_vip;
        break missingId;
      }

      ImageView imgVipHint = rootView.findViewById(com.brironex.prod.app.R.id.img_vip_hint);
      if (imgVipHint == null) {
        id = com.brironex.prod.app.R.id.img_vip_hint;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(com.brironex.prod.app.R.id.tv_message);
      if (tvMessage == null) {
        id = com.brironex.prod.app.R.id.tv_message;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(com.brironex.prod.app.R.id.tv_user_name);
      if (tvUserName == null) {
        id = com.brironex.prod.app.R.id.tv_user_name;
        break missingId;
      }

      TextView tvUserTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_user_time);
      if (tvUserTime == null) {
        id = com.brironex.prod.app.R.id.tv_user_time;
        break missingId;
      }

      UserPointsSignView viewPointsSign = rootView.findViewById(com.brironex.prod.app.R.id.view_points_sign);
      if (viewPointsSign == null) {
        id = com.brironex.prod.app.R.id.view_points_sign;
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to pass.
      return new LayoutUserHeaderBinding((ConstraintLayout) rootView, imgBg, imgMessage, imgSetting,
          imgUserHead, imgUserHeadVip, imgVipHint, tvMessage, tvUserName, tvUserTime,
          viewPointsSign);
    }
    // The stored id is turned into its full resource name. For example, a missing tv_user_name
    // yields a message ending in a name of the form package:id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
