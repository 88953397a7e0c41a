/*
 * Wraps the item_course_try_item layout, whose RelativeLayout root holds three image views and two
 * text views. Both inflate overloads end in bind, which resolves the five children in field order
 * and passes them, plus the root, to the private constructor. rlLayout is the root itself rather
 * than a looked-up child. If any lookup returns null, construction stops and an exception names
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemCourseTryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseTryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgLogo, @NonNull ImageView imgNew, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLogo = imgLogo;
    this.imgNew = imgNew;
    this.rlLayout = rlLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflated root itself is bound. parent, if given,
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_course_try_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_icon, img_logo, img_new, tv_time and tv_title in that order and breaks out at the
   * first null. findViewById searches the root and all its descendants. A view whose class does
   * not match the variable type throws ClassCastException at the assignment instead.
   */
  @NonNull
  public static ItemCourseTryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // img_logo, tv_time and tv_title are resolved through com.brironex.prod.app.R, not the imported
      // R class.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      // rlLayout is the root reused, not a looked-up child, so there is no null check and id keeps
      // the img_new value until the next assignment. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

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

      return new ItemCourseTryItemBinding((RelativeLayout) rootView, imgIcon, imgLogo, imgNew,
          rlLayout, tvTime, tvTitle);
    }
    // id names the first lookup that failed. For example, if img_new and tv_time are both absent,
    // only img_new is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
