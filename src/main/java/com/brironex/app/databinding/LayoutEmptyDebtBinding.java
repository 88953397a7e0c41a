/*
 * Binds layout_empty_debt, a LinearLayout root holding one required Jane7DarkTextView. inflate
 * creates the view tree and passes the root to bind. bind looks the text view up by id and returns
 * the binding, or throws a NullPointerException naming the missing id.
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

public final class LayoutEmptyDebtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvHind;

  private LayoutEmptyDebtBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvHind) {
    this.rootView = rootView;
    this.tvHind = tvHind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but stays detached, so inflate's result is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.layout_empty_debt, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDebtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break here leaves id at tv_hind for the error message below.
    missingId: {
      id = R.id.tv_hind;
      Jane7DarkTextView tvHind = rootView.findViewById(id);
      if (tvHind == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutEmptyDebtBinding((LinearLayout) rootView, tvHind);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
