/*
 * Binds the layout_header_trainingcamp layout, a LinearLayout root holding one title text view;
 * the inflate overloads create the tree and pass its root to bind, which checks once for the
 * title.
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

public final class LayoutHeaderTrainingcampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private LayoutHeaderTrainingcampBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTrainingcampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTrainingcampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, then added to parent by hand when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_trainingcamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTrainingcampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHeaderTrainingcampBinding((LinearLayout) rootView, tvTitle);
    }
    // Reached only when tv_title is missing; the full resource name of that id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
