/*
 * Gives typed access to the item_raidolist layout: a LinearLayout root with a play image and three
 * text views. Each inflate overload inflates the layout and passes the root to bind. bind finds
 * each child by id and builds the instance only if all four are present. If any is missing, it
 * throws an exception that names the missing id.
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

public final class ItemRaidolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by the img_play id; bind rejects a layout without it.
   */
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRaidolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaidolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaidolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false so the returned view is the row and not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_raidolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaidolistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null one breaks out, and later views are never
    // searched.
    missingId: {
      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRaidolistBinding((LinearLayout) rootView, imgPlay, tvDesc, tvTime, tvTitle);
    }
    // Converts the failing id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
