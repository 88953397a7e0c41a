/*
 * Turns layout item_wealth_module_target_item into three typed view references under a
 * RelativeLayout root. inflate creates the tree and calls bind, which finds each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Every id used
 * here comes from com.brironex.app.R.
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
import com.brironex.app.produce.view.wealthEntry.WealthEditText2;
import com.brironex.app.produce.view.wealthEntry.WealthTextView2;

public final class ItemWealthModuleTargetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WealthEditText2 etInvestAmt;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final WealthTextView2 tvInvestType;

  private ItemWealthModuleTargetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull WealthEditText2 etInvestAmt, @NonNull ImageView imgSub,
      @NonNull WealthTextView2 tvInvestType) {
    this.rootView = rootView;
    this.etInvestAmt = etInvestAmt;
    this.imgSub = imgSub;
    this.tvInvestType = tvInvestType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthModuleTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into layout params when
    // it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthModuleTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_module_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthModuleTargetItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. For example, a layout that has et_invest_amt
    // and img_sub but lacks tv_invest_type passes the first two checks and then reports
    // tv_invest_type.
    missingId: {
      id = R.id.et_invest_amt;
      WealthEditText2 etInvestAmt = rootView.findViewById(id);
      if (etInvestAmt == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so reusing the img_sub id name in
      // other layouts has no effect here.
      id = R.id.img_sub;
      ImageView imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.tv_invest_type;
      WealthTextView2 tvInvestType = rootView.findViewById(id);
      if (tvInvestType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and it runs only after all
      // three children were found.
      return new ItemWealthModuleTargetItemBinding((RelativeLayout) rootView, etInvestAmt, imgSub,
          tvInvestType);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException instead of
    // building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
