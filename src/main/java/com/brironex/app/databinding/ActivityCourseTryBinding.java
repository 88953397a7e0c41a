/*
 * Gives typed access to the six views of the activity_course_try layout: a round image, a progress
 * bar, a RecyclerView, a title bar and two text views. inflate builds the tree and calls bind,
 * which looks each view up by id. bind stops at the first view not found and throws with that id's
 * resource name; otherwise it passes all of them with the root to the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ActivityCourseTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvTry;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityCourseTryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvTry, @NonNull TitleBar titlebar, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressbar = progressbar;
    this.rvTry = rvTry;
    this.titlebar = titlebar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a non-null parent only supplies layout params;
    // the one-argument inflate passes a null parent, which gives the root no parent-specific
    // params.
    View root = inflater.inflate(R.layout.activity_course_try, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTryBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error names the first missing view.
    int id;
    // Lookup order matches the constructor's parameter order; the first null ends the block with
    // id still holding that view's id.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_try;
      RecyclerView rvTry = rootView.findViewById(id);
      if (rvTry == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new ActivityCourseTryBinding((LinearLayout) rootView, imgLogo, progressbar, rvTry,
          titlebar, tvProgress, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
