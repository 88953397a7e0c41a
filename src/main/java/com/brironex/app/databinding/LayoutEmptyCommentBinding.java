/*
 * Binds layout_empty_comment, a LinearLayout root with one required ImageView. inflate builds the
 * layout and passes the root to bind. bind finds the image by id and returns the binding, or
 * throws a NullPointerException naming img_empty when it is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  private LayoutEmptyCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it, so bind gets the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_empty_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from this block carries img_empty in id to the throw below.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new LayoutEmptyCommentBinding((LinearLayout) rootView, imgEmpty);
    }
    // Throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
