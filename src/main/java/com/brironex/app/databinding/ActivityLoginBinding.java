/*
 * Binds the activity_login layout, holding typed references to its agreement row and icons, close
 * button, several text actions and a status view. inflate builds the tree and delegates to bind,
 * which checks ten ids in order before constructing the binding. A layout missing any of them
 * makes bind throw rather than return partial references.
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

import com.brironex.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeJump;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNetSetting;

  @NonNull
  public final TextView tvPrivacyJump;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind and no cast is applied to it.
   */
  @NonNull
  public final View viewStatus;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAgree,
      @NonNull ImageView imgClose, @NonNull LinearLayout llAgree, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreeJump, @NonNull TextView tvMobile, @NonNull TextView tvNetSetting,
      @NonNull TextView tvPrivacyJump, @NonNull TextView tvWechat, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imgAgree = imgAgree;
    this.imgClose = imgClose;
    this.llAgree = llAgree;
    this.tvAgree = tvAgree;
    this.tvAgreeJump = tvAgreeJump;
    this.tvMobile = tvMobile;
    this.tvNetSetting = tvNetSetting;
    this.tvPrivacyJump = tvPrivacyJump;
    this.tvWechat = tvWechat;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand means one code path serves both attach modes.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten ids are checked in declaration order, from img_agree to view_status. Only img_close
    // comes from com.brironex.prod.app.R; the rest come from the app's R class. In every step, id
    // is assigned the same constant that the lookup then uses.
    missingId: {
      id = R.id.img_agree;
      ImageView imgAgree = rootView.findViewById(R.id.img_agree);
      if (imgAgree == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(com.brironex.prod.app.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(R.id.ll_agree);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_jump;
      TextView tvAgreeJump = rootView.findViewById(R.id.tv_agree_jump);
      if (tvAgreeJump == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_net_setting;
      TextView tvNetSetting = rootView.findViewById(R.id.tv_net_setting);
      if (tvNetSetting == null) {
        break missingId;
      }

      id = R.id.tv_privacy_jump;
      TextView tvPrivacyJump = rootView.findViewById(R.id.tv_privacy_jump);
      if (tvPrivacyJump == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(R.id.view_status);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All ten children are
      // non-null here because every null took the break.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imgAgree, imgClose, llAgree,
          tvAgree, tvAgreeJump, tvMobile, tvNetSetting, tvPrivacyJump, tvWechat, viewStatus);
    }
    // The exception type is NullPointerException even though nothing was dereferenced. The message
    // uses the resource name of the first absent view, for example the name for tv_wechat if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
