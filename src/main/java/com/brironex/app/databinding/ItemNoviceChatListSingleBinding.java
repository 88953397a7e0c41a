/*
 * Binds the item_novice_chat_list_single layout: a LinearLayout root with a selection RecyclerView
 * and a title text, with no button view. inflate hands the root to bind. bind finds both children
 * in order, then builds the holder or throws with the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNoviceChatListSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private; reached only after both lookups in bind succeed.
   */
  private ItemNoviceChatListSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelect, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceChatListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceChatListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so inflate returns the root itself for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.item_novice_chat_list_single, parent, false);
    // When this flag is true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceChatListSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break exits with id set to the lookup that failed; reaching the return inside the block
    // skips the throw.
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      // tv_title is taken from com.brironex.prod.app.R, not this package's R. It must match the id in
      // the inflated layout.
      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a LinearLayout.
      return new ItemNoviceChatListSingleBinding((LinearLayout) rootView, rvSelect, tvTitle);
    }
    // When rv_select is absent, the thrown message ends in ":id/rv_select", and tv_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
