/*
 * Binds the item_practice_game_menu layout, a RelativeLayout root holding two ImageViews and a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up the three children by
 * id in order and either returns them all or throws naming the first missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemPracticeGameMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llVertical;

  private ItemPracticeGameMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llVertical) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.ivIcon = ivIcon;
    this.llVertical = llVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_practice_game_menu, parent, false);
    // Requires a non-null parent when true; with null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If iv_icon and ll_vertical are both absent, only iv_icon is reported, because the break at
    // the second lookup skips the third.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_vertical;
      LinearLayout llVertical = rootView.findViewById(id);
      if (llVertical == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemPracticeGameMenuBinding((RelativeLayout) rootView, ivHint, ivIcon, llVertical);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
