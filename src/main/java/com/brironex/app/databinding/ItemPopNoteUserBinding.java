/*
 * Gives typed access to the five child views of the item_pop_note_user layout, whose root is a
 * LinearLayout. Both inflate overloads build that layout and pass the root to bind. bind looks the
 * children up by id in a fixed order and either returns a binding with every field set or throws,
 * naming the first id it could not find.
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

public final class ItemPopNoteUserBinding implements ViewBinding {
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

  private ItemPopNoteUserBinding(@NonNull LinearLayout rootView,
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
  public static ItemPopNoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params. Attaching by hand
    // below keeps root pointing at the inflated view rather than at the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_pop_note_user, parent, false);
    // A true flag requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNoteUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_user_head;
      // The found view is cast to CircleImageView on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ItemPopNoteUserBinding((LinearLayout) rootView, imgUserHead, imgUserIcon, llUser,
          tvName, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
