/*
 * Binds the course chapter item layout R.layout.item_note_course_chapter. inflate builds the
 * layout and passes its root to bind, which finds the logo image and the title text. It returns a
 * binding holding them, or throws naming the first absent id. The root RelativeLayout is also
 * exposed as rlLayout.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNoteCourseChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private; only bind creates instances, after both child lookups have succeeded.
   */
  private ItemNoteCourseChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull RelativeLayout rlLayout,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlLayout = rlLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_note_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCourseChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Both child ids in this method are read from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rlLayout equals getRoot() and needs no null
      // check.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteCourseChapterBinding((RelativeLayout) rootView, imgLogo, rlLayout,
          tvTitle);
    }
    // For example, if the logo is found but the title is not, id still holds tv_title's id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
