/*
 * Binds the item_user_gesture_record layout, whose RelativeLayout root has one required child,
 * img_record. inflate produces the tree and hands the root to bind, which returns the binding or
 * throws when img_record is absent.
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

public final class ItemUserGestureRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRecord;

  private ItemUserGestureRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRecord) {
    this.rootView = rootView;
    this.imgRecord = imgRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGestureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGestureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; addView attaches the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_gesture_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGestureRecordBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      ImageView imgRecord = rootView.findViewById(R.id.img_record);
      if (imgRecord == null) {
        // Unlike the bindings with several views, id is assigned only on this failure path, which
        // is enough because there is a single lookup.
        id = R.id.img_record;
        break missingId;
      }

      return new ItemUserGestureRecordBinding((RelativeLayout) rootView, imgRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
