/*
 * Binds the item_train_detail_menu layout, whose RelativeLayout root holds two LinearLayouts,
 * ll_horizontal and ll_vertical, plus icon and title views whose ids end in _h and _v. inflate
 * creates the tree and hands the root to bind. bind finds all six children by id and keeps them in
 * public final fields. A missing child stops bind at the first failure, so only complete bindings
 * are ever created.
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
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemTrainDetailMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconH;

  @NonNull
  public final ImageView ivIconV;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final Jane7DarkTextView tvTitleH;

  @NonNull
  public final Jane7DarkTextView tvTitleV;

  /**
   * Stores the root and the six children found by bind; every argument is non-null by the time
   * this runs.
   */
  private ItemTrainDetailMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconH,
      @NonNull ImageView ivIconV, @NonNull LinearLayout llHorizontal,
      @NonNull LinearLayout llVertical, @NonNull Jane7DarkTextView tvTitleH,
      @NonNull Jane7DarkTextView tvTitleV) {
    this.rootView = rootView;
    this.ivIconH = ivIconH;
    this.ivIconV = ivIconV;
    this.llHorizontal = llHorizontal;
    this.llVertical = llVertical;
    this.tvTitleH = tvTitleH;
    this.tvTitleV = tvTitleV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout
    // parameters for parent; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_train_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All six ids here come from com.brironex.app.R. Lookups run in field order, and the first
    // null leaves id set to that view, for example iv_icon_v when ivIconH was found but ivIconV
    // was not.
    missingId: {
      id = R.id.iv_icon_h;
      ImageView ivIconH = rootView.findViewById(R.id.iv_icon_h);
      if (ivIconH == null) {
        break missingId;
      }

      id = R.id.iv_icon_v;
      ImageView ivIconV = rootView.findViewById(R.id.iv_icon_v);
      if (ivIconV == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      LinearLayout llHorizontal = rootView.findViewById(R.id.ll_horizontal);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_vertical;
      LinearLayout llVertical = rootView.findViewById(R.id.ll_vertical);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.tv_title_h;
      Jane7DarkTextView tvTitleH = rootView.findViewById(R.id.tv_title_h);
      if (tvTitleH == null) {
        break missingId;
      }

      id = R.id.tv_title_v;
      Jane7DarkTextView tvTitleV = rootView.findViewById(R.id.tv_title_v);
      if (tvTitleV == null) {
        break missingId;
      }

      return new ItemTrainDetailMenuBinding((RelativeLayout) rootView, ivIconH, ivIconV,
          llHorizontal, llVertical, tvTitleH, tvTitleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
