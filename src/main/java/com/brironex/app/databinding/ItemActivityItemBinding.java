/*
 * Gives typed, non-null access to the eight views of the item_activity_item layout, which has a
 * LinearLayout root. inflate builds the tree without letting the inflater attach it, and then
 * calls bind. bind checks the eight ids one by one. The first miss ends the lookups with a
 * NullPointerException that names that id; when all are found, they go to the private constructor.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Typed as a plain View, so any view class under view_line_last satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewLineLast;

  /**
   * bind is the only caller, and it passes each argument only after a non-null check.
   */
  private ItemActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull ImageView ivApply, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDesc,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTitle,
      @NonNull View viewLineLast) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivApply = ivApply;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLineLast = viewLineLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_activity_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups go in declaration order, and the first miss breaks out to the throw with id still
    // set.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      // The assignment casts, so a view under img_logo of another class throws ClassCastException,
      // not a missing-view error.
      Jane7DarkImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = rootView.findViewById(id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so its id appears in the message only if the seven views before it were all
      // found.
      id = R.id.view_line_last;
      View viewLineLast = rootView.findViewById(id);
      if (viewLineLast == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root class fails this cast.
      return new ItemActivityItemBinding((LinearLayout) rootView, imgLogo, ivApply, ivIcon,
          ivStatus, llDesc, tvDesc, tvTitle, viewLineLast);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
