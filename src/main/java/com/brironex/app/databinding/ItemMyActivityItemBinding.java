/*
 * Wraps the item_my_activity_item layout as a ViewBinding. inflate loads the layout and passes its
 * root to bind, which looks up five child views by ID and keeps them in final fields beside the
 * LinearLayout root. Both routes end in bind, so a layout that lacks any of the five IDs fails at
 * once with a NullPointerException that names the missing ID.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemMyActivityItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemMyActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull ImageView ivIcon,
      @NonNull Jane7DarkTextView tvDesc, @NonNull TextView tvStatus,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the addView below; if attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found and the
    // message below names that one. The IDs come partly from com.brironex.prod.app.R and partly
    // from the imported R.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyActivityItemBinding((LinearLayout) rootView, imgLogo, ivIcon, tvDesc,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
