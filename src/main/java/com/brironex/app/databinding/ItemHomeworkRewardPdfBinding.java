/*
 * Binds the item_homework_reward_pdf layout, whose root is a LinearLayout, to five required child
 * views. The inflate overloads build the tree and pass it to bind. bind looks up each child in a
 * fixed order, stops at the first missing one, and throws with that child's name. Otherwise it
 * creates the binding through the private constructor.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkRewardPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView itemPdfIcon;

  @NonNull
  public final Jane7DarkTextView itemPdfName;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final Jane7DarkTextView tvPdfSize;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemHomeworkRewardPdfBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView itemPdfIcon, @NonNull Jane7DarkTextView itemPdfName,
      @NonNull LinearLayout productLayout, @NonNull Jane7DarkTextView tvPdfSize,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemPdfIcon = itemPdfIcon;
    this.itemPdfName = itemPdfName;
    this.productLayout = productLayout;
    this.tvPdfSize = tvPdfSize;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkRewardPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkRewardPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_homework_reward_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkRewardPdfBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id; for example, a
    // missing tv_pdf_size leaves id as R.id.tv_pdf_size.
    missingId: {
      id = R.id.item_pdf_icon;
      Jane7DarkImageView itemPdfIcon = rootView.findViewById(id);
      if (itemPdfIcon == null) {
        break missingId;
      }

      id = R.id.item_pdf_name;
      Jane7DarkTextView itemPdfName = rootView.findViewById(id);
      if (itemPdfName == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.tv_pdf_size;
      Jane7DarkTextView tvPdfSize = rootView.findViewById(id);
      if (tvPdfSize == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R rather than the imported R. The line is found
      // only if the layout's view has that same numeric id.
      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five children were found; the unchecked cast makes a
      // non-LinearLayout root throw ClassCastException.
      return new ItemHomeworkRewardPdfBinding((LinearLayout) rootView, itemPdfIcon, itemPdfName,
          productLayout, tvPdfSize, viewLine);
    }
    // Resolves the id to its package:type/entry name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
