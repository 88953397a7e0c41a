/*
 * Binds the layout_course_activity layout, whose RelativeLayout root holds eleven required views:
 * an image, three LinearLayouts, a ProgressBar and six TextViews. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in field
 * order and stops at the first one absent, throwing NullPointerException with that id's resource
 * name. When all eleven are present, it casts the root and calls the private constructor, which
 * stores the references in final fields.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * The binding sets no text, progress or visibility; it only hands the found views to callers
 * through its public fields.
 */
@SuppressWarnings("ALL")
public final class LayoutCourseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivityBg;

  @NonNull
  public final LinearLayout llActivity1;

  @NonNull
  public final LinearLayout llActivity2;

  @NonNull
  public final LinearLayout llActivityTime;

  /**
   * pbActivity is a plain ProgressBar. If the view with this id is of another class, the generic
   * findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbActivity;

  @NonNull
  public final TextView tvActivityAmt;

  @NonNull
  public final TextView tvActivityAmtOld;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvActivityUse;

  /**
   * The constructor is private, so every instance comes from bind after each argument was checked
   * against null.
   */
  private LayoutCourseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActivityBg, @NonNull LinearLayout llActivity1,
      @NonNull LinearLayout llActivity2, @NonNull LinearLayout llActivityTime,
      @NonNull ProgressBar pbActivity, @NonNull TextView tvActivityAmt,
      @NonNull TextView tvActivityAmtOld, @NonNull TextView tvActivityCount,
      @NonNull TextView tvActivityTime, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvActivityUse) {
    this.rootView = rootView;
    this.imgActivityBg = imgActivityBg;
    this.llActivity1 = llActivity1;
    this.llActivity2 = llActivity2;
    this.llActivityTime = llActivityTime;
    this.pbActivity = pbActivity;
    this.tvActivityAmt = tvActivityAmt;
    this.tvActivityAmtOld = tvActivityAmtOld;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvActivityUse = tvActivityUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root that bind needs.
    // attachToParent then adds the view itself.
    View root = inflater.inflate(R.layout.layout_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other bindings, every id in this method comes from com.brironex.app.R, the same
      // class the layout is inflated from.
      id = R.id.img_activity_bg;
      ImageView imgActivityBg = rootView.findViewById(id);
      if (imgActivityBg == null) {
        break missingId;
      }

      id = R.id.ll_activity_1;
      LinearLayout llActivity1 = rootView.findViewById(id);
      if (llActivity1 == null) {
        break missingId;
      }

      id = R.id.ll_activity_2;
      LinearLayout llActivity2 = rootView.findViewById(id);
      if (llActivity2 == null) {
        break missingId;
      }

      id = R.id.ll_activity_time;
      LinearLayout llActivityTime = rootView.findViewById(id);
      if (llActivityTime == null) {
        break missingId;
      }

      id = R.id.pb_activity;
      ProgressBar pbActivity = rootView.findViewById(id);
      if (pbActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_amt;
      TextView tvActivityAmt = rootView.findViewById(id);
      if (tvActivityAmt == null) {
        break missingId;
      }

      id = R.id.tv_activity_amt_old;
      TextView tvActivityAmtOld = rootView.findViewById(id);
      if (tvActivityAmtOld == null) {
        break missingId;
      }

      id = R.id.tv_activity_count;
      TextView tvActivityCount = rootView.findViewById(id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_use;
      TextView tvActivityUse = rootView.findViewById(id);
      if (tvActivityUse == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eleven lookups pass. A root of another type
      // throws ClassCastException here.
      return new LayoutCourseActivityBinding((RelativeLayout) rootView, imgActivityBg, llActivity1,
          llActivity2, llActivityTime, pbActivity, tvActivityAmt, tvActivityAmtOld, tvActivityCount,
          tvActivityTime, tvActivityTitle, tvActivityUse);
    }
    // For example, if tv_activity_amt_old is absent, the six lookups before it have succeeded. The
    // four after it (count, time, title, use) are skipped, and the message names
    // tv_activity_amt_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
