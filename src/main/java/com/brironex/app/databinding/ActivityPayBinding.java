/*
 * Binds the views of the pay layout to typed fields so that callers reach each view without doing
 * their own lookups. Both inflate overloads inflate R.layout.activity_pay and hand the new root to
 * bind. bind looks up each child id under that root in a fixed order and builds the binding only
 * when all 50 lookups succeed. The first missing view stops the lookups and raises a
 * NullPointerException naming that view's resource. The resulting object holds only final
 * references into one view tree, and getRoot returns the top of that tree for use as content or as
 * a child of a parent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7DarkView;
import com.brironex.app.common.view.RoundImageView;

/**
 * The constructor is private, so instances are made only through bind, and every field of a built
 * binding refers to a view that bind found.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * bind casts the root it is given to this type, so the layout's outermost element must be a
   * Jane7DarkRelativeLayout or a ClassCastException is thrown after all lookups have passed.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final Jane7DarkEditText etMessage;

  @NonNull
  public final Jane7DarkImageView imgCouponRight;

  /**
   * This view is looked up by com.brironex.prod.app.R.id.img_logo, so the tree needs a view with
   * that class's int, not the one from this module's R.
   */
  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgProductAdd;

  @NonNull
  public final ImageView imgProductSub;

  @NonNull
  public final Jane7DarkImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWechat;

  /**
   * Found through com.brironex.prod.app.R.id.ll_activity rather than this module's R.
   */
  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final Jane7DarkLinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Found through com.brironex.prod.app.R.id.ll_coupon rather than this module's R.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponChild;

  @NonNull
  public final Jane7DarkLinearLayout llMessage;

  @NonNull
  public final Jane7DarkLinearLayout llPay;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWechat;

  /**
   * Found through com.brironex.prod.app.R.id.ll_product rather than this module's R.
   */
  @NonNull
  public final Jane7DarkLinearLayout llProduct;

  @NonNull
  public final Jane7DarkLinearLayout llProductGift;

  @NonNull
  public final LinearLayout llReduction;

  @NonNull
  public final Jane7DarkLinearLayout llTopicHint;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final Jane7DarkRelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set, so it shows
   * no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvGift;

  /**
   * Found through com.brironex.prod.app.R.id.titlebar rather than this module's R.
   */
  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvActivityAmt;

  @NonNull
  public final Jane7DarkTextView tvActivityTitle;

  /**
   * Found through com.brironex.prod.app.R.id.tv_address rather than this module's R.
   */
  @NonNull
  public final Jane7DarkTextView tvAddress;

  @NonNull
  public final Jane7DarkTextView tvAddressName;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBottomAmt;

  @NonNull
  public final TextView tvBottomCoupon;

  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final Jane7DarkTextView tvCouponHint;

  @NonNull
  public final Jane7DarkTextView tvCouponTitle;

  @NonNull
  public final Jane7DarkTextView tvProductAmt;

  /**
   * Found through com.brironex.prod.app.R.id.tv_product_count rather than this module's R.
   */
  @NonNull
  public final Jane7DarkTextView tvProductCount;

  /**
   * Found through com.brironex.prod.app.R.id.tv_product_name rather than this module's R.
   */
  @NonNull
  public final Jane7DarkTextView tvProductName;

  @NonNull
  public final TextView tvReductionAmt;

  @NonNull
  public final Jane7DarkTextView tvReductionTitle;

  @NonNull
  public final Jane7DarkTextView tvTotalAmt;

  @NonNull
  public final TextView tvVipAmt;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final Jane7DarkView viewLineActivity;

  @NonNull
  public final Jane7DarkView viewLineCoupon;

  @NonNull
  public final Jane7DarkView viewLineReduction;

  @NonNull
  public final Jane7DarkView viewLineVip;

  /**
   * Only stores references and does no checks of its own. It relies on bind to pass non-null views
   * in exactly this parameter order.
   */
  private ActivityPayBinding(@NonNull Jane7DarkRelativeLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull Jane7DarkEditText etMessage, @NonNull Jane7DarkImageView imgCouponRight,
      @NonNull RoundImageView imgLogo, @NonNull ImageView imgProductAdd,
      @NonNull ImageView imgProductSub, @NonNull Jane7DarkImageView ivPayAli,
      @NonNull ImageView ivPayWechat, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llAddressInfo, @NonNull Jane7DarkLinearLayout llAgreement,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponChild, @NonNull Jane7DarkLinearLayout llMessage,
      @NonNull Jane7DarkLinearLayout llPay, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWechat, @NonNull Jane7DarkLinearLayout llProduct,
      @NonNull Jane7DarkLinearLayout llProductGift, @NonNull LinearLayout llReduction,
      @NonNull Jane7DarkLinearLayout llTopicHint, @NonNull LinearLayout llVip,
      @NonNull Jane7DarkRelativeLayout rlAddress, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvGift, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvActivityAmt, @NonNull Jane7DarkTextView tvActivityTitle,
      @NonNull Jane7DarkTextView tvAddress, @NonNull Jane7DarkTextView tvAddressName,
      @NonNull TextView tvAddressSelect, @NonNull TextView tvAgreement,
      @NonNull TextView tvBottomAmt, @NonNull TextView tvBottomCoupon,
      @NonNull TextView tvCouponAmt, @NonNull Jane7DarkTextView tvCouponHint,
      @NonNull Jane7DarkTextView tvCouponTitle, @NonNull Jane7DarkTextView tvProductAmt,
      @NonNull Jane7DarkTextView tvProductCount, @NonNull Jane7DarkTextView tvProductName,
      @NonNull TextView tvReductionAmt, @NonNull Jane7DarkTextView tvReductionTitle,
      @NonNull Jane7DarkTextView tvTotalAmt, @NonNull TextView tvVipAmt,
      @NonNull TextView tvVipTitle, @NonNull Jane7DarkView viewLineActivity,
      @NonNull Jane7DarkView viewLineCoupon, @NonNull Jane7DarkView viewLineReduction,
      @NonNull Jane7DarkView viewLineVip) {
    // These hold references to views owned by the tree, so the tree stays reachable for as long as
    // the binding is reachable.
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etMessage = etMessage;
    this.imgCouponRight = imgCouponRight;
    this.imgLogo = imgLogo;
    this.imgProductAdd = imgProductAdd;
    this.imgProductSub = imgProductSub;
    this.ivPayAli = ivPayAli;
    this.ivPayWechat = ivPayWechat;
    this.llActivity = llActivity;
    this.llAddressInfo = llAddressInfo;
    this.llAgreement = llAgreement;
    this.llCount = llCount;
    this.llCoupon = llCoupon;
    this.llCouponChild = llCouponChild;
    this.llMessage = llMessage;
    this.llPay = llPay;
    this.llPayAli = llPayAli;
    this.llPayWechat = llPayWechat;
    this.llProduct = llProduct;
    this.llProductGift = llProductGift;
    this.llReduction = llReduction;
    this.llTopicHint = llTopicHint;
    this.llVip = llVip;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rvGift = rvGift;
    this.titlebar = titlebar;
    this.tvActivityAmt = tvActivityAmt;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAgreement = tvAgreement;
    this.tvBottomAmt = tvBottomAmt;
    this.tvBottomCoupon = tvBottomCoupon;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponTitle = tvCouponTitle;
    this.tvProductAmt = tvProductAmt;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvReductionAmt = tvReductionAmt;
    this.tvReductionTitle = tvReductionTitle;
    this.tvTotalAmt = tvTotalAmt;
    this.tvVipAmt = tvVipAmt;
    this.tvVipTitle = tvVipTitle;
    this.viewLineActivity = viewLineActivity;
    this.viewLineCoupon = viewLineCoupon;
    this.viewLineReduction = viewLineReduction;
    this.viewLineVip = viewLineVip;
  }

  /**
   * Returns the same object bind received, typed as the layout's outermost
   * Jane7DarkRelativeLayout.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_* attributes of the outermost element,
   * and the root has no LayoutParams until something adds it to a parent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return parent instead
    // of the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets it supply LayoutParams from the XML.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so the lookups search a tree that is already attached.
      parent.addView(root);
    }
    // Any exception from bind reaches the inflate caller unchanged.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one built by inflate. findViewById
   * also checks the view itself and returns the first match found in tree order, so when an id is
   * duplicated the first view with it is bound.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each break jumps out of this labeled block to the error path below, leaving id at the failed
    // lookup's value. Getting through the whole block without a break always ends in the return,
    // so the error path runs only after a break.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one in this order, starting with cb_agreement.
      id = R.id.cb_agreement;
      // The generic findViewById casts to the declared type. A view with this id but of an
      // incompatible class therefore throws ClassCastException rather than taking the missing-view
      // path.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_message;
      Jane7DarkEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.img_coupon_right;
      Jane7DarkImageView imgCouponRight = rootView.findViewById(id);
      if (imgCouponRight == null) {
        break missingId;
      }

      // Some ids are read from com.brironex.prod.app.R rather than R; the lookup uses whatever int
      // that class holds, and the tree must contain a view with that value.
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_product_add;
      ImageView imgProductAdd = rootView.findViewById(id);
      if (imgProductAdd == null) {
        break missingId;
      }

      id = R.id.img_product_sub;
      ImageView imgProductSub = rootView.findViewById(id);
      if (imgProductSub == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      Jane7DarkImageView ivPayAli = rootView.findViewById(id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      // ll_coupon, ll_product, titlebar, tv_address, tv_product_count and tv_product_name below
      // also take their ids from com.brironex.prod.app.R. Switching any of them to R looks up that
      // class's int instead.
      id = com.brironex.prod.app.R.id.ll_activity;
      LinearLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      Jane7DarkLinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_child;
      LinearLayout llCouponChild = rootView.findViewById(id);
      if (llCouponChild == null) {
        break missingId;
      }

      id = R.id.ll_message;
      Jane7DarkLinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      Jane7DarkLinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = rootView.findViewById(id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat;
      LinearLayout llPayWechat = rootView.findViewById(id);
      if (llPayWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product;
      Jane7DarkLinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_product_gift;
      Jane7DarkLinearLayout llProductGift = rootView.findViewById(id);
      if (llProductGift == null) {
        break missingId;
      }

      id = R.id.ll_reduction;
      LinearLayout llReduction = rootView.findViewById(id);
      if (llReduction == null) {
        break missingId;
      }

      id = R.id.ll_topic_hint;
      Jane7DarkLinearLayout llTopicHint = rootView.findViewById(id);
      if (llTopicHint == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_address;
      Jane7DarkRelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      // A null here means no view in the subtree carries rv_gift, not that the list is empty.
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_activity_amt;
      TextView tvActivityAmt = rootView.findViewById(id);
      if (tvActivityAmt == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      Jane7DarkTextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_address;
      Jane7DarkTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      Jane7DarkTextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_select;
      TextView tvAddressSelect = rootView.findViewById(id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bottom_amt;
      TextView tvBottomAmt = rootView.findViewById(id);
      if (tvBottomAmt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_coupon;
      TextView tvBottomCoupon = rootView.findViewById(id);
      if (tvBottomCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amt;
      TextView tvCouponAmt = rootView.findViewById(id);
      if (tvCouponAmt == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      Jane7DarkTextView tvCouponHint = rootView.findViewById(id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      Jane7DarkTextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_amt;
      Jane7DarkTextView tvProductAmt = rootView.findViewById(id);
      if (tvProductAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_count;
      Jane7DarkTextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_name;
      Jane7DarkTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reduction_amt;
      TextView tvReductionAmt = rootView.findViewById(id);
      if (tvReductionAmt == null) {
        break missingId;
      }

      id = R.id.tv_reduction_title;
      Jane7DarkTextView tvReductionTitle = rootView.findViewById(id);
      if (tvReductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      Jane7DarkTextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_vip_amt;
      TextView tvVipAmt = rootView.findViewById(id);
      if (tvVipAmt == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_line_activity;
      Jane7DarkView viewLineActivity = rootView.findViewById(id);
      if (viewLineActivity == null) {
        break missingId;
      }

      id = R.id.view_line_coupon;
      Jane7DarkView viewLineCoupon = rootView.findViewById(id);
      if (viewLineCoupon == null) {
        break missingId;
      }

      id = R.id.view_line_reduction;
      Jane7DarkView viewLineReduction = rootView.findViewById(id);
      if (viewLineReduction == null) {
        break missingId;
      }

      id = R.id.view_line_vip;
      Jane7DarkView viewLineVip = rootView.findViewById(id);
      if (viewLineVip == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. Many arguments share a type, such as the
      // TextViews and Jane7DarkTextViews, so a swapped order would still compile and would quietly
      // bind the wrong views. The argument order must match the constructor's parameters.
      return new ActivityPayBinding((Jane7DarkRelativeLayout) rootView, cbAgreement, etMessage,
          imgCouponRight, imgLogo, imgProductAdd, imgProductSub, ivPayAli, ivPayWechat, llActivity,
          llAddressInfo, llAgreement, llCount, llCoupon, llCouponChild, llMessage, llPay,
          llPayAli, llPayWechat, llProduct, llProductGift, llReduction, llTopicHint, llVip,
          rlAddress, rlBottom, rvGift, titlebar, tvActivityAmt, tvActivityTitle, tvAddress,
          tvAddressName, tvAddressSelect, tvAgreement, tvBottomAmt, tvBottomCoupon, tvCouponAmt,
          tvCouponHint, tvCouponTitle, tvProductAmt, tvProductCount, tvProductName, tvReductionAmt,
          tvReductionTitle, tvTotalAmt, tvVipAmt, tvVipTitle, viewLineActivity, viewLineCoupon,
          viewLineReduction, viewLineVip);
    }
    // getResourceName turns the int into a full package:type/entry name for the message. For an
    // int that is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate therefore see a missing view as a NullPointerException whose
    // message carries the resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
