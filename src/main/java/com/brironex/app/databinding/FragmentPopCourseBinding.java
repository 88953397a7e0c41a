/*
 * Wraps the fragment_pop_course layout, whose root is itself a RecyclerView, so getRoot() and rv
 * return the same object. inflate hands the new tree to bind. bind has no child lookups and so no
 * missing-view path.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentPopCourseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentPopCourseBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pop_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopCourseBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds in Java. Without this check,
    // a null would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView. Any other view type throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentPopCourseBinding((RecyclerView) rootView, rv);
  }
}
