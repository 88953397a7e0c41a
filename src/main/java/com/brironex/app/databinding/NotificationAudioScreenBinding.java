/*
 * Binds the notification_audio_screen layout to typed fields: two text views, the pre, next,
 * playandpause and playtag images and a LinearLayout under a RelativeLayout root. Both inflate
 * methods route into bind. bind resolves seven child ids in a fixed order and builds the holder
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class NotificationAudioScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentmusic;

  @NonNull
  public final TextView currentmusicDesc;

  @NonNull
  public final ImageView next;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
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

  private NotificationAudioScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentmusic, @NonNull TextView currentmusicDesc, @NonNull ImageView next,
      @NonNull RelativeLayout notification, @NonNull ImageView playandpause,
      @NonNull ImageView playtag, @NonNull ImageView pre, @NonNull LinearLayout rightContent) {
    this.rootView = rootView;
    this.currentmusic = currentmusic;
    this.currentmusicDesc = currentmusicDesc;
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
  public static NotificationAudioScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, and bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.notification_audio_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the current id to the throw; with only currentmusic_desc absent,
    // currentmusic succeeds, id holds currentmusic_desc's id and the message reports that resource
    // name.
    missingId: {
      id = R.id.currentmusic;
      TextView currentmusic = rootView.findViewById(id);
      if (currentmusic == null) {
        break missingId;
      }

      id = R.id.currentmusic_desc;
      TextView currentmusicDesc = rootView.findViewById(id);
      if (currentmusicDesc == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The root doubles as the notification view, so it needs no lookup; a root that is not a
      // RelativeLayout fails here with ClassCastException.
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

      // The root is passed twice, as rootView and as notification, so getRoot and notification
      // return the same view.
      return new NotificationAudioScreenBinding((RelativeLayout) rootView, currentmusic,
          currentmusicDesc, next, notification, playandpause, playtag, pre, rightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
