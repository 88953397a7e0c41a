/*
 * Binds the dialog_gif layout, whose single required child is the image view imgGif, to a typed
 * object. bind finds that view under the given root and throws with its resource name if it is
 * absent; both inflate overloads end in bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  private DialogGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGif) {
    this.rootView = rootView;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gif;
      ImageView imgGif = rootView.findViewById(id);
      if (imgGif == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogGifBinding((RelativeLayout) rootView, imgGif);
    }
    // getResourceName gives a readable id in package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
