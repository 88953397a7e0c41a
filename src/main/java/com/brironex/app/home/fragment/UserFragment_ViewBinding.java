/*
 * Connects UserFragment's nine view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type;
 * findRequiredViewAsType uses the quoted field name in the exception it throws when a view is
 * missing. unbind nulls every field and works once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.brironex.app.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.view.user.UserHeaderLayout;
import com.brironex.app.home.view.user.UserItemAccountLayout;
import com.brironex.app.home.view.user.UserItemAssetsLayout;
import com.brironex.app.home.view.user.UserItemFuncLayout;
import com.brironex.app.home.view.user.UserItemInsureLayout;
import com.brironex.app.home.view.user.UserItemOtherLayout;
import com.brironex.prod.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // R here is com.brironex.prod.app.R, the same one used in the annotation on mRefreshLayout. The
    // other ids use com.brironex.app.R.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.sv_user, "field 'mScrollView'", TopScrollView.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_header, "field 'mLayoutHeader'", UserHeaderLayout.class);
    target.mLayoutFunc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_func, "field 'mLayoutFunc'", UserItemFuncLayout.class);
    target.mLayoutAssets = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_assets, "field 'mLayoutAssets'", UserItemAssetsLayout.class);
    target.mLayoutInsure = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_insure, "field 'mLayoutInsure'", UserItemInsureLayout.class);
    target.mLayoutAccount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_account, "field 'mLayoutAccount'", UserItemAccountLayout.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.layout_other, "field 'mLayoutOther'", UserItemOtherLayout.class);
    target.mRlGuide = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_guide, "field 'mRlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once they are unbound.
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mLayoutHeader = null;
    target.mLayoutFunc = null;
    target.mLayoutAssets = null;
    target.mLayoutInsure = null;
    target.mLayoutAccount = null;
    target.mLayoutOther = null;
    target.mRlGuide = null;
  }
}
