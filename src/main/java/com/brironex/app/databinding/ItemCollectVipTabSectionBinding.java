/*
 * Binds the single title text of the item_collect_vip_tab_section layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds tv_title and wraps it, or throws
 * naming the id when that view is absent.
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
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemCollectVipTabSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemCollectVipTabSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVipTabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; with attachToParent true the view is added by hand, so
   * parent must not be null.
   */
  @NonNull
  public static ItemCollectVipTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_vip_tab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVipTabSectionBinding bind(@NonNull View rootView) {
    // Only one lookup runs, so after a break this always holds tv_title's id.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view is another
      // type.
      return new ItemCollectVipTabSectionBinding((LinearLayout) rootView, tvTitle);
    }
    // Resolves the id to its resource name for the message thrown when tv_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
