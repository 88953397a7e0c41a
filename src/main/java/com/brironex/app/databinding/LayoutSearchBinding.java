/*
 * Wraps the layout_search layout so callers reach its search text view through a typed field. Both
 * inflate overloads end in bind. bind finds tv_search under the given root, then either returns a
 * binding holding the root and the text view or throws, so no binding exists with a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvSearch;

  private LayoutSearchBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so it takes layout params from parent without
    // joining it. It is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      Jane7DarkTextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }

      // The view passed in must be a Jane7DarkLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new LayoutSearchBinding((Jane7DarkLinearLayout) rootView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
