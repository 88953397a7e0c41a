/*
 * Maps the item_activity_reward layout onto typed fields: a LinearLayout root with two images and
 * three text views. inflate builds the tree from the layout, adds it to parent only when asked,
 * and passes it to bind. bind looks up the five children in order and returns a binding only when
 * all are found, otherwise it throws naming the first missing id. The fields are final and fixed
 * at construction, so the binding keeps pointing at one view tree.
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

public final class ItemActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null.
   */
  private ItemActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull ImageView imgLogo, @NonNull TextView tvDesc, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so attaching stays under the attachToParent flag, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_activity_reward, parent, false);
    // parent is used without a null check, so true must come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookup order is img_dot, img_logo, tv_desc, tv_submit, tv_title; if tv_desc and tv_title are
    // both missing, the exception names tv_desc.
    missingId: {
      // Every id in this lookup comes from com.brironex.prod.app.R rather than the imported R.
      id = com.brironex.prod.app.R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemActivityRewardBinding((LinearLayout) rootView, imgDot, imgLogo, tvDesc,
          tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
