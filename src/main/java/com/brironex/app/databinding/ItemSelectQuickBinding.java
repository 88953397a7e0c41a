/*
 * Binds the item_select_quick layout, which has a RelativeLayout root, to six typed child fields:
 * two RoundImageViews and four TextViews. inflate builds the tree, attaches it only if asked, and
 * passes the root to bind. bind finds each child by id and returns a binding only when all six
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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
import com.brironex.app.common.view.RoundImageView;

/**
 * The six child fields are final and non-null, so a holder can set text and images on them without
 * checking for null.
 */
public final class ItemSelectQuickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgBig;

  @NonNull
  public final RoundImageView imgSmall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind once every child lookup has succeeded.
   */
  private ItemSelectQuickBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgBig,
      @NonNull RoundImageView imgSmall, @NonNull TextView tvDesc, @NonNull TextView tvLike,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgSmall = imgSmall;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching is done below by hand,
    // so the returned view is always the layout root; a true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_select_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectQuickBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still holding that view's id. For example, if
    // tv_like is absent, img_big, img_small and tv_desc are found first and the message names
    // tv_like.
    missingId: {
      id = R.id.img_big;
      RoundImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_small;
      RoundImageView imgSmall = rootView.findViewById(id);
      if (imgSmall == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemSelectQuickBinding((RelativeLayout) rootView, imgBig, imgSmall, tvDesc, tvLike,
          tvMessage, tvTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
