/*
 * Gives typed access to the text view of the layout_search_white layout, whose root is a plain
 * LinearLayout. inflate builds the tree and passes it to bind. bind alone constructs the binding,
 * and only after tv_search has been found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutSearchWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvSearch;

  private LayoutSearchWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching happens only through the addView call below,
    // and only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_search_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      Jane7DarkTextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }

      return new LayoutSearchWhiteBinding((LinearLayout) rootView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name resolved for the id, of the form
    // package:id/tv_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
