/*
 * Exposes the views of the dialog_article_detail_setting layout as typed final fields on a
 * LinearLayout root, including two Jane7DarkTextView labels and a TextSizeSelectView. Inflation
 * and binding are split: the inflate overloads only load the layout and optionally attach it, and
 * bind does all lookups, so bind can also wrap a view tree inflated elsewhere. Any one of the six
 * ids absent from the tree makes bind throw.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.course.view.TextSizeSelectView;

public final class DialogArticleDetailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivAudioLoaded;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final Jane7DarkTextView tvAudioLoad;

  @NonNull
  public final Jane7DarkTextView tvAudioSize;

  @NonNull
  public final TextSizeSelectView viewFontSize;

  /**
   * Private: instances come only from bind, once all six views are found.
   */
  private DialogArticleDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivAudioLoaded, @NonNull LinearLayout llAudio,
      @NonNull Jane7DarkTextView tvAudioLoad, @NonNull Jane7DarkTextView tvAudioSize,
      @NonNull TextSizeSelectView viewFontSize) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivAudioLoaded = ivAudioLoaded;
    this.llAudio = llAudio;
    this.tvAudioLoad = tvAudioLoad;
    this.tvAudioSize = tvAudioSize;
    this.viewFontSize = viewFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but attaching is done separately so the return
    // value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_article_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleDetailSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id, then looks it up; keeping that order lets the message after
      // the block name the view that failed.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_audio_loaded;
      ImageView ivAudioLoaded = rootView.findViewById(R.id.iv_audio_loaded);
      if (ivAudioLoaded == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(R.id.ll_audio);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_load;
      Jane7DarkTextView tvAudioLoad = rootView.findViewById(R.id.tv_audio_load);
      if (tvAudioLoad == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      Jane7DarkTextView tvAudioSize = rootView.findViewById(R.id.tv_audio_size);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.view_font_size;
      TextSizeSelectView viewFontSize = rootView.findViewById(R.id.view_font_size);
      if (viewFontSize == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is anything but a LinearLayout.
      return new DialogArticleDetailSettingBinding((LinearLayout) rootView, bgView, ivAudioLoaded,
          llAudio, tvAudioLoad, tvAudioSize, viewFontSize);
    }
    // An id not known to the resources makes getResourceName throw Resources.NotFoundException
    // rather than the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
