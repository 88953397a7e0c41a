/*
 * Binds the item_notice_user_list layout: a LinearLayout root with a round user head image, a user
 * icon, content and user containers, and texts for description, reply, hint, name and time. Both
 * inflate overloads pass the new root to bind. bind tries nine id lookups in order and stops at
 * the first absent view. Only a fully resolved tree yields an instance, so all nine public view
 * fields are always non-null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNoticeUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvDescReplay;

  @NonNull
  public final Jane7DarkTextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTime;

  /**
   * Only bind calls this, and only once all nine lookups have succeeded.
   */
  private ItemNoticeUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUser,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvDescReplay,
      @NonNull Jane7DarkTextView tvHint, @NonNull TextView tvName,
      @NonNull Jane7DarkTextView tvTime) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llContent = llContent;
    this.llUser = llUser;
    this.tvDesc = tvDesc;
    this.tvDescReplay = tvDescReplay;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent, because the attach flag handed to
    // LayoutInflater is always false. Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_notice_user_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeUserListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Once the block's final return is reached, the failure path below is skipped. A break sends
    // control there with id set to the first id that found nothing.
    missingId: {
      // Most ids here come from com.brironex.prod.app.R. Only img_user_icon and tv_desc_replay use
      // this package's R, and every id must match the one in the inflated layout.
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

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_replay;
      Jane7DarkTextView tvDescReplay = rootView.findViewById(id);
      if (tvDescReplay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      Jane7DarkTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      // tvName is held as a plain TextView, while most other text fields use Jane7DarkTextView, so
      // callers get only the TextView API for it.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one; another root type
      // throws ClassCastException.
      return new ItemNoticeUserListBinding((LinearLayout) rootView, imgUserHead, imgUserIcon,
          llContent, llUser, tvDesc, tvDescReplay, tvHint, tvName, tvTime);
    }
    // getResourceName yields a package:type/entry string, so a layout missing tv_hint produces a
    // message ending in ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
