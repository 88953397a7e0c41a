/*
 * Wraps the item_home_morning row, a LinearLayout holding three Jane7DarkTextView children, and
 * exposes those children as final fields. Either inflate overload inflates the layout and hands
 * the root to bind. bind can also be called on an already inflated view; it looks up each child by
 * id and throws if one is absent.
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

public final class ItemHomeMorningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvIndex;

  @NonNull
  public final Jane7DarkTextView tvTag;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemHomeMorningBinding(@NonNull LinearLayout rootView, @NonNull Jane7DarkTextView tvIndex,
      @NonNull Jane7DarkTextView tvTag, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMorningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // child; if tv_index is present but tv_tag is not, the exception names tv_tag.
    missingId: {
      id = com.brironex.prod.app.R.id.tv_index;
      Jane7DarkTextView tvIndex = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      Jane7DarkTextView tvTag = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemHomeMorningBinding((LinearLayout) rootView, tvIndex, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
