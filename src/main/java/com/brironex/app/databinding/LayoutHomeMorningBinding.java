/*
 * Holds references to the five required views of the layout_home_morning layout under a
 * LinearLayout root. They mix a platform ImageView and TextView, a RecyclerView, and the
 * Jane7DarkLinearLayout and Jane7FontTextView types. Construction always goes through bind, which
 * either inflate overload calls after inflating. bind checks each child by id before the private
 * constructor stores them. The fields are final, so one binding keeps pointing at the same views
 * for its whole life.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7FontTextView;

public final class LayoutHomeMorningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final Jane7DarkLinearLayout llMorning;

  /**
   * Found through recycler_view, an id also used by other layouts. findViewById only searches
   * rootView's own subtree, so the match comes from this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Jane7FontTextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private LayoutHomeMorningBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull Jane7DarkLinearLayout llMorning, @NonNull RecyclerView recyclerView,
      @NonNull Jane7FontTextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.llMorning = llMorning;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root. The parent, if given, only
    // provides layout params until the optional addView below.
    View root = inflater.inflate(R.layout.layout_home_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMorningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Five lookups run in order: img_play, ll_morning, recycler_view, tv_day, tv_week. Any null
      // jumps past the return to the error throw.
      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_morning;
      Jane7DarkLinearLayout llMorning = rootView.findViewById(id);
      if (llMorning == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_day;
      Jane7FontTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; otherwise a ClassCastException replaces the
      // missing-view error.
      return new LayoutHomeMorningBinding((LinearLayout) rootView, imgPlay, llMorning, recyclerView,
          tvDay, tvWeek);
    }
    // Converts the failing id to its resource name for the exception text, so a missing tv_day is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
