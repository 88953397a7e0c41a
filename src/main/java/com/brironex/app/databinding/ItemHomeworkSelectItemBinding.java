/*
 * Binds item_homework_select_item, a RelativeLayout root, to three typed children: an image, an
 * inner container and a name text. inflate builds the tree and passes it to bind, which looks up
 * each child once and fails on the first that is missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Jane7DarkLinearLayout llItem;

  @NonNull
  public final Jane7DarkTextView tvName;

  private ItemHomeworkSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull Jane7DarkLinearLayout llItem,
      @NonNull Jane7DarkTextView tvName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homework_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_logo and tv_name come from com.brironex.prod.app.R, while ll_item uses the imported R.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      Jane7DarkLinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemHomeworkSelectItemBinding((RelativeLayout) rootView, imgLogo, llItem, tvName);
    }
    // Reached only by a break, with id holding the first missing view. With img_logo present and
    // ll_item absent, the message names ll_item and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
