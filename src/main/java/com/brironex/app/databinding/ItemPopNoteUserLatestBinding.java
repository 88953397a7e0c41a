/*
 * Binds the item_pop_note_user_latest layout, a LinearLayout root with the same five child ids and
 * view types as the pop note user item above. The inflate overloads create the view tree and defer
 * to bind. bind fetches each child by id in order and stops at the first one absent, throwing with
 * that id's resource name, so a returned binding holds all five views.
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
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemPopNoteUserLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTime;

  private ItemPopNoteUserLatestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llUser, @NonNull Jane7DarkTextView tvName,
      @NonNull Jane7DarkTextView tvTime) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llUser = llUser;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNoteUserLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNoteUserLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater, which would return the parent instead of the item
    // root; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_pop_note_user_latest, parent, false);
    // Only valid with a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNoteUserLatestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For example, if tv_name is absent, the break leaves id holding the tv_name id, the tv_time
    // lookup never runs, and the message below names tv_name.
    missingId: {
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemPopNoteUserLatestBinding((LinearLayout) rootView, imgUserHead, imgUserIcon,
          llUser, tvName, tvTime);
    }
    // Resolves the stored id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
