/*
 * Gives typed access to the item_act_map_category layout, whose root is a LinearLayout. inflate
 * builds the tree and defers to bind. bind looks up a ConstraintLayout and three Jane7DarkTextView
 * views by id and stores them in final fields. When a view is missing, bind throws a
 * NullPointerException naming that id instead of building an instance.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemActMapCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Reached only from bind after all four views were found.
   */
  private ItemActMapCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull Jane7DarkTextView tvCount,
      @NonNull Jane7DarkTextView tvName, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActMapCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActMapCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root, not parent;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.item_act_map_category, parent, false);
    // With attachToParent true, parent must be non-null or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActMapCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks to the throw below.
    missingId: {
      id = R.id.cons_title;
      // The assignment casts the found view, so a view under cons_title that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout consTitle = rootView.findViewById(id);
      if (consTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemActMapCategoryBinding((LinearLayout) rootView, consTitle, tvCount, tvName,
          tvTitle);
    }
    // Reached only by break, with id set by the last assignment before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
