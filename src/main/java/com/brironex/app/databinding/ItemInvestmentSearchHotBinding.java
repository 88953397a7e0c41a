/*
 * Gives typed access to the single Jane7DarkTextView title inside the item_investment_search_hot
 * layout, whose root is a RelativeLayout. inflate builds the tree from the layout and forwards it
 * to bind. bind finds the title by id and either returns the holder or throws, naming the missing
 * id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemInvestmentSearchHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemInvestmentSearchHotBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, leaving the caller to add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentSearchHotBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself becomes the binding's root, so it must really be a RelativeLayout or the
      // cast throws.
      return new ItemInvestmentSearchHotBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
