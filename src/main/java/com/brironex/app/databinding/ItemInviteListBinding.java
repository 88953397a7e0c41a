/*
 * Binds the item_invite_list row, whose root is the custom Jane7DarkLinearLayout. It exposes an
 * invite time label, a right-hand LinearLayout, a CircleImageView head, a name label and a
 * Jane7FontTextView for VIP days. The inflate overloads produce the tree and pass it to bind,
 * which looks the five children up by id in field order. The holder is constructed only when every
 * lookup returns a view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemInviteListBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView inviteTime;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final Jane7DarkTextView userName;

  @NonNull
  public final Jane7FontTextView vipDays;

  private ItemInviteListBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTextView inviteTime, @NonNull LinearLayout rightContent,
      @NonNull CircleImageView userHead, @NonNull Jane7DarkTextView userName,
      @NonNull Jane7FontTextView vipDays) {
    this.rootView = rootView;
    this.inviteTime = inviteTime;
    this.rightContent = rightContent;
    this.userHead = userHead;
    this.userName = userName;
    this.vipDays = vipDays;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching here would make inflate return the
    // parent instead of the row.
    View root = inflater.inflate(R.layout.item_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // Every id in this method is read from com.brironex.app.R, the same R class that supplies
      // the layout.
      id = R.id.invite_time;
      Jane7DarkTextView inviteTime = rootView.findViewById(id);
      if (inviteTime == null) {
        break missingId;
      }

      id = R.id.right_content;
      LinearLayout rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.user_head;
      // findViewById is generic, so the CircleImageView type is inferred from the variable; a view
      // with this id but another type fails with ClassCastException rather than taking the
      // missing-id path.
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      Jane7DarkTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_days;
      Jane7FontTextView vipDays = rootView.findViewById(id);
      if (vipDays == null) {
        break missingId;
      }

      // The root must be a Jane7DarkLinearLayout because getRoot returns that type; a different
      // root class throws on this cast.
      return new ItemInviteListBinding((Jane7DarkLinearLayout) rootView, inviteTime, rightContent,
          userHead, userName, vipDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
