/*
 * Wraps the item_course_study_data layout, whose LinearLayout root holds eleven child views, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads inflate the layout and then call bind; callers that already hold an inflated root call
 * bind directly. bind finds every child by id in a fixed order and passes them all to the private
 * constructor. After that the instance only holds references and does no further lookup. A missing
 * child stops construction with an exception that names it, so a layout change that drops a
 * required id shows up the first time an item is bound.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class ItemCourseStudyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivData;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final Jane7DarkLinearLayout llCourseItem;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final Jane7DarkLinearLayout llProduct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Jane7DarkTextView tvCourseTitle;

  @NonNull
  public final Jane7DarkTextView tvDataTitle;

  @NonNull
  public final Jane7DarkTextView tvSubTitle;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final Jane7DarkView viewBottom;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ItemCourseStudyDataBinding(@NonNull LinearLayout rootView, @NonNull Jane7DarkImageView ivData,
      @NonNull ImageView ivStatus, @NonNull Jane7DarkLinearLayout llCourseItem,
      @NonNull LinearLayout llData, @NonNull Jane7DarkLinearLayout llProduct,
      @NonNull LinearLayout llTitle, @NonNull Jane7DarkTextView tvCourseTitle,
      @NonNull Jane7DarkTextView tvDataTitle, @NonNull Jane7DarkTextView tvSubTitle,
      @NonNull Jane7DarkTextView tvTitle, @NonNull Jane7DarkView viewBottom) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivStatus = ivStatus;
    this.llCourseItem = llCourseItem;
    this.llData = llData;
    this.llProduct = llProduct;
    this.llTitle = llTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDataTitle = tvDataTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the inflated root itself is what reaches
    // bind. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_course_study_data, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and stops at the first id for which findViewById
   * returns null. findViewById also matches rootView itself. A view that has the right id but a
   * class other than the variable's type fails with ClassCastException at the assignment rather
   * than reaching the missing-view path.
   */
  @NonNull
  public static ItemCourseStudyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_data;
      Jane7DarkImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_course_item;
      Jane7DarkLinearLayout llCourseItem = rootView.findViewById(id);
      if (llCourseItem == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // This id, tv_title and view_bottom are resolved through com.brironex.prod.app.R, not the
      // imported R class.
      id = com.brironex.prod.app.R.id.ll_product;
      Jane7DarkLinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      Jane7DarkTextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      Jane7DarkTextView tvDataTitle = rootView.findViewById(id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      Jane7DarkTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_bottom;
      Jane7DarkView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed something other than a LinearLayout,
      // for example a child view instead of the item root.
      return new ItemCourseStudyDataBinding((LinearLayout) rootView, ivData, ivStatus,
          llCourseItem, llData, llProduct, llTitle, tvCourseTitle, tvDataTitle, tvSubTitle,
          tvTitle, viewBottom);
    }
    // id still holds the value set just before the failed lookup, so the message names only the
    // first missing view in lookup order. For example, if both iv_status and tv_title are absent,
    // only iv_status is reported. The message uses the resource's full name rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
