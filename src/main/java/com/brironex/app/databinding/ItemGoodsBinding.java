/*
 * Binds the item_goods layout to seven required child views under a LinearLayout root: a
 * RoundImageView logo, a sale image, a Jane7FontTextView amount, and count, description, title and
 * vip text views. inflate and bind share one path, in which bind looks up each child in field
 * order and constructs the binding only once all seven resolve. Callers then read the public final
 * fields directly, and getRoot returns the bound root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull ImageView imgSale, @NonNull Jane7FontTextView tvAmt,
      @NonNull Jane7DarkTextView tvCount, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgSale = imgSale;
    this.tvAmt = tvAmt;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the seven checks below leaves this block with id set to the ID that was
    // not found.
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

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for other root types.
      return new ItemGoodsBinding((LinearLayout) rootView, imgLogo, imgSale, tvAmt, tvCount, tvDesc,
          tvTitle, tvVip);
    }
    // For example, with the first five views present and tv_title absent, id equals the tv_title
    // ID and the exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
