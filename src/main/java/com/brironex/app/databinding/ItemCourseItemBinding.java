/*
 * Binds the course item layout, whose root is a Jane7DarkRelativeLayout, to eight final view
 * fields. The inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a view inflated elsewhere. Seven children are found by id and checked for null.
 * rlLayout is the root itself, so rlLayout and getRoot return the same object.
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
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCourseItemBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final RelativeLayout rlEnd;

  /**
   * Same instance as rootView. It is not looked up by id, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final Jane7DarkRelativeLayout rlLayout;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final TextView tvTry;

  /**
   * Private, so instances come only from bind after every looked-up view has passed its null
   * check.
   */
  private ItemCourseItemBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgLogo, @NonNull LinearLayout llTry,
      @NonNull RelativeLayout rlEnd, @NonNull Jane7DarkRelativeLayout rlLayout,
      @NonNull Jane7DarkTextView tvTime, @NonNull TextView tvTitleItem, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLogo = imgLogo;
    this.llTry = llTry;
    this.rlEnd = rlEnd;
    this.rlLayout = rlLayout;
    this.tvTime = tvTime;
    this.tvTitleItem = tvTitleItem;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without
    // attaching; the addView below attaches the view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place. For example, if
    // rl_end is absent, img_icon, img_logo and ll_try are found first, id then holds rl_end, and
    // the thrown message names rl_end.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_try;
      LinearLayout llTry = (LinearLayout) rootView.findViewById(id);
      if (llTry == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = (RelativeLayout) rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      // Taken by casting the root, not by findViewById, and id is left unchanged. A root of
      // another type throws ClassCastException here, before tv_time is searched.
      Jane7DarkRelativeLayout rlLayout = (Jane7DarkRelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = (TextView) rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = (TextView) rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      return new ItemCourseItemBinding((Jane7DarkRelativeLayout) rootView, imgIcon, imgLogo, llTry,
          rlEnd, rlLayout, tvTime, tvTitleItem, tvTry);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
