/*
 * Wraps the task layout, whose only looked-up child is a MyWebView. inflate leaves the root
 * detached inside the inflater, optionally adds it to the given parent, and hands it to bind. bind
 * finds view_web and throws with that id's resource name if it is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public final class LayoutActivityInfoTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyWebView viewWeb;

  private LayoutActivityInfoTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyWebView viewWeb) {
    this.rootView = rootView;
    this.viewWeb = viewWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInfoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityInfoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_activity_info_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityInfoTaskBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.view_web;
      MyWebView viewWeb = rootView.findViewById(id);
      if (viewWeb == null) {
        break missingId;
      }

      // Reached only once view_web is found; the root must also be a ConstraintLayout for the cast
      // to succeed.
      return new LayoutActivityInfoTaskBinding((ConstraintLayout) rootView, viewWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
