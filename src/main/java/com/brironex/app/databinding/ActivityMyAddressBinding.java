/*
 * Binds the activity_my_address layout: a recycler list, a title bar and an add button-style text
 * view under a Jane7DarkRelativeLayout root. inflate produces the tree and bind checks the three
 * children in order, building the binding only when all are present.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvAdd;

  private ActivityMyAddressBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull Jane7DarkTitleBar titlebar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rv = rv;
    this.titlebar = titlebar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The manual addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is rv, titlebar, tv_add. Breaking out at the first null keeps id pointing
    // at that view, so the message below reports it.
    missingId: {
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast fixes the root element type to Jane7DarkRelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityMyAddressBinding((Jane7DarkRelativeLayout) rootView, rv, titlebar, tvAdd);
    }
    // Converts the failing id to its full resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
