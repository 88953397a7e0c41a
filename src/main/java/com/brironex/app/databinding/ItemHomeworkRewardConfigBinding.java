/*
 * Binds the item_homework_reward_config layout, whose root is a Jane7DarkLinearLayout, to three
 * required child views. inflate creates the tree and passes it to bind. bind checks each child in
 * order and throws with the first missing view's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * Instances are immutable holders; every view is fixed at construction by bind.
 */
public final class ItemHomeworkRewardConfigBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView itemConfigIcon;

  @NonNull
  public final Jane7DarkTextView itemConfigName;

  @NonNull
  public final Jane7DarkTextView tvConfigDesc;

  private ItemHomeworkRewardConfigBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView itemConfigIcon, @NonNull Jane7DarkTextView itemConfigName,
      @NonNull Jane7DarkTextView tvConfigDesc) {
    this.rootView = rootView;
    this.itemConfigIcon = itemConfigIcon;
    this.itemConfigName = itemConfigName;
    this.tvConfigDesc = tvConfigDesc;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkRewardConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkRewardConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_reward_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkRewardConfigBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the throw below can name the child that was missing.
    int id;
    missingId: {
      id = R.id.item_config_icon;
      Jane7DarkImageView itemConfigIcon = rootView.findViewById(id);
      if (itemConfigIcon == null) {
        break missingId;
      }

      id = R.id.item_config_name;
      Jane7DarkTextView itemConfigName = rootView.findViewById(id);
      if (itemConfigName == null) {
        break missingId;
      }

      id = R.id.tv_config_desc;
      Jane7DarkTextView tvConfigDesc = rootView.findViewById(id);
      if (tvConfigDesc == null) {
        break missingId;
      }

      // The root is cast unchecked to Jane7DarkLinearLayout; a root of another type throws
      // ClassCastException even when all three children exist.
      return new ItemHomeworkRewardConfigBinding((Jane7DarkLinearLayout) rootView, itemConfigIcon,
          itemConfigName, tvConfigDesc);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
