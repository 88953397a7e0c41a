/*
 * Binds each view field of PayActivity to a view in an inflated layout, and clears those fields
 * again. The one-argument constructor uses the activity's window decor view as the root and passes
 * it to the two-argument constructor. That constructor looks up each id and writes the result
 * straight into the activity's fields, so those fields must be reachable from this package.
 * unbind() nulls the same set of fields and drops the held activity. A binding can be released
 * once; a second unbind() throws.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Implementing Unbinder gives the caller one handle whose unbind() releases every view this
 * constructor assigned.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() checks for null to detect a repeat call.
   */
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is the root of the whole window, so the search covers the content view. The
    // layout must already be set when this runs, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id below. Lookups run in order, and the first
   * missing id or wrong view class stops the constructor with an IllegalStateException that
   * carries the field description string.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, com.brironex.prod.app.R and com.brironex.app.R. Each id must be
    // present in the inflated layout under the value of the class named here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // findRequiredViewAsType checks the found view against the given class before it casts. For
    // example, if rl_address were a LinearLayout in the layout, binding would fail here instead of
    // later at use.
    target.rlAddress = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvAddressSelect = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_address_select, "field 'tvAddressSelect'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_product_amt, "field 'tvProductAmt'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // The field is named tvCount but is bound to tv_product_count; the description string uses the
    // field name, so an error message names the field, not the id.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvCount'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llCouponChild = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_coupon_child, "field 'llCouponChild'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_coupon_amt, "field 'tvCouponAmt'", TextView.class);
    target.imgCouponRight = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_coupon_right, "field 'imgCouponRight'", ImageView.class);
    target.tvCouponHint = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_coupon_hint, "field 'tvCouponHint'", TextView.class);
    // Plain findRequiredView with no class check, because the divider fields only need the View
    // type.
    target.vLineCoupon = Utils.findRequiredView(source, com.brironex.app.R.id.view_line_coupon, "field 'vLineCoupon'");
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_activity_amt, "field 'tvActivityAmt'", TextView.class);
    target.vLineActivity = Utils.findRequiredView(source, com.brironex.app.R.id.view_line_activity, "field 'vLineActivity'");
    target.llReduction = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_reduction, "field 'llReduction'", LinearLayout.class);
    target.tvReductionTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reduction_title, "field 'tvReductionTitle'", TextView.class);
    target.tvReductionAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reduction_amt, "field 'tvReductionAmt'", TextView.class);
    target.vLineReduction = Utils.findRequiredView(source, com.brironex.app.R.id.view_line_reduction, "field 'vLineReduction'");
    target.llVIP = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_vip, "field 'llVIP'", LinearLayout.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_vip_amt, "field 'tvVipAmt'", TextView.class);
    target.vLineVip = Utils.findRequiredView(source, com.brironex.app.R.id.view_line_vip, "field 'vLineVip'");
    // llGift comes from the id ll_product_gift; field and id names differ here too.
    target.llGift = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_product_gift, "field 'llGift'", LinearLayout.class);
    // The RecyclerView class here is the androidx one, which must match the view class declared in
    // the layout.
    target.rvGift = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // The message input must be an EditText, so the activity can read the text the user types.
    target.etMessage = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.et_message, "field 'etMessage'", EditText.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // Bound as a CheckBox so the activity can read its checked state.
    target.cbAgreement = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.llPay = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llPayWechat = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_pay_wechat, "field 'llPayWechat'", LinearLayout.class);
    target.ivPayWeChat = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_pay_wechat, "field 'ivPayWeChat'", ImageView.class);
    target.llPayAli = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_pay_ali, "field 'llPayAli'", LinearLayout.class);
    target.ivPayAli = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
    target.tvBottomAmt = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_bottom_amt, "field 'tvBottomAmt'", TextView.class);
    target.tvBottomCoupon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_bottom_coupon, "field 'tvBottomCoupon'", TextView.class);
    // The last field bound; every field assigned above is cleared again in unbind().
    target.mLlTopicHint = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_topic_hint, "field 'mLlTopicHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the activity can still be reached while the field
    // itself is cleared.
    PayActivity target = this.target;
    // A null target means unbind() already ran; a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later unbind() call hits the check above.
    this.target = null;

    // Each field bound in the constructor has a matching null here. A field added to the
    // constructor but not here would keep its view reachable from the activity after unbind().
    target.titleBar = null;
    target.rlAddress = null;
    target.tvAddressSelect = null;
    target.llAddressInfo = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.tvProductName = null;
    target.tvProductAmt = null;
    target.tvTotalAmt = null;
    target.llCount = null;
    target.tvCount = null;
    target.llCoupon = null;
    target.llCouponChild = null;
    target.tvCouponTitle = null;
    target.tvCouponAmt = null;
    target.imgCouponRight = null;
    target.tvCouponHint = null;
    target.vLineCoupon = null;
    target.llActivity = null;
    target.tvActivityTitle = null;
    target.tvActivityAmt = null;
    target.vLineActivity = null;
    target.llReduction = null;
    target.tvReductionTitle = null;
    target.tvReductionAmt = null;
    target.vLineReduction = null;
    target.llVIP = null;
    target.tvVipTitle = null;
    target.tvVipAmt = null;
    target.vLineVip = null;
    target.llGift = null;
    target.rvGift = null;
    target.llMessage = null;
    target.etMessage = null;
    target.llAgreement = null;
    target.tvAgreement = null;
    target.cbAgreement = null;
    target.llPay = null;
    target.llPayWechat = null;
    target.ivPayWeChat = null;
    target.llPayAli = null;
    target.ivPayAli = null;
    target.tvBottomAmt = null;
    target.tvBottomCoupon = null;
    target.mLlTopicHint = null;
  }
}
