/*
 * Holds the three TextViews of the points sign dialog under a RelativeLayout root. inflate turns
 * R.layout.dialog_points_sign into a view tree and passes it to bind. bind finds tv_desc, tv_name
 * and tv_share in that order and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException with the missing view's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPointsSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  private DialogPointsSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  /**
   * Returns the root handed to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_points_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself, so a root carrying one of these IDs would be
      // returned and then cast to TextView.
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The three children are checked before the root is cast to RelativeLayout, so a wrong root
      // type surfaces here as ClassCastException.
      return new DialogPointsSignBinding((RelativeLayout) rootView, tvDesc, tvName, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
