/*
 * Binds item_one_yuan_practice_camp_invite, a LinearLayout row with a circular header image, a tag
 * image and a name text view. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the three children, all by com.brironex.app.R ids, builds the instance when every
 * one is present, and throws naming the first one missing.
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

public final class ItemOneYuanPracticeCampInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivInviteHeader;

  @NonNull
  public final ImageView ivInviteTag;

  @NonNull
  public final TextView tvInviteName;

  private ItemOneYuanPracticeCampInviteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivInviteHeader, @NonNull ImageView ivInviteTag,
      @NonNull TextView tvInviteName) {
    this.rootView = rootView;
    this.ivInviteHeader = ivInviteHeader;
    this.ivInviteTag = ivInviteTag;
    this.tvInviteName = tvInviteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneYuanPracticeCampInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned row is detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneYuanPracticeCampInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The row is attached solely by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_yuan_practice_camp_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneYuanPracticeCampInviteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The header must be a CircleImageView. A view of another class under iv_invite_header fails
      // the implicit generic cast with ClassCastException.
      CircleImageView ivInviteHeader = rootView.findViewById(R.id.iv_invite_header);
      if (ivInviteHeader == null) {
        id = R.id.iv_invite_header;
        break missingId;
      }

      ImageView ivInviteTag = rootView.findViewById(R.id.iv_invite_tag);
      if (ivInviteTag == null) {
        id = R.id.iv_invite_tag;
        break missingId;
      }

      TextView tvInviteName = rootView.findViewById(R.id.tv_invite_name);
      if (tvInviteName == null) {
        id = R.id.tv_invite_name;
        break missingId;
      }

      // The LinearLayout cast of the root comes after all three lookups, so it is reached only
      // when no child is missing.
      return new ItemOneYuanPracticeCampInviteBinding((LinearLayout) rootView, ivInviteHeader,
          ivInviteTag, tvInviteName);
    }
    // Example: a layout lacking only tv_invite_name passes both image checks. The message then
    // ends in tv_invite_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
