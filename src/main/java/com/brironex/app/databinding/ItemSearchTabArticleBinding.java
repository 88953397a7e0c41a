/*
 * Gives typed access to the eight child views of the item_search_tab_article layout, whose root is
 * a Jane7DarkLinearLayout. The children are a rounded logo image, two containers, two
 * Jane7DarkTextView fields and three plain TextView fields. inflate creates the view tree and
 * calls bind, which looks up each child by id in field order. If a child is missing, bind throws
 * NullPointerException with that child's resource name. Because every field is final and non-null
 * once built, callers can use them without null checks.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemSearchTabArticleBinding implements ViewBinding {
  /**
   * Typed as Jane7DarkLinearLayout, so getRoot returns that type and callers need not cast.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  /**
   * A RoundImageView; the cast in bind throws ClassCastException if the layout uses another type
   * under img_logo.
   */
  @NonNull
  public final RoundImageView imgLogo;

  /**
   * One of two container fields, together with rlTopTitle.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView vipCouresType;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private ItemSearchTabArticleBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView salesPrice, @NonNull TextView tvCount,
      @NonNull Jane7DarkTextView tvName, @NonNull Jane7DarkTextView tvTitle,
      @NonNull TextView vipCouresType) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llLayout = llLayout;
    this.rlTopTitle = rlTopTitle;
    this.salesPrice = salesPrice;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vipCouresType = vipCouresType;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root and not parent. That root is
    // what bind expects to find the children under.
    View root = inflater.inflate(R.layout.item_search_tab_article, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break exits with id holding the id not found. For example,
    // if the first four views are found and tv_count is missing, the error names tv_count.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = (RoundImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.sales_price;
      TextView salesPrice = (TextView) rootView.findViewById(id);
      if (salesPrice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_coures_type;
      TextView vipCouresType = (TextView) rootView.findViewById(id);
      if (vipCouresType == null) {
        break missingId;
      }

      // The root is cast to Jane7DarkLinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ItemSearchTabArticleBinding((Jane7DarkLinearLayout) rootView, imgLogo, llLayout,
          rlTopTitle, salesPrice, tvCount, tvName, tvTitle, vipCouresType);
    }
    // Reached only through a break; getResourceName gives a readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
