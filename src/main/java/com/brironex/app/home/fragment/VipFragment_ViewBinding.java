/*
 * Connects VipFragment's annotated fields and its click method to the views under a given root.
 * The constructor finds each required view, casts it into the fragment field, and gives each of
 * the ten clickable views a listener that forwards to onclickButtom. unbind reverses this: it
 * nulls the fragment fields, then detaches and drops the listener views it kept. The constructor
 * needs the inflated root before the fragment touches its views, and unbind may succeed only once.
 */
package com.brironex.app.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a second call.
   */
  private VipFragment target;

  /**
   * The clickable views are held here because some, such as tv_search and the tab images, have no
   * fragment field, and unbind still has to detach their listeners.
   */
  private View tvVipView;

  private View imgVipBottom1View;

  private View tvSearchView;

  private View imgTab1View;

  private View imgTab2View;

  private View imgTab3View;

  private View imgTab4View;

  private View imgVipBottom2View;

  private View imgVipBottom3View;

  private View tvMoreView;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception carrying the quoted description when the id
    // is missing or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_vip_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_time, "field 'tvTime'", TextView.class);
    // tvVip needs both a field and a click handler, so it is found once, cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_vip_new, "field 'tvVip' and method 'onclickButtom'");
    target.tvVip = Utils.castView(view, com.brironex.app.R.id.tv_vip_new, "field 'tvVip'", TextView.class);
    tvVipView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap launches one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    target.tvVipYear = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_year, "field 'tvVipYear'", TextView.class);
    target.llVipModule = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_vip_module, "field 'llVipModule'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_vip_bottom_1, "field 'imgVipBottom1' and method 'onclickButtom'");
    target.imgVipBottom1 = Utils.castView(view, com.brironex.app.R.id.img_vip_bottom_1, "field 'imgVipBottom1'", ImageView.class);
    imgVipBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    target.llVipBottom = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_vip_bottom, "field 'llVipBottom'", LinearLayout.class);
    // Bound only for clicks; the fragment has no field for this view.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_search, "method 'onclickButtom'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_tab1, "method 'onclickButtom'");
    imgTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_tab2, "method 'onclickButtom'");
    imgTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_tab3, "method 'onclickButtom'");
    imgTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_tab4, "method 'onclickButtom'");
    imgTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_vip_bottom_2, "method 'onclickButtom'");
    imgVipBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_vip_bottom_3, "method 'onclickButtom'");
    imgVipBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
    // Looked up under the root given here, so it is the tv_more already present when binding runs.
    // The "more" buttons added later by setKnow and setTest get their own listeners.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onclickButtom'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButtom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding views after its layout is gone.
    target.refreshLayout = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvVip = null;
    target.tvVipYear = null;
    target.llVipModule = null;
    target.imgVipBottom1 = null;
    target.llVipBottom = null;

    // Each listener refers to target, so it is detached before the stored view reference is
    // dropped.
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    imgVipBottom1View.setOnClickListener(null);
    imgVipBottom1View = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgTab1View.setOnClickListener(null);
    imgTab1View = null;
    imgTab2View.setOnClickListener(null);
    imgTab2View = null;
    imgTab3View.setOnClickListener(null);
    imgTab3View = null;
    imgTab4View.setOnClickListener(null);
    imgTab4View = null;
    imgVipBottom2View.setOnClickListener(null);
    imgVipBottom2View = null;
    imgVipBottom3View.setOnClickListener(null);
    imgVipBottom3View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
