/*
 * Binds the layout_wealth_ruler layout to typed fields: a Gallery, a TextView and a View under a
 * LinearLayout root. Both inflate methods end in bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Gallery rvRuler;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewLine;

  private LayoutWealthRulerBinding(@NonNull LinearLayout rootView, @NonNull Gallery rvRuler,
      @NonNull TextView tvIndex, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvRuler = rvRuler;
    this.tvIndex = tvIndex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_wealth_ruler, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthRulerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id and skips to the throw below; if only
    // tv_index is missing, rv_ruler is found first and the message names tv_index.
    missingId: {
      id = com.brironex.prod.app.R.id.rv_ruler;
      Gallery rvRuler = rootView.findViewById(id);
      if (rvRuler == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutWealthRulerBinding((LinearLayout) rootView, rvRuler, tvIndex, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
