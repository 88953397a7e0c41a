/*
 * Holds typed references to the eleven child views of the fragment_produce_finance_manage_list
 * layout, with a ConstraintLayout as root. inflate builds the tree and passes its root to bind.
 * bind resolves each view by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Ids are read partly from com.brironex.app.R and partly
 * from com.brironex.prod.app.R, so both classes must define the names used here for this to
 * compile.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentProduceFinanceManageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMoreDesc;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DefaultSwitchRound viewSwitch;

  /**
   * Private; the only caller is bind, after all eleven lookups have returned non-null.
   */
  private FragmentProduceFinanceManageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMoreDesc, @NonNull ImageView ivBg, @NonNull ImageView ivMore,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tabProduct,
      @NonNull TextView tvDesc, @NonNull TextView tvMoreDesc, @NonNull TextView tvTitle,
      @NonNull DefaultSwitchRound viewSwitch) {
    this.rootView = rootView;
    this.icMoreDesc = icMoreDesc;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabProduct = tabProduct;
    this.tvDesc = tvDesc;
    this.tvMoreDesc = tvMoreDesc;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceFinanceManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceFinanceManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_produce_finance_manage_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceFinanceManageListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and falls through to the throw below, with id
    // still set to the failed lookup. For example, if only iv_more is absent, ic_more_desc and
    // iv_bg pass, id is R.id.iv_more at the break, and the message names iv_more.
    missingId: {
      id = R.id.ic_more_desc;
      ImageView icMoreDesc = (ImageView) rootView.findViewById(id);
      if (icMoreDesc == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // This id and several later ones come from com.brironex.prod.app.R. A lookup succeeds only
      // if that id value matches the id in the inflated layout.
      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_product;
      CommonTabLayout tabProduct = (CommonTabLayout) rootView.findViewById(id);
      if (tabProduct == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_desc;
      TextView tvMoreDesc = (TextView) rootView.findViewById(id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_switch;
      DefaultSwitchRound viewSwitch = (DefaultSwitchRound) rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view other than a
      // ConstraintLayout.
      return new FragmentProduceFinanceManageListBinding((ConstraintLayout) rootView, icMoreDesc,
          ivBg, ivMore, llMore, recyclerView, refreshLayout, tabProduct, tvDesc, tvMoreDesc,
          tvTitle, viewSwitch);
    }
    // Turns the last assigned id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
