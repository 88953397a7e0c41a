/*
 * Connects ProduceDetailActivity's layout to its fields and its click handling with ButterKnife's
 * helpers. The constructor looks up each required view from the source view and casts it to the
 * field's declared type before storing it on the activity. It also gives six views a debouncing
 * listener that forwards clicks to the activity's single onclick method. Those six clickable views
 * are also kept in private fields so that unbind can later detach their listeners. unbind reverses
 * the constructor by nulling the bound fields and the listeners, and it may run only once per
 * instance.
 */
package com.brironex.app.produce.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProduceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private ProduceDetailActivity target;

  /**
   * Each of these six fields holds a clickable view only so that unbind can clear its listener;
   * the customer-service, reply and relay views have no matching field on the activity.
   */
  private View viewLlBack;

  private View viewLlProduceExplain;

  private View viewTvProduceBuy;

  private View viewLlCustomerService;

  private View viewTvReply;

  private View viewLlRelay;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  public ProduceDetailActivity_ViewBinding(ProduceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call onclick on it.
   */
  public ProduceDetailActivity_ViewBinding(final ProduceDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field if there is one,
    // remembered in a private field, then given a listener.
    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent or the view
    // has another type, and the quoted text names the field in that error. Ids here come from two
    // resource classes: the imported com.brironex.prod.app.R and the fully qualified
    // com.brironex.app.R.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "field 'mLlBack' and method 'onclick'");
    target.mLlBack = Utils.castView(view, com.brironex.app.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onclick once; all six listeners call the same onclick, which receives the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvProductTitle'", TextView.class);
    target.mLlProductTags = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_tag, "field 'mLlProductTags'", LinearLayout.class);
    target.mLlProductNew = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_product_new, "field 'mLlProductNew'", LinearLayout.class);
    target.mTvProductNewTitleOne = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_product_new_title_one, "field 'mTvProductNewTitleOne'", TextView.class);
    target.mTvProductNewDescOne = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_product_new_desc_one, "field 'mTvProductNewDescOne'", TextView.class);
    target.mTvProductNewTitleTwo = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_product_new_title_two, "field 'mTvProductNewTitleTwo'", TextView.class);
    target.mTvProductNewDescTwo = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_product_new_desc_two, "field 'mTvProductNewDescTwo'", TextView.class);
    target.mLlProductOld = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_product_old, "field 'mLlProductOld'", LinearLayout.class);
    target.mTvProductIncome = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_produce_income, "field 'mTvProductIncome'", TextView.class);
    target.mTvProductIncomeName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_produce_income_name, "field 'mTvProductIncomeName'", TextView.class);
    target.mTvProductTime = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_produce_time, "field 'mTvProductTime'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_produce_explain, "field 'mLlProduceExplain' and method 'onclick'");
    target.mLlProduceExplain = Utils.castView(view, com.brironex.app.R.id.ll_produce_explain, "field 'mLlProduceExplain'", LinearLayout.class);
    viewLlProduceExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTabProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tab_produce, "field 'mTabProduce'", MyCommonTabLayout.class);
    target.mVpProduce = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.vp_produce, "field 'mVpProduce'", ViewPagerMesure.class);
    target.mRlButton = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_button, "field 'mRlButton'", RelativeLayout.class);
    target.mLlDetailButton = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_detail_btn, "field 'mLlDetailButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_produce_buy, "field 'mTvProductBuy' and method 'onclick'");
    target.mTvProductBuy = Utils.castView(view, com.brironex.app.R.id.tv_produce_buy, "field 'mTvProductBuy'", TextView.class);
    viewTvProduceBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlNoteButton = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_note_btn, "field 'mLlNoteButton'", LinearLayout.class);
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
    // The customer-service, reply and relay views are looked up only to attach a click handler; no
    // activity field receives them.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_customer_service, "method 'onclick'");
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This id resolves through the imported com.brironex.prod.app.R, unlike its neighbours.
    view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onclick'");
    viewTvReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_relay, "method 'onclick'");
    viewLlRelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so a second call fails fast
    // with IllegalStateException instead of touching the activity again.
    ProduceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; after this point the activity must not
    // read these fields.
    target.mRefreshLayout = null;
    target.mLlBack = null;
    target.mTvProductTitle = null;
    target.mLlProductTags = null;
    target.mLlProductNew = null;
    target.mTvProductNewTitleOne = null;
    target.mTvProductNewDescOne = null;
    target.mTvProductNewTitleTwo = null;
    target.mTvProductNewDescTwo = null;
    target.mLlProductOld = null;
    target.mTvProductIncome = null;
    target.mTvProductIncomeName = null;
    target.mTvProductTime = null;
    target.mLlProduceExplain = null;
    target.mTabProduce = null;
    target.mVpProduce = null;
    target.mRlButton = null;
    target.mLlDetailButton = null;
    target.mTvProductBuy = null;
    target.mLlNoteButton = null;
    target.mTvReplyCount = null;

    // Each listener is detached because the anonymous listener captures the target activity; the
    // cleared view field then releases the view.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlProduceExplain.setOnClickListener(null);
    viewLlProduceExplain = null;
    viewTvProduceBuy.setOnClickListener(null);
    viewTvProduceBuy = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
    viewTvReply.setOnClickListener(null);
    viewTvReply = null;
    viewLlRelay.setOnClickListener(null);
    viewLlRelay = null;
  }
}
