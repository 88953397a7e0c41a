/*
 * Binds the notification_audio layout to typed fields: a close image, the currentmusic text, the
 * pre, next, playandpause and playtag images and a LinearLayout, all under a RelativeLayout root.
 * Callers inflate through either inflate method or hand an inflated root to bind. bind checks
 * seven child ids in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class NotificationAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentmusic;

  @NonNull
  public final ImageView next;

  /**
   * Refers to the same object as rootView; bind assigns the root to it rather than looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final ImageView playandpause;

  @NonNull
  public final ImageView playtag;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final LinearLayout rightContent;

  private NotificationAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView currentmusic, @NonNull ImageView next,
      @NonNull RelativeLayout notification, @NonNull ImageView playandpause,
      @NonNull ImageView playtag, @NonNull ImageView pre, @NonNull LinearLayout rightContent) {
    this.rootView = rootView;
    this.close = close;
    this.currentmusic = currentmusic;
    this.next = next;
    this.notification = notification;
    this.playandpause = playandpause;
    this.playtag = playtag;
    this.pre = pre;
    this.rightContent = rightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, and bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.notification_audio, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to that lookup's id; if only pre is
    // missing, close through playtag pass and the error names pre.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currentmusic;
      TextView currentmusic = rootView.findViewById(id);
      if (currentmusic == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The root doubles as the notification view, so it needs no lookup and can never be reported
      // missing; the cast fails with ClassCastException on a root that is not a RelativeLayout.
      RelativeLayout notification = (RelativeLayout) rootView;

      id = R.id.playandpause;
      ImageView playandpause = rootView.findViewById(id);
      if (playandpause == null) {
        break missingId;
      }

      id = R.id.playtag;
      ImageView playtag = rootView.findViewById(id);
      if (playtag == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = rootView.findViewById(id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.right_content;
      LinearLayout rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      return new NotificationAudioBinding((RelativeLayout) rootView, close, currentmusic, next,
          notification, playandpause, playtag, pre, rightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
