/*
 * Gives typed access to the root and the ten child views of the view_activity_header_isbuy layout.
 * The inflate overloads inflate that layout and hand its root to bind, and bind can also be called
 * on a root inflated elsewhere. Lookups run in field order and stop at the first missing id with
 * an exception, so every field of a built instance is non-null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ViewActivityHeaderIsbuyBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RoundImageView ivCoursePoster;

  @NonNull
  public final ImageView ivCourseTime;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final Jane7DarkTextView tvCourseTime;

  @NonNull
  public final Jane7DarkTextView tvCourseTitle;

  /**
   * Private, so the only way to get an instance is through bind once all ten lookups have
   * succeeded.
   */
  private ViewActivityHeaderIsbuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull RoundImageView ivCoursePoster, @NonNull ImageView ivCourseTime,
      @NonNull ImageView ivInvite, @NonNull LinearLayout llBack, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTitlebar, @NonNull RecyclerView rvFunc,
      @NonNull Jane7DarkTextView tvCourseTime, @NonNull Jane7DarkTextView tvCourseTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivCoursePoster = ivCoursePoster;
    this.ivCourseTime = ivCourseTime;
    this.ivInvite = ivInvite;
    this.llBack = llBack;
    this.llShare = llShare;
    this.llTitlebar = llTitlebar;
    this.rvFunc = rvFunc;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given container layout params; the caller
   * places it.
   */
  @NonNull
  public static ViewActivityHeaderIsbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on parent without a null
   * check.
   */
  @NonNull
  public static ViewActivityHeaderIsbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root itself rather than the parent,
    // which is what bind expects to search.
    View root = inflater.inflate(R.layout.view_activity_header_isbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityHeaderIsbuyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the view that was
    // missing.
    int id;
    missingId: {
      // img_bg comes from com.brironex.prod.app.R instead of the imported R. The id must match the
      // layout, or bind throws.
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_course_poster;
      RoundImageView ivCoursePoster = rootView.findViewById(id);
      if (ivCoursePoster == null) {
        break missingId;
      }

      id = R.id.iv_course_time;
      ImageView ivCourseTime = rootView.findViewById(id);
      if (ivCourseTime == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = rootView.findViewById(id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      Jane7DarkTextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      Jane7DarkTextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ViewActivityHeaderIsbuyBinding((LinearLayout) rootView, imgBg, ivCoursePoster,
          ivCourseTime, ivInvite, llBack, llShare, llTitlebar, rvFunc, tvCourseTime, tvCourseTitle);
    }
    // The id is turned into its resource name, e.g. a name ending in id/rv_func, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
