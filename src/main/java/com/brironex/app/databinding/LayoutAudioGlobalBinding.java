/*
 * Binds the layout_audio_global layout, whose root LinearLayout is exposed both as getRoot and as
 * the content field. bind first casts the root to get content, then looks up six child views by id
 * in field order. It builds the binding only when all of them are found; otherwise it throws
 * NullPointerException naming the first id missing. inflate is the usual entry point and ends by
 * calling bind on the freshly inflated root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.course.view.CirclePercentView;

/**
 * Both rootView and content refer to the same LinearLayout, so changing one through either field
 * affects the other.
 */
@SuppressWarnings("ALL")
public final class LayoutAudioGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final Jane7DarkTextView mediaName;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * viewPercent is a CirclePercentView that bind obtains by id like the others. The binding itself
   * never sets its value.
   */
  @NonNull
  public final CirclePercentView viewPercent;

  private LayoutAudioGlobalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgLogo, @NonNull ImageView imgPlay,
      @NonNull Jane7DarkTextView mediaName, @NonNull RelativeLayout rlPlay,
      @NonNull CirclePercentView viewPercent) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.imgPlay = imgPlay;
    this.mediaName = mediaName;
    this.rlPlay = rlPlay;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. Attaching is a separate addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutAudioGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioGlobalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // content is the root itself, not a child found by id. Because this cast comes first, a root
      // that is not a LinearLayout throws ClassCastException before any missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      // img_close, img_logo and img_play come from com.brironex.prod.app.R. The three ids after
      // them come from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.media_name;
      Jane7DarkTextView mediaName = rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.view_percent;
      CirclePercentView viewPercent = rootView.findViewById(id);
      if (viewPercent == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and content receive the same object.
      return new LayoutAudioGlobalBinding((LinearLayout) rootView, content, imgClose, imgLogo,
          imgPlay, mediaName, rlPlay, viewPercent);
    }
    // For example, if only view_percent is absent, the first five lookups succeed and the message
    // names view_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
