/*
 * Binds the advertising space layout's logo image, title image and title text to typed fields
 * under a RelativeLayout root. inflate creates the layout, optionally adds it to a parent, and
 * passes it to bind. bind resolves the three children in order and throws, naming the first
 * missing id, if any of them is absent.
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

public final class LayoutAdvertisingSpaceBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so this binding only accepts layouts whose
   * root is that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutAdvertisingSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTitle = imgTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_advertising_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertisingSpaceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run img_logo, then img_title, then tv_title; the first null one ends the block with
    // its id kept for the message.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // Unlike the lookups on either side, this id is read from the imported R class rather than
      // com.brironex.prod.app.R.
      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAdvertisingSpaceBinding((RelativeLayout) rootView, imgLogo, imgTitle,
          tvTitle);
    }
    // getResourceName maps the failing id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
