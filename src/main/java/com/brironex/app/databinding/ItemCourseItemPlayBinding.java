/*
 * Binds the course play item layout, rooted in a ConstraintLayout, to three final view fields.
 * Either inflate overload inflates the layout and passes its root to bind; bind can also be given
 * a view inflated elsewhere. bind finds each child by id and throws, naming the first absent one,
 * so a built binding holds no null views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCourseItemPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemCourseItemPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItemPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each lookup writes its id first, so a break leaves id on the missing view. For example, if
    // img_logo and tv_time are found but tv_title is not, the message names tv_title.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the root is another
      // type.
      return new ItemCourseItemPlayBinding((ConstraintLayout) rootView, imgLogo, tvTime, tvTitle);
    }
    // Reached only by a break; the id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
