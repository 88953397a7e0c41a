/*
 * Binds the layout_header_book tree: a LinearLayout root with a RecyclerView rv_course and two
 * TextViews tv_tab0 and tv_tab1, exposed as rvCourse, tvTab0 and tvTab1. bind looks them up in
 * that order inside one labeled block, and the first missing one ends the search; only when all
 * three exist is the binding built, so its fields are never null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutHeaderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  private LayoutHeaderBookBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvTab0, @NonNull TextView tvTab1) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break reports the first missing view; for
      // example, with rv_course present and tv_tab0 absent, id holds R.id.tv_tab0 and tv_tab1 is
      // never searched.
      id = R.id.tv_tab0;
      TextView tvTab0 = rootView.findViewById(id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      return new LayoutHeaderBookBinding((LinearLayout) rootView, rvCourse, tvTab0, tvTab1);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
