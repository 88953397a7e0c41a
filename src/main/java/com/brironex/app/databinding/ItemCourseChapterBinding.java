/*
 * Binds the fourteen named views of the item_course_chapter layout to typed public fields. Either
 * inflate overload builds the view tree and passes it to bind, and code that already holds an
 * inflated view can call bind directly. bind looks up each id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name, so a binding that is returned
 * has every field set. The top view is not looked up and is exposed only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class ItemCourseChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgHomework;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivLoadFinish;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final Jane7DarkTextView tvChapterTitle;

  @NonNull
  public final Jane7DarkTextView tvIndex;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final Jane7DarkView viewLineBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ItemCourseChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkImageView imgHomework, @NonNull ImageView imgIcon,
      @NonNull ImageView imgType, @NonNull ImageView ivLoadFinish, @NonNull LinearLayout llTry,
      @NonNull ConstraintLayout rlContent, @NonNull RelativeLayout rlEnd,
      @NonNull Jane7DarkTextView tvChapterTitle, @NonNull Jane7DarkTextView tvIndex,
      @NonNull TextView tvNew, @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle,
      @NonNull TextView tvTry, @NonNull Jane7DarkView viewLineBottom) {
    this.rootView = rootView;
    this.imgHomework = imgHomework;
    this.imgIcon = imgIcon;
    this.imgType = imgType;
    this.ivLoadFinish = ivLoadFinish;
    this.llTry = llTry;
    this.rlContent = rlContent;
    this.rlEnd = rlEnd;
    this.tvChapterTitle = tvChapterTitle;
    this.tvIndex = tvIndex;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Returns the same object bind received, so attaching it to a container attaches the whole item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params for that container.
   * Attaching is left to addView, so the returned root is always the layout's own top view. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast comes after all lookups, so a missing child is reported before a wrong
   * root type can raise ClassCastException.
   */
  @NonNull
  public static ItemCourseChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.img_homework;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      Jane7DarkImageView imgHomework = rootView.findViewById(id);
      if (imgHomework == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.iv_load_finish;
      ImageView ivLoadFinish = rootView.findViewById(id);
      if (ivLoadFinish == null) {
        break missingId;
      }

      id = R.id.ll_try;
      LinearLayout llTry = rootView.findViewById(id);
      if (llTry == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      Jane7DarkTextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      // This id, like tv_time and tv_title below, comes from com.brironex.prod.app.R rather than
      // com.brironex.app.R. Its value must match the id the layout declares, or the lookup returns
      // null and bind throws.
      id = com.brironex.prod.app.R.id.tv_index;
      Jane7DarkTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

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

      id = R.id.view_line_bottom;
      Jane7DarkView viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemCourseChapterBinding((RelativeLayout) rootView, imgHomework, imgIcon, imgType,
          ivLoadFinish, llTry, rlContent, rlEnd, tvChapterTitle, tvIndex, tvNew, tvTime, tvTitle,
          tvTry, viewLineBottom);
    }
    // Reached only by a break. getResourceName turns the int back into package:type/entry form, so
    // a missing tv_new gives a message ending in id/tv_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
