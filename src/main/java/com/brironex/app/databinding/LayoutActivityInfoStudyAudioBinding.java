/*
 * Binds the views of the study audio layout to typed fields so callers can reach them without
 * doing their own lookups. An instance comes from one of the inflate methods, which inflate the
 * layout and pass the root to bind, or from bind called directly on a view that is already
 * inflated. bind looks up the eight children by id in a fixed order and builds the object only
 * when every one of them is found. Otherwise it throws, naming the first id it could not find. All
 * fields are final and are set once in the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkSeekBar;
import com.brironex.app.common.view.RoundImageView;

public final class LayoutActivityInfoStudyAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final Jane7DarkSeekBar progress;

  @NonNull
  public final TextView tvCurrent;

  /**
   * tvLast, tvNext and tvPlay are typed as ImageView, so without a cast only ImageView methods are
   * reachable through them.
   */
  @NonNull
  public final ImageView tvLast;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPlay;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotal;

  private LayoutActivityInfoStudyAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull Jane7DarkSeekBar progress,
      @NonNull TextView tvCurrent, @NonNull ImageView tvLast, @NonNull ImageView tvNext,
      @NonNull ImageView tvPlay, @NonNull TextView tvSpeed, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progress = progress;
    this.tvCurrent = tvCurrent;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvSpeed = tvSpeed;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInfoStudyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityInfoStudyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so the parent only supplies layout params. Attaching
    // happens on the next lines, and that needs a non-null parent whenever attachToParent is true;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_info_study_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityInfoStudyAudioBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each null lookup breaks out of this labeled block while id still holds the failing id. For
    // example, if the first six lookups succeed and tv_speed is absent, the message names
    // tv_speed.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.progress;
      Jane7DarkSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      ImageView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      ImageView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_play;
      ImageView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutActivityInfoStudyAudioBinding((ConstraintLayout) rootView, imgLogo,
          progress, tvCurrent, tvLast, tvNext, tvPlay, tvSpeed, tvTotal);
    }
    // getResourceName turns the numeric id back into its package:type/name text, so the exception
    // shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
