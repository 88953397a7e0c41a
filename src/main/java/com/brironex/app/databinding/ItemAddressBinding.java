/*
 * Gives typed access to the item_address layout: a RelativeLayout root holding a plain ImageView
 * plus custom Jane7Dark image, layout and text views. inflate creates the tree from the layout,
 * optionally adds it to a parent, and calls bind. bind resolves the six children in a fixed order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing resource. Fields are final and public except the root, which getRoot
 * returns.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final Jane7DarkImageView imgEdit;

  @NonNull
  public final Jane7DarkLinearLayout llLayout;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDefault,
      @NonNull Jane7DarkImageView imgEdit, @NonNull Jane7DarkLinearLayout llLayout,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvName,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.imgEdit = imgEdit;
    this.llLayout = llLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with a null parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching is left to the attachToParent branch below, and
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // parent must be non-null when this is true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Order is img_default, img_edit, ll_layout, tv_desc, tv_name, tv_title; with img_edit and
    // tv_name both missing, img_edit is reported.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_edit;
      // If the view with this id is of another class, the assignment throws ClassCastException
      // instead of reaching the null check; the same holds for the other Jane7Dark lookups.
      Jane7DarkImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      // ll_layout and the three text ids come from com.brironex.prod.app.R; img_default and img_edit
      // come from the imported R.
      id = com.brironex.prod.app.R.id.ll_layout;
      Jane7DarkLinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemAddressBinding((RelativeLayout) rootView, imgDefault, imgEdit, llLayout, tvDesc,
          tvName, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by resource rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
