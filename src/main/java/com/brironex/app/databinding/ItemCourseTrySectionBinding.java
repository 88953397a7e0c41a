/*
 * Wraps the item_course_try_section layout, a RelativeLayout root holding an image and a text
 * view. The inflate overloads inflate the layout and pass the root to bind, which looks up both
 * children by id and builds the instance. rlLayout and getRoot both return the root itself. A
 * missing child ends construction with an exception naming its id.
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

public final class ItemCourseTrySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemCourseTrySectionBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCourseTrySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is bound. The view is attached by
    // hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_course_try_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_logo and tv_title are resolved through com.brironex.prod.app.R, not the imported R class.
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is reused as rlLayout, so it needs no lookup or null check. The cast throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseTrySectionBinding((RelativeLayout) rootView, imgLogo, rlLayout, tvTitle);
    }
    // id is img_logo or tv_title, whichever lookup returned null first, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
