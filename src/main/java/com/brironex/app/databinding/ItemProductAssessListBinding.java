/*
 * Binds the item_product_assess_list layout: a LinearLayout root, two TextViews and one plain
 * View. Inflation goes through the two-argument or four-argument inflate, and both finish in bind.
 * bind requires all three children by ID before building the binding. A missing child raises a
 * NullPointerException that carries its resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemProductAssessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagName;

  /**
   * Held as a plain View, so callers get only View methods on it, such as visibility or background
   * changes.
   */
  @NonNull
  public final View viewLine;

  private ItemProductAssessListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagDesc, @NonNull TextView tvTagName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTagDesc = tvTagDesc;
    this.tvTagName = tvTagName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAssessListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so the inflated root, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_product_assess_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAssessListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_tag_desc;
      TextView tvTagDesc = rootView.findViewById(id);
      if (tvTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // view_line is read from com.brironex.prod.app.R. It is typed as a plain View, so a view of any
      // class with this ID satisfies the lookup.
      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemProductAssessListBinding((LinearLayout) rootView, tvTagDesc, tvTagName,
          viewLine);
    }
    // Worked case: tv_tag_desc is found but tv_tag_name is not, so id still equals
    // R.id.tv_tag_name and the message ends in ":id/tv_tag_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
