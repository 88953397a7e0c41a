/*
 * Binds the dialog_version layout's six child views (an image, a ConstraintLayout container and
 * four TextViews) to fields. inflate builds the tree from R.layout.dialog_version, and bind
 * resolves each ID in turn. bind returns a binding, or throws with the resource name of the first
 * missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogVersionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout llVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private DialogVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout llVersion, @NonNull TextView tvCancel, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionContent, @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llVersion = llVersion;
    this.tvCancel = tvCancel;
    this.tvVersion = tvVersion;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind needs.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findViewById searches rootView and its descendants, and the result is cast to ImageView on
      // assignment. A view of another class under iv_bg therefore throws ClassCastException rather
      // than being reported as missing.
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_version;
      ConstraintLayout llVersion = rootView.findViewById(R.id.ll_version);
      if (llVersion == null) {
        break missingId;
      }

      // The four TextView IDs below come from com.brironex.prod.app.R. They must match the IDs in
      // dialog_version, or bind fails with their resource names.
      id = com.brironex.prod.app.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(com.brironex.prod.app.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_version;
      TextView tvVersion = rootView.findViewById(com.brironex.prod.app.R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_version_content;
      TextView tvVersionContent = rootView.findViewById(com.brironex.prod.app.R.id.tv_version_content);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_version_update;
      TextView tvVersionUpdate = rootView.findViewById(com.brironex.prod.app.R.id.tv_version_update);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      return new DialogVersionBinding((RelativeLayout) rootView, ivBg, llVersion, tvCancel,
          tvVersion, tvVersionContent, tvVersionUpdate);
    }
    // Reached only by a break, with id naming the view whose lookup returned null; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
