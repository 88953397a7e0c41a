/*
 * Binds the item_course_detail_item layout to public fields: eight children found by id, plus
 * rlLayout, which is the root itself. inflate builds the tree and passes it to bind. bind checks
 * the ids in order and throws with the name of the first missing one. rlLayout and getRoot return
 * the same RelativeLayout, so changes made through either affect the whole item.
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
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCourseDetailItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. rlLayout below holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final RelativeLayout rlEnd;

  /**
   * Not looked up by id. bind assigns the root view here, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Called only from bind once every lookup has succeeded. rootView and rlLayout arrive as the
   * same reference.
   */
  private ItemCourseDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgLogo, @NonNull ImageView imgNew, @NonNull LinearLayout llTry,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlLayout,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle,
      @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLogo = imgLogo;
    this.imgNew = imgNew;
    this.llTry = llTry;
    this.rlEnd = rlEnd;
    this.rlLayout = rlLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; callers attach the returned root themselves.
   */
  @NonNull
  public static ItemCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. When attachToParent is true,
   * addView runs and parent must not be null.
   */
  @NonNull
  public static ItemCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before looking it up, so a break always leaves the failing id for the
   * message.
   */
  @NonNull
  public static ItemCourseDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // img_logo, tv_time and tv_title resolve through com.brironex.prod.app.R; the rest resolve
      // through com.brironex.app.R.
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

      id = R.id.ll_try;
      LinearLayout llTry = rootView.findViewById(id);
      if (llTry == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, before tv_time, tv_title and tv_try are checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // By this point every id has been found. The second cast repeats the one already done for
      // rlLayout.
      return new ItemCourseDetailItemBinding((RelativeLayout) rootView, imgIcon, imgLogo, imgNew,
          llTry, rlEnd, rlLayout, tvTime, tvTitle, tvTry);
    }
    // Only a break reaches here. For example, a layout without tv_try gives a message ending in
    // id/tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
