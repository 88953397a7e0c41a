/*
 * Holds typed references to the views of the dialog_act_reward layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or hand an already inflated view straight to bind. bind looks up all eight
 * child views in a fixed order and fails on the first id it cannot find, so an instance only
 * exists once every field has a view.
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
import com.brironex.app.common.view.RoundImageView;

public final class DialogActRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consAddress;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogActRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consAddress, @NonNull ImageView imgClose,
      @NonNull RoundImageView imgLogo, @NonNull LinearLayout llAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consAddress = consAddress;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.llAddress = llAddress;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the inflated view when it attaches; the parent still supplies layout params, and
    // the view is added by hand below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_act_reward, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActRewardBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cons_address;
      ConstraintLayout consAddress = rootView.findViewById(R.id.cons_address);
      if (consAddress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(com.brironex.prod.app.R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.brironex.prod.app.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(com.brironex.prod.app.R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type makes this throw
      // ClassCastException instead of the missing-view error.
      return new DialogActRewardBinding((LinearLayout) rootView, consAddress, imgClose, imgLogo,
          llAddress, tvDesc, tvName, tvSubmit, tvTitle);
    }
    // Turns the saved id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
