/*
 * Binds the layout_course_jane7_head layout, whose root is a ConstraintLayout holding one required
 * ImageView. inflate builds the view tree and passes its root to bind. bind looks up the image by
 * id and returns a binding, or throws a NullPointerException naming the id if the image is absent.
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

public final class LayoutCourseJane7HeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  private LayoutCourseJane7HeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseJane7HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseJane7HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root gets LayoutParams from parent but stays detached, so bind
    // below sees the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_course_jane7_head, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseJane7HeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break here skips the return, leaving id set to the lookup that failed.
    missingId: {
      // This id comes from com.brironex.prod.app.R rather than the imported R. The lookup and the
      // error message both depend on its value.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutCourseJane7HeadBinding((ConstraintLayout) rootView, imgLogo);
    }
    // Resources.NotFoundException is thrown instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
