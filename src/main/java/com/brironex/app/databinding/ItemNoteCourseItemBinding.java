/*
 * Binds the course item layout R.layout.item_note_course_item. inflate creates the tree, and bind
 * resolves the logo, the marker image, the time and the title views. It returns a binding only
 * when all four are present. The root Jane7DarkRelativeLayout is also exposed as rlLayout, so
 * getRoot() and rlLayout are the same object.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNoteCourseItemBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final ImageView imgNew;

  /**
   * Same object as rootView; bind casts the root into this field without a lookup.
   */
  @NonNull
  public final Jane7DarkRelativeLayout rlLayout;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitleItem;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ItemNoteCourseItemBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull ImageView imgNew,
      @NonNull Jane7DarkRelativeLayout rlLayout, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvTitleItem) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgNew = imgNew;
    this.rlLayout = rlLayout;
    this.tvTime = tvTime;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied; prefer the
    // three-argument overload inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_course_item, parent, false);
    // Adding the view by hand keeps root pointing at the item rather than at the parent, which is
    // the tree bind must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id set to
    // that view's id.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      // A root that is not a Jane7DarkRelativeLayout fails here with ClassCastException, not with
      // the missing-view message.
      Jane7DarkRelativeLayout rlLayout = (Jane7DarkRelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      Jane7DarkTextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      return new ItemNoteCourseItemBinding((Jane7DarkRelativeLayout) rootView, imgLogo, imgNew,
          rlLayout, tvTime, tvTitleItem);
    }
    // For example, if img_logo and img_new resolve but tv_time does not, id holds tv_time's id and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
