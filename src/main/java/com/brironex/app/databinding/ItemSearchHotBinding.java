/*
 * Gives typed access to the item_search_hot layout: a RelativeLayout root with one
 * Jane7DarkTextView title. inflate builds the row and passes it to bind. bind finds the title and
 * throws NullPointerException if it is missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the tv_title id; for a given root, bind returns an instance only when this view
   * exists.
   */
  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemSearchHotBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself and not parent, so bind searches the correct view.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes a missing title skip the constructor and go to the error path with
    // id set.
    missingId: {
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchHotBinding((RelativeLayout) rootView, tvTitle);
    }
    // The message carries the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
