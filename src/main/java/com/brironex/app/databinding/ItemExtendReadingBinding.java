/*
 * Binds the item_extend_reading layout to typed references for a logo image, a line view, and
 * title and description text views, all of them required. inflate creates the view hierarchy and
 * hands it to bind. bind checks the four children in field order and either builds the binding or
 * throws, naming the first child it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemExtendReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final View line;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemExtendReadingBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull View line,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendReadingBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout parameters and is never added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendReadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extend_reading, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendReadingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemExtendReadingBinding((LinearLayout) rootView, imgLogo, line, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
