/*
 * Binds the item_novice_chat_select_item layout: a LinearLayout root holding an icon, an item
 * container, title and description texts, and a left and a right view. inflate creates the tree
 * and bind resolves six children in a fixed order. Any absent child stops the process with an
 * exception that names it. A successful bind yields final, non-null references that callers use to
 * fill in each selectable entry.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemNoviceChatSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private; bind calls this only once all six lookups have found their views.
   */
  private ItemNoviceChatSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llItem, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceChatSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceChatSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to LayoutInflater is false, so the call returns this layout's root and
    // not parent. bind needs that root to search its children.
    View root = inflater.inflate(R.layout.item_novice_chat_select_item, parent, false);
    // A true attachToParent with a null parent throws at addView; callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceChatSelectItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only the first missing view is reported. If view_left and view_right are both absent, the
    // exception names view_left alone.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // tv_desc and tv_title come from com.brironex.prod.app.R, while the other four ids use this
      // package's R. All must match the ids in the inflated layout.
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The layout root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ItemNoviceChatSelectItemBinding((LinearLayout) rootView, imgIcon, llItem, tvDesc,
          tvTitle, viewLeft, viewRight);
    }
    // The id is turned into a package:type/entry name, so a missing right view yields a message
    // ending in ":id/view_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
