/*
 * Binds the item_guide_hand_book layout to two ImageViews and two TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, and bind builds the binding only after all four
 * lookups succeed, so the public fields are never null on a returned instance.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemGuideHandBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideHandBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePoster, @NonNull ImageView imgPlay, @NonNull TextView tvFrom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imagePoster = imagePoster;
    this.imgPlay = imgPlay;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideHandBookBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the addView branch cannot
    // run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideHandBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_hand_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideHandBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_poster, img_play, tv_from, tv_title; the first null breaks
    // from here to the throw.
    missingId: {
      id = R.id.image_poster;
      ImageView imagePoster = rootView.findViewById(id);
      if (imagePoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemGuideHandBookBinding((LinearLayout) rootView, imagePoster, imgPlay, tvFrom,
          tvTitle);
    }
    // id is the last ID tried, which after a break is the missing one, for example tv_from when
    // image_poster and img_play were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
