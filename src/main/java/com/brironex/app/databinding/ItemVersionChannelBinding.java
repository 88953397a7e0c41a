/*
 * Holds references to the three children of the item_version_channel layout: a RelativeLayout root
 * with an image view img_select, a LinearLayout ll_content and a title text view. inflate builds
 * the layout and passes the root to bind. bind checks the children in order and returns a binding
 * only when all three are present; otherwise it throws a NullPointerException naming the missing
 * one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemVersionChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private; bind passes in the root and three children already confirmed non-null.
   */
  private ItemVersionChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkImageView imgSelect, @NonNull LinearLayout llContent,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout parameters for parent; the
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_version_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null, leaving id set to it. Only img_select comes
    // from com.brironex.app.R.
    missingId: {
      id = R.id.img_select;
      Jane7DarkImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemVersionChannelBinding((RelativeLayout) rootView, imgSelect, llContent,
          tvTitle);
    }
    // Example: if img_select and ll_content are found but tv_title is missing, id is left at
    // tv_title's constant, whose resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
