/*
 * Binds the item_extend_content layout to typed, non-null references for its icon, two text views,
 * inner product layout and view_line view. Both inflate overloads lead into bind, which can also
 * take a view inflated elsewhere. bind finds every child by ID before it calls the private
 * constructor, so an instance never holds a missing view, and getRoot returns the same
 * LinearLayout that was bound.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemExtendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView itemProductIcon;

  @NonNull
  public final Jane7DarkTextView itmeProductDesc;

  @NonNull
  public final Jane7DarkTextView itmeProductName;

  @NonNull
  public final Jane7DarkLinearLayout productLayout;

  @NonNull
  public final View viewLine;

  private ItemExtendContentBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView itemProductIcon, @NonNull Jane7DarkTextView itmeProductDesc,
      @NonNull Jane7DarkTextView itmeProductName, @NonNull Jane7DarkLinearLayout productLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemProductIcon = itemProductIcon;
    this.itmeProductDesc = itmeProductDesc;
    this.itmeProductName = itmeProductName;
    this.productLayout = productLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the root to it; adding happens below only when requested.
    View root = inflater.inflate(R.layout.item_extend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendContentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it; the return inside
    // is reached only when all five views are found.
    missingId: {
      id = R.id.item_product_icon;
      Jane7DarkImageView itemProductIcon = rootView.findViewById(id);
      if (itemProductIcon == null) {
        break missingId;
      }

      id = R.id.itme_product_desc;
      Jane7DarkTextView itmeProductDesc = rootView.findViewById(id);
      if (itmeProductDesc == null) {
        break missingId;
      }

      id = R.id.itme_product_name;
      Jane7DarkTextView itmeProductName = rootView.findViewById(id);
      if (itmeProductName == null) {
        break missingId;
      }

      id = R.id.product_layout;
      Jane7DarkLinearLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemExtendContentBinding((LinearLayout) rootView, itemProductIcon, itmeProductDesc,
          itmeProductName, productLayout, viewLine);
    }
    // id still holds the ID that failed: if the icon is found but itme_product_desc is not, the
    // message names the itme_product_desc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
