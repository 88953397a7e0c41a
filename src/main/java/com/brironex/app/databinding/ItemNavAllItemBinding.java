/*
 * Wraps the item_nav_all_item layout as a ViewBinding with an icon view and a name view under a
 * LinearLayout root. inflate loads the layout and delegates to bind, and bind can also be used on
 * an already inflated root. A binding is returned only when both children are found; otherwise a
 * NullPointerException names the missing ID.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNavAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView navIcon;

  @NonNull
  public final Jane7DarkTextView navName;

  private ItemNavAllItemBinding(@NonNull LinearLayout rootView, @NonNull Jane7DarkImageView navIcon,
      @NonNull Jane7DarkTextView navName) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.navName = navName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_nav_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavAllItemBinding bind(@NonNull View rootView) {
    int id;
    // Both IDs come from the imported R; id keeps the last ID tried so the exception after the
    // block names nav_icon if it is the one missing, else nav_name.
    missingId: {
      id = R.id.nav_icon;
      Jane7DarkImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.nav_name;
      Jane7DarkTextView navName = rootView.findViewById(id);
      if (navName == null) {
        break missingId;
      }

      return new ItemNavAllItemBinding((LinearLayout) rootView, navIcon, navName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
