/*
 * Gives typed access to the views of the item_product_question_list layout, whose root is a
 * LinearLayout holding an image, a title container and three text views. Both inflate overloads
 * end in bind, which finds each child by id and stops at the first one missing. The fields are
 * final, so an instance stays tied to one inflated view.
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
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemProductQuestionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Jane7FontTextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private ItemProductQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContract, @NonNull LinearLayout llTitle, @NonNull TextView tvDesc,
      @NonNull Jane7FontTextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContract = ivContract;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ItemProductQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_product_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view not found.
    // For example, if iv_contract and ll_title are found but tv_desc is not, the message names
    // tv_desc.
    missingId: {
      id = R.id.iv_contract;
      ImageView ivContract = (ImageView) rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_index;
      Jane7FontTextView tvIndex = (Jane7FontTextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      return new ItemProductQuestionListBinding((LinearLayout) rootView, ivContract, llTitle,
          tvDesc, tvIndex, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
