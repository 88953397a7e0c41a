/*
 * Binds the twelve child views of the view_note_list_content layout, plus its ConstraintLayout
 * root, into final fields so callers reach them without repeated lookups. inflate creates the
 * layout detached, adds it to a parent when asked, and hands the root to bind. bind looks the
 * children up in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first absent ID, so no field of a returned binding is null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ViewNoteListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final ImageView ivQuotationLeft;

  @NonNull
  public final ImageView ivQuotationRight;

  @NonNull
  public final Jane7DarkImageView ivRightIcon;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This view is found by its own ID lookup, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout rlQuote;

  @NonNull
  public final Jane7DarkTextView tvLineTop;

  @NonNull
  public final Jane7DarkTextView tvProductType;

  @NonNull
  public final Jane7FontTextView tvProductValue;

  @NonNull
  public final Jane7DarkTextView tvQuote;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ViewNoteListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgIcon, @NonNull ImageView ivQuotationLeft,
      @NonNull ImageView ivQuotationRight, @NonNull Jane7DarkImageView ivRightIcon,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout rlQuote, @NonNull Jane7DarkTextView tvLineTop,
      @NonNull Jane7DarkTextView tvProductType, @NonNull Jane7FontTextView tvProductValue,
      @NonNull Jane7DarkTextView tvQuote, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivQuotationLeft = ivQuotationLeft;
    this.ivQuotationRight = ivQuotationRight;
    this.ivRightIcon = ivRightIcon;
    this.llProduct = llProduct;
    this.llTitle = llTitle;
    this.rlQuote = rlQuote;
    this.tvLineTop = tvLineTop;
    this.tvProductType = tvProductType;
    this.tvProductValue = tvProductValue;
    this.tvQuote = tvQuote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater apply the root's layout
    // params for that parent type. Any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.view_note_list_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteListContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID just tried, which
    // skips the return. For example, if the four image views are found but ll_product is not, id
    // holds the ll_product value, and the exception below names it.
    missingId: {
      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_quotation_left;
      ImageView ivQuotationLeft = rootView.findViewById(id);
      if (ivQuotationLeft == null) {
        break missingId;
      }

      id = R.id.iv_quotation_right;
      ImageView ivQuotationRight = rootView.findViewById(id);
      if (ivQuotationRight == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      Jane7DarkImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // This ID and the tv_title ID below come from com.brironex.prod.app.R instead of the
      // imported R. The inflated layout's views must carry these exact ID values, otherwise
      // findViewById returns null and bind throws.
      id = com.brironex.prod.app.R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_quote;
      ConstraintLayout rlQuote = rootView.findViewById(id);
      if (rlQuote == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      Jane7DarkTextView tvLineTop = rootView.findViewById(id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      Jane7DarkTextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_product_value;
      Jane7FontTextView tvProductValue = rootView.findViewById(id);
      if (tvProductValue == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      Jane7DarkTextView tvQuote = rootView.findViewById(id);
      if (tvQuote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ViewNoteListContentBinding((ConstraintLayout) rootView, imgIcon, ivQuotationLeft,
          ivQuotationRight, ivRightIcon, llProduct, llTitle, rlQuote, tvLineTop, tvProductType,
          tvProductValue, tvQuote, tvTitle);
    }
    // getResourceName converts the failed numeric ID into a readable name for the message. It
    // throws Resources.NotFoundException if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
