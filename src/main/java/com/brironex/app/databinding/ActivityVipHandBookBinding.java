/*
 * Gives typed access to the fourteen views of the VIP handbook layout. The two inflate methods
 * build the tree and feed its root to bind. bind finds each child by id, in the order of the
 * fields, and builds the binding only if none is null. Otherwise it throws with the name of the
 * first missing id. The root stays private and is reached through getRoot; the other fields are
 * public and final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

/**
 * Each instance is tied to one inflated tree, and its fields point at views inside that tree.
 */
public final class ActivityVipHandBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudioDescPlay;

  @NonNull
  public final CircleImageView imgAudioUserHead;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llNotificationContent;

  @NonNull
  public final RelativeLayout rlNotificationBtn;

  @NonNull
  public final RecyclerView rvDescContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAudioDescDuration;

  @NonNull
  public final TextView tvAudioDescTitle;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as plain View, so any widget carrying this id is accepted, and callers get only View
   * methods through this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references it is given, so a change made through a field, such as new text on
   * tvNext, shows on the view in the tree.
   */
  private ActivityVipHandBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudioDescPlay, @NonNull CircleImageView imgAudioUserHead,
      @NonNull ImageView imgHeaderBg, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llNotificationContent, @NonNull RelativeLayout rlNotificationBtn,
      @NonNull RecyclerView rvDescContent, @NonNull TitleBar titlebar,
      @NonNull TextView tvAudioDescDuration, @NonNull TextView tvAudioDescTitle,
      @NonNull TextView tvDescContent, @NonNull TextView tvLast, @NonNull TextView tvNext,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAudioDescPlay = imgAudioDescPlay;
    this.imgAudioUserHead = imgAudioUserHead;
    this.imgHeaderBg = imgHeaderBg;
    this.llAudio = llAudio;
    this.llNotificationContent = llNotificationContent;
    this.rlNotificationBtn = rlNotificationBtn;
    this.rvDescContent = rvDescContent;
    this.titlebar = titlebar;
    this.tvAudioDescDuration = tvAudioDescDuration;
    this.tvAudioDescTitle = tvAudioDescTitle;
    this.tvDescContent = tvDescContent;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipHandBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from the layout file, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added separately so
    // that bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_hand_book, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipHandBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The lookups stop at the first null. When several views are missing, only the earliest in
    // this order is reported: if both ll_audio and tv_next are absent, the message names ll_audio.
    missingId: {
      id = R.id.img_audio_desc_play;
      ImageView imgAudioDescPlay = rootView.findViewById(id);
      if (imgAudioDescPlay == null) {
        break missingId;
      }

      id = R.id.img_audio_user_head;
      CircleImageView imgAudioUserHead = rootView.findViewById(id);
      if (imgAudioUserHead == null) {
        break missingId;
      }

      id = R.id.img_header_bg;
      ImageView imgHeaderBg = rootView.findViewById(id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_notification_content;
      LinearLayout llNotificationContent = rootView.findViewById(id);
      if (llNotificationContent == null) {
        break missingId;
      }

      id = R.id.rl_notification_btn;
      RelativeLayout rlNotificationBtn = rootView.findViewById(id);
      if (rlNotificationBtn == null) {
        break missingId;
      }

      id = R.id.rv_desc_content;
      RecyclerView rvDescContent = rootView.findViewById(id);
      if (rvDescContent == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants and returns the first match. If an
      // id appears twice in the tree, which of the two gets bound depends on tree order.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc_duration;
      TextView tvAudioDescDuration = rootView.findViewById(id);
      if (tvAudioDescDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_desc_title;
      TextView tvAudioDescTitle = rootView.findViewById(id);
      if (tvAudioDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new ActivityVipHandBookBinding((LinearLayout) rootView, imgAudioDescPlay,
          imgAudioUserHead, imgHeaderBg, llAudio, llNotificationContent, rlNotificationBtn,
          rvDescContent, titlebar, tvAudioDescDuration, tvAudioDescTitle, tvDescContent, tvLast,
          tvNext, viewLine);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // in which case that exception is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
