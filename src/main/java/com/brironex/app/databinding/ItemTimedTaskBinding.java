/*
 * Holds references to the three child views of the item_timed_task layout, a RelativeLayout root
 * with img_select, tv_count and tv_name. The inflate methods build the view tree and pass its root
 * to bind. bind resolves the children in that order and either returns the binding or throws,
 * naming the first missing one.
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
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemTimedTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvName;

  /**
   * Only bind calls this, once all three children are known to be non-null.
   */
  private ItemTimedTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull Jane7DarkTextView tvCount, @NonNull Jane7DarkTextView tvName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without adding it yet; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_timed_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimedTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(com.brironex.prod.app.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even when every
      // child was found.
      return new ItemTimedTaskBinding((RelativeLayout) rootView, imgSelect, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
