/*
 * Binds the poster picker dialog. Its ConstraintLayout root doubles as the llLayout field,
 * alongside a Gallery and three LinearLayout entries held as shareImg, sharePyq and shareWechat.
 * bind resolves four child IDs in order and throws a NullPointerException naming the first one
 * absent; the inflate overloads only build the tree and pass it to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPickerPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, so a change made through either is seen through the
   * other.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  /**
   * rv is an android.widget.Gallery, not a RecyclerView, so the view at the rv ID must be a
   * Gallery or one of its subclasses.
   */
  @NonNull
  public final Gallery rv;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  private DialogPickerPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull Gallery rv, @NonNull LinearLayout shareImg,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rv = rv;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static DialogPickerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerPosterBinding bind(@NonNull View rootView) {
    int id;
    // llLayout needs no null check because rootView is itself required non-null, but its cast
    // still throws if the root is not a ConstraintLayout.
    missingId: {
      // The root layout itself is the ll_layout view.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = com.brironex.prod.app.R.id.rv;
      Gallery rv = (Gallery) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = (LinearLayout) rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = (LinearLayout) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = (LinearLayout) rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      return new DialogPickerPosterBinding((ConstraintLayout) rootView, llLayout, rv, shareImg,
          sharePyq, shareWechat);
    }
    // Reached only through a break. getResourceName turns the int into a full package:type/entry
    // name, and it throws Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
