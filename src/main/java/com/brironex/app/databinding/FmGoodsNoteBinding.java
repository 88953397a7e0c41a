/*
 * Binds fm_goods_note under a Jane7DarkLinearLayout root. inflate passes the inflated view to
 * bind, which finds five children by ID in order. If one is missing, bind throws with that view's
 * resource name; otherwise it builds the binding through the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class FmGoodsNoteBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTextView tvNoteCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final DefaultSwitch viewSwitch;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FmGoodsNoteBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTextView tvNoteCount, @NonNull TextView tvReply,
      @NonNull DefaultSwitch viewSwitch) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.rv = rv;
    this.tvNoteCount = tvNoteCount;
    this.tvReply = tvReply;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGoodsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGoodsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. The attach flag stays false.
    View root = inflater.inflate(R.layout.fm_goods_note, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGoodsNoteBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    // Every break follows an assignment to id, which is what lets id be read after the block. Keep
    // that order when adding a view.
    missingId: {
      // Only tv_note_count is read from com.brironex.app.R; the other four IDs come from
      // com.brironex.prod.app.R. Each id assignment must use the same constant as its lookup.
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(com.brironex.prod.app.R.id.img_user_head);
      if (imgUserHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      Jane7DarkTextView tvNoteCount = rootView.findViewById(R.id.tv_note_count);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      // findViewById is generic and casts to the declared type. If the XML view at this ID is not
      // a TextView, the assignment throws ClassCastException instead of breaking out.
      TextView tvReply = rootView.findViewById(com.brironex.prod.app.R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_switch;
      DefaultSwitch viewSwitch = rootView.findViewById(com.brironex.prod.app.R.id.view_switch);
      if (viewSwitch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a
      // Jane7DarkLinearLayout.
      return new FmGoodsNoteBinding((Jane7DarkLinearLayout) rootView, imgUserHead, rv, tvNoteCount,
          tvReply, viewSwitch);
    }
    // Converts id into a package:id/name string, for example one ending in ":id/view_switch" when
    // only that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
