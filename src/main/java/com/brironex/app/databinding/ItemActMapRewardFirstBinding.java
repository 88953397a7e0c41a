/*
 * Binds the item_act_map_reward_first layout, a RelativeLayout root with an image and two text
 * views. The inflate overloads build the tree and pass the root to bind. bind finds the three
 * views by id and returns a holder with final fields, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemActMapRewardFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after all three lookups succeeded.
   */
  private ItemActMapRewardFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActMapRewardFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActMapRewardFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_act_map_reward_first, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActMapRewardFirstBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here to the throw, leaving id on the view that was not found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another class than RelativeLayout throws ClassCastException on this cast.
      return new ItemActMapRewardFirstBinding((RelativeLayout) rootView, imgLogo, tvDesc, tvTitle);
    }
    // For example, if img_logo and tv_desc resolve but tv_title does not, id holds tv_title's id
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
