/*
 * Holds typed references to the six child views of the activity_pop_course_item layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind. bind looks up each view by id in a
 * fixed order and builds the object only when all six are found; otherwise it throws with the
 * first absent id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ActivityPopCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final Jane7DarkTextView tvBack;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvSort;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ActivityPopCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull RecyclerView rvSection,
      @NonNull Jane7DarkTextView tvBack, @NonNull Jane7DarkTextView tvCount,
      @NonNull Jane7DarkTextView tvSort, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.rvSection = rvSection;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pop_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that came back null.
    // For example, if rv_item is found but rv_section is not, id is R.id.rv_section and the four
    // text views are never looked up.
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      // tv_back, tv_count and tv_title come from com.brironex.prod.app.R, not the imported R. The
      // rest use the imported R.
      id = com.brironex.prod.app.R.id.tv_back;
      // findViewById matches the integer only, so this finds the view just when this constant
      // equals the id the layout assigned.
      Jane7DarkTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      Jane7DarkTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even with
      // every child found.
      return new ActivityPopCourseItemBinding((RelativeLayout) rootView, rvItem, rvSection, tvBack,
          tvCount, tvSort, tvTitle);
    }
    // getResourceName gives a package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
