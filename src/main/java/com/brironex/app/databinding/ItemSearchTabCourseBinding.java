/*
 * Binds the views of the item_search_tab_course layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each of the fourteen child views by id in a fixed order and builds the
 * binding only once all of them are found. The first view that is absent stops the search and is
 * reported by resource name in a NullPointerException, so no partial binding is ever returned.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * Holds the root and fourteen children in final fields set once by the private constructor, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class ItemSearchTabCourseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtOld;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been found non-null in the tree.
   */
  private ItemSearchTabCourseBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull ImageView imgSale, @NonNull RelativeLayout llLayout,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvAmt, @NonNull TextView tvAmtOld,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvGoto,
      @NonNull Jane7DarkTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSale,
      @NonNull TextView tvStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgSale = imgSale;
    this.llLayout = llLayout;
    this.rlTopTitle = rlTopTitle;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGoto = tvGoto;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSale = tvSale;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done below by hand, so the returned view is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_tab_course, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws, so
    // true must always come with a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabCourseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block past
    // the return, so control reaches the throw with id still naming the view that was not found.
    // For example, if tv_amt is absent, the four lookups before it succeed and the message names
    // tv_amt.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_sale;
      ImageView imgSale = rootView.findViewById(id);
      if (imgSale == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_layout;
      RelativeLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      TextView tvAmtOld = rootView.findViewById(id);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to the custom layout type, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSearchTabCourseBinding((Jane7DarkLinearLayout) rootView, imgLogo, imgSale,
          llLayout, rlTopTitle, tvAmt, tvAmtOld, tvCount, tvDesc, tvGoto, tvName, tvNumber, tvSale,
          tvStudy, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
