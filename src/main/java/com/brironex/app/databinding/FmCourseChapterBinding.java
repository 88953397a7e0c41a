/*
 * Binds the fm_course_chapter layout, whose root is a LinearLayout, to six typed child fields: two
 * RecyclerViews, a RelativeLayout, a TextView, a Jane7DarkImageView and a Jane7DarkTextView.
 * inflate builds the view tree, and bind resolves the IDs in order. bind returns a binding only
 * when all six exist; otherwise it throws with the resource name of the first missing ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class FmCourseChapterBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivTypeScreen;

  @NonNull
  public final RelativeLayout listDownload;

  @NonNull
  public final RecyclerView rvCourseChapter;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs this, after each lookup has returned a view.
   */
  private FmCourseChapterBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView ivTypeScreen, @NonNull RelativeLayout listDownload,
      @NonNull RecyclerView rvCourseChapter, @NonNull RecyclerView rvSection,
      @NonNull Jane7DarkTextView tvCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTypeScreen = ivTypeScreen;
    this.listDownload = listDownload;
    this.rvCourseChapter = rvCourseChapter;
    this.rvSection = rvSection;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places getRoot into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the LinearLayout root rather than the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fm_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCourseChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_type_screen;
      Jane7DarkImageView ivTypeScreen = rootView.findViewById(R.id.iv_type_screen);
      if (ivTypeScreen == null) {
        break missingId;
      }

      // list_download and tv_count below are resolved from com.brironex.prod.app.R. They must match
      // the IDs in fm_course_chapter, or bind throws.
      id = com.brironex.prod.app.R.id.list_download;
      RelativeLayout listDownload = rootView.findViewById(com.brironex.prod.app.R.id.list_download);
      if (listDownload == null) {
        break missingId;
      }

      id = R.id.rv_course_chapter;
      // Both RecyclerView lookups are cast on assignment. A different view class under
      // rv_course_chapter or rv_section therefore throws ClassCastException instead of the
      // missing-view exception.
      RecyclerView rvCourseChapter = rootView.findViewById(R.id.rv_course_chapter);
      if (rvCourseChapter == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = rootView.findViewById(R.id.rv_section);
      if (rvSection == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new FmCourseChapterBinding((LinearLayout) rootView, ivTypeScreen, listDownload,
          rvCourseChapter, rvSection, tvCount, tvTip);
    }
    // Control reaches here only by a break, with id on the first absent view. For example, if only
    // tv_tip is absent, all five earlier lookups succeed and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
