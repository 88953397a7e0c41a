/*
 * Binds the study layout's title, description, submit text, audio view and video view to typed
 * fields. inflate inflates the layout without attaching it inside the inflater and optionally adds
 * it to a parent. It then passes the root to bind, which looks up the five children in order. Only
 * a layout in which all five resolve yields an instance; otherwise bind throws, naming the first
 * id it cannot find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.SampleControlVideo;
import com.brironex.app.note.view.ActInfoStudyAudioView;

public final class LayoutActivityInfoStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each lookup result is assigned to its declared type. A view of a different class under
   * view_audio or view_video therefore fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final ActInfoStudyAudioView viewAudio;

  @NonNull
  public final SampleControlVideo viewVideo;

  private LayoutActivityInfoStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull ActInfoStudyAudioView viewAudio, @NonNull SampleControlVideo viewVideo) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewAudio = viewAudio;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInfoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityInfoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so adding to the parent happens exactly once, below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_activity_info_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityInfoStudyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported when several views are absent; here tv_desc is
    // checked first and view_video last.
    missingId: {
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_audio;
      ActInfoStudyAudioView viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_video;
      SampleControlVideo viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutActivityInfoStudyBinding((ConstraintLayout) rootView, tvDesc, tvSubmit,
          tvTitle, viewAudio, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
