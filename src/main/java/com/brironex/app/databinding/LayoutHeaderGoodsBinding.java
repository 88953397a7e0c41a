/*
 * Binds the layout_header_goods tree: a Jane7DarkLinearLayout root and one required
 * Jane7DarkTextView with id tv_title, exposed as tvTitle. Both inflate overloads build the tree
 * and pass it to bind, which finds tv_title or throws with that id's resource name.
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

public final class LayoutHeaderGoodsBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private LayoutHeaderGoodsBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from com.brironex.prod.app.R, while the layout comes from
      // com.brironex.app.R; the lookup succeeds only when the inflated tree holds a view with this
      // id value.
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts run only after tv_title is found; a root that is not a Jane7DarkLinearLayout
      // throws ClassCastException.
      return new LayoutHeaderGoodsBinding((Jane7DarkLinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
