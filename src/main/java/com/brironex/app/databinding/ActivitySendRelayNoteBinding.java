/*
 * Wraps the inflated relay-note layout in one object with typed references to its root and nine
 * child views found by id. inflate ends in bind, which looks up each child in a fixed order and
 * builds the object only if every lookup succeeds; otherwise it throws with the first missing id's
 * name. The root view is stored twice: privately as root, which getRoot returns, and in the public
 * rootView field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.note.utils.span.TEditText;

public final class ActivitySendRelayNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TEditText aetReplay;

  @NonNull
  public final CheckBox cbNoteRelay;

  @NonNull
  public final CheckBox cbNoteShow;

  @NonNull
  public final CircleImageView imgOriginUserHead;

  @NonNull
  public final ConstraintLayout llOriginContent;

  /**
   * Same object as root: bind passes the one root view, cast to LinearLayout, as both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvOriginContent;

  @NonNull
  public final TextView tvOriginUserName;

  @NonNull
  public final View viewOther;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have succeeded.
   */
  private ActivitySendRelayNoteBinding(@NonNull LinearLayout root, @NonNull TEditText aetReplay,
      @NonNull CheckBox cbNoteRelay, @NonNull CheckBox cbNoteShow,
      @NonNull CircleImageView imgOriginUserHead, @NonNull ConstraintLayout llOriginContent,
      @NonNull LinearLayout rootView, @NonNull TitleBar titlebar, @NonNull TextView tvOriginContent,
      @NonNull TextView tvOriginUserName, @NonNull View viewOther) {
    this.root = root;
    this.aetReplay = aetReplay;
    this.cbNoteRelay = cbNoteRelay;
    this.cbNoteShow = cbNoteShow;
    this.imgOriginUserHead = imgOriginUserHead;
    this.llOriginContent = llOriginContent;
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvOriginContent = tvOriginContent;
    this.tvOriginUserName = tvOriginUserName;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySendRelayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRelayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; attaching to the parent
    // happens in the next step, and bind then receives that root.
    View root = inflater.inflate(R.layout.activity_send_relay_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRelayNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing value, which
    // the code after the block turns into a name.
    missingId: {
      id = R.id.aet_replay;
      TEditText aetReplay = rootView.findViewById(id);
      if (aetReplay == null) {
        break missingId;
      }

      id = R.id.cb_note_relay;
      CheckBox cbNoteRelay = rootView.findViewById(id);
      if (cbNoteRelay == null) {
        break missingId;
      }

      id = R.id.cb_note_show;
      CheckBox cbNoteShow = rootView.findViewById(id);
      if (cbNoteShow == null) {
        break missingId;
      }

      id = R.id.img_origin_user_head;
      CircleImageView imgOriginUserHead = rootView.findViewById(id);
      if (imgOriginUserHead == null) {
        break missingId;
      }

      id = R.id.ll_origin_content;
      ConstraintLayout llOriginContent = rootView.findViewById(id);
      if (llOriginContent == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up, so it needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout, and that happens before the
      // remaining lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The id comes from com.brironex.prod.app.R; the layout's title bar must carry this same id
      // value.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_origin_content;
      TextView tvOriginContent = rootView.findViewById(id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_user_name;
      TextView tvOriginUserName = rootView.findViewById(id);
      if (tvOriginUserName == null) {
        break missingId;
      }

      id = R.id.view_other;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // This cast repeats the one made for rootView1 and cannot fail at this point, because that
      // earlier cast already succeeded.
      return new ActivitySendRelayNoteBinding((LinearLayout) rootView, aetReplay, cbNoteRelay,
          cbNoteShow, imgOriginUserHead, llOriginContent, rootView1, titlebar, tvOriginContent,
          tvOriginUserName, viewOther);
    }
    // With more than one view missing, only the first one in lookup order is named, because the
    // block stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
