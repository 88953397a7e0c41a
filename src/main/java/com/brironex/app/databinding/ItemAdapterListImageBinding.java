/*
 * Binds the item_adapter_list_image layout, a LinearLayout root around one ResizableImageView.
 * inflate creates the views and attaches them only on request before handing the root to bind.
 * bind looks up iv_poster_bg and returns a binding holding it and the root, or throws naming the
 * missing id.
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
import com.brironex.app.common.view.ResizableImageView;

public final class ItemAdapterListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView ivPosterBg;

  private ItemAdapterListImageBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView ivPosterBg) {
    this.rootView = rootView;
    this.ivPosterBg = ivPosterBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_list_image, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // One lookup only, so a failure always names iv_poster_bg.
    missingId: {
      id = R.id.iv_poster_bg;
      // findViewById returns whatever view carries this id; if that view is not a
      // ResizableImageView, the assignment throws ClassCastException rather than taking the null
      // branch.
      ResizableImageView ivPosterBg = rootView.findViewById(id);
      if (ivPosterBg == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAdapterListImageBinding((LinearLayout) rootView, ivPosterBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
