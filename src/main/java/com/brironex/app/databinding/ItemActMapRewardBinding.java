/*
 * Wraps the item_act_map_reward layout, rooted in a ConstraintLayout, in a holder of six typed
 * views. Both inflate forms build the tree and call bind. bind resolves an ImageView and five
 * TextViews in order, stopping at the first id that finds nothing. A miss becomes a
 * NullPointerException naming that id; otherwise the views and the cast root go to the private
 * constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemActMapRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatusDiff;

  @NonNull
  public final TextView tvStatusReceive;

  @NonNull
  public final TextView tvStatusReceived;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this class, so each field is guaranteed non-null.
   */
  private ItemActMapRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView tvDesc, @NonNull TextView tvStatusDiff, @NonNull TextView tvStatusReceive,
      @NonNull TextView tvStatusReceived, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvStatusDiff = tvStatusDiff;
    this.tvStatusReceive = tvStatusReceive;
    this.tvStatusReceived = tvStatusReceived;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActMapRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActMapRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout's own ConstraintLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_act_map_reward, parent, false);
    // Precondition: attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActMapRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any null result jumps past the return to the shared throw, with id still naming the failed
    // lookup.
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

      // The three status views are looked up one after another. For example, if tv_status_diff is
      // present but tv_status_receive is not, the exception names tv_status_receive.
      id = R.id.tv_status_diff;
      TextView tvStatusDiff = rootView.findViewById(id);
      if (tvStatusDiff == null) {
        break missingId;
      }

      id = R.id.tv_status_receive;
      TextView tvStatusReceive = rootView.findViewById(id);
      if (tvStatusReceive == null) {
        break missingId;
      }

      id = R.id.tv_status_received;
      TextView tvStatusReceived = rootView.findViewById(id);
      if (tvStatusReceived == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new ItemActMapRewardBinding((ConstraintLayout) rootView, imgLogo, tvDesc,
          tvStatusDiff, tvStatusReceive, tvStatusReceived, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
