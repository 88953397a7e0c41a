/*
 * Binds the layout_audio layout, whose LinearLayout root holds twelve required views: three
 * Jane7FontTextView fields, seven image views, a Jane7DarkSeekBar and a nested LinearLayout.
 * inflate loads the layout and passes the root to bind, which looks each id up in field order.
 * bind calls the private constructor only when every view was found. Otherwise it throws
 * NullPointerException naming the first absent id, and none of the views after it are searched.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkSeekBar;
import com.brironex.app.common.view.Jane7FontTextView;

/**
 * The binding holds only references; it sets no value or listener on any view.
 */
@SuppressWarnings("ALL")
public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7FontTextView currentAudio;

  @NonNull
  public final Jane7DarkImageView imgAudioFast;

  @NonNull
  public final Jane7DarkImageView imgAudioForward;

  @NonNull
  public final ImageView imgAudioLast;

  @NonNull
  public final Jane7DarkImageView imgAudioLeft;

  @NonNull
  public final ImageView imgAudioNext;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final Jane7DarkImageView imgAudioRight;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final Jane7DarkSeekBar progress;

  @NonNull
  public final Jane7FontTextView total;

  @NonNull
  public final Jane7FontTextView tvSpeed;

  /**
   * The arguments arrive in the same order bind looks them up, and each has already been checked
   * against null.
   */
  private LayoutAudioBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7FontTextView currentAudio, @NonNull Jane7DarkImageView imgAudioFast,
      @NonNull Jane7DarkImageView imgAudioForward, @NonNull ImageView imgAudioLast,
      @NonNull Jane7DarkImageView imgAudioLeft, @NonNull ImageView imgAudioNext,
      @NonNull ImageView imgAudioPlay, @NonNull Jane7DarkImageView imgAudioRight,
      @NonNull LinearLayout llAudioPlay, @NonNull Jane7DarkSeekBar progress,
      @NonNull Jane7FontTextView total, @NonNull Jane7FontTextView tvSpeed) {
    this.rootView = rootView;
    this.currentAudio = currentAudio;
    this.imgAudioFast = imgAudioFast;
    this.imgAudioForward = imgAudioForward;
    this.imgAudioLast = imgAudioLast;
    this.imgAudioLeft = imgAudioLeft;
    this.imgAudioNext = imgAudioNext;
    this.imgAudioPlay = imgAudioPlay;
    this.imgAudioRight = imgAudioRight;
    this.llAudioPlay = llAudioPlay;
    this.progress = progress;
    this.total = total;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters for the root but is not attached by the inflater.
   * addView does the attaching, so attachToParent true with a null parent throws before bind runs.
   */
  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Most ids here come from com.brironex.app.R. img_audio_play, progress and tv_speed come from
    // com.brironex.prod.app.R instead, and all of them must match ids present in the inflated
    // tree.
    missingId: {
      id = R.id.current_audio;
      Jane7FontTextView currentAudio = rootView.findViewById(id);
      if (currentAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_fast;
      Jane7DarkImageView imgAudioFast = rootView.findViewById(id);
      if (imgAudioFast == null) {
        break missingId;
      }

      id = R.id.img_audio_forward;
      Jane7DarkImageView imgAudioForward = rootView.findViewById(id);
      if (imgAudioForward == null) {
        break missingId;
      }

      id = R.id.img_audio_last;
      ImageView imgAudioLast = rootView.findViewById(id);
      if (imgAudioLast == null) {
        break missingId;
      }

      // The names img_audio_Left and img_audio_Right keep their capital letters. R field names
      // follow resource names exactly, so the layout must spell them the same way.
      id = R.id.img_audio_Left;
      Jane7DarkImageView imgAudioLeft = rootView.findViewById(id);
      if (imgAudioLeft == null) {
        break missingId;
      }

      id = R.id.img_audio_next;
      ImageView imgAudioNext = rootView.findViewById(id);
      if (imgAudioNext == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_audio_play;
      ImageView imgAudioPlay = rootView.findViewById(id);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = R.id.img_audio_Right;
      Jane7DarkImageView imgAudioRight = rootView.findViewById(id);
      if (imgAudioRight == null) {
        break missingId;
      }

      id = R.id.ll_audio_play;
      LinearLayout llAudioPlay = rootView.findViewById(id);
      if (llAudioPlay == null) {
        break missingId;
      }

      // findViewById is generic, so if a view with this id is not a Jane7DarkSeekBar, the
      // assignment throws ClassCastException instead of taking the null path.
      id = com.brironex.prod.app.R.id.progress;
      Jane7DarkSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.total;
      Jane7FontTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_speed;
      Jane7FontTextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed.
      return new LayoutAudioBinding((LinearLayout) rootView, currentAudio, imgAudioFast,
          imgAudioForward, imgAudioLast, imgAudioLeft, imgAudioNext, imgAudioPlay, imgAudioRight,
          llAudioPlay, progress, total, tvSpeed);
    }
    // For example, if img_audio_play is absent, the six earlier lookups have already succeeded.
    // The five after it (img_audio_Right, ll_audio_play, progress, total, tv_speed) are skipped,
    // and the message names img_audio_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
