/*
 * Shows a checkout page for an existing order, lets the user adjust it, and starts payment by
 * WeChat, Alipay or 简饼. onInitilizeView reads the order number from the intent and asks the
 * presenter for the order. onGetOrder stores the returned OrderVo and redraws every section from
 * it. Count, address and coupon changes are sent back to the presenter by orderNo. onClickPay
 * picks a route from productLine and payBy, and results come back either through presenter
 * callbacks or view-model LiveData. Each route ends by opening PayResultActivity, either directly
 * when the server already reports the order as paid or after the payment SDK reports success.
 */
package com.brironex.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.EnvUtils;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.constants.PayResultCallBack;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.PayCallBackUtil;
import com.brironex.app.common.utils.PayUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.home.adapter.PayGiftQuickAdapter;
import com.brironex.app.home.constract.PayContract;
import com.brironex.app.home.dialog.InputMsgDialog;
import com.brironex.app.home.event.OrderEvent;
import com.brironex.app.home.presenter.PayPresenter;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.home.viewmodel.PayViewModel;
import com.brironex.app.user.activity.AddressListActivity;
import com.brironex.app.user.activity.CouponUseActivity;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.AliOrderResult;
import com.brironex.app.user.bean.BaseClassVo;
import com.brironex.app.user.bean.IntegralOrderResult;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.WxOrderResult;
import com.brironex.app.user.constant.NetServiceSettingEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View, PayResultCallBack {

    /**
     * Starts the page with only the order number, so onInitilizeView reads orderId with its
     * default of 0.
     */
    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /**
     * Also passes orderId, which is read only by the 简饼 payment request in onClickPay.
     */
    public static void launch(Context context, String orderNo, int orderId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    private final String TAG = getClass().getName();
    /**
     * ButterKnife fills these fields from the layout's view ids, and they stay null until binding
     * has run. Some ids come from the com.brironex.prod.app R class, so both resource classes must
     * contain matching ids in activity_pay.
     */
    @BindView(com.brironex.prod.app.R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_amt)
    TextView tvProductAmt;
    @BindView(com.brironex.prod.app.R.id.tv_product_count)
    TextView tvCount;
    @BindView(com.brironex.prod.app.R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_select)
    TextView tvAddressSelect;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWeChat;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_pay_wechat)
    LinearLayout llPayWechat;
    @BindView(R.id.ll_pay_ali)
    LinearLayout llPayAli;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;
    @BindView(R.id.tv_bottom_amt)
    TextView tvBottomAmt;
    @BindView(R.id.ll_product_gift)
    LinearLayout llGift;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_vip_amt)
    TextView tvVipAmt;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.ll_vip)
    LinearLayout llVIP;
    @BindView(R.id.tv_activity_amt)
    TextView tvActivityAmt;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(com.brironex.prod.app.R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_reduction_amt)
    TextView tvReductionAmt;
    @BindView(R.id.tv_reduction_title)
    TextView tvReductionTitle;
    @BindView(R.id.ll_reduction)
    LinearLayout llReduction;
    @BindView(R.id.tv_coupon_amt)
    TextView tvCouponAmt;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.ll_coupon_child)
    LinearLayout llCouponChild;
    @BindView(com.brironex.prod.app.R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_bottom_coupon)
    TextView tvBottomCoupon;
    @BindView(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @BindView(R.id.img_coupon_right)
    ImageView imgCouponRight;
    @BindView(R.id.view_line_reduction)
    View vLineReduction;
    @BindView(R.id.view_line_vip)
    View vLineVip;
    @BindView(R.id.view_line_coupon)
    View vLineCoupon;
    @BindView(R.id.view_line_activity)
    View vLineActivity;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_topic_hint)
    LinearLayout mLlTopicHint;

    /**
     * Handles the Alipay and 简饼 order requests, whose results arrive through the LiveData observed
     * in setPresenter. WeChat orders go through mPresenter instead.
     */
    private PayViewModel payViewModel;

    /**
     * 简饼支付使用的orderId
     */
    private int orderId;

    @Override
    protected void setPresenter() {
        // Creates the presenter and the view model together. The observers use this activity as
        // lifecycle owner, so onAliPayOrd and onIntegralPayOrd run on the main thread and only
        // while the activity is active.
        mPresenter = new PayPresenter();
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        payViewModel.geAliPayResult().observe(this, result -> onAliPayOrd(result));
        payViewModel.getIntegralPayResult().observe(this, result -> onIntegralPayOrd(result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Switches the Alipay SDK to its sandbox before super.onCreate, so the change is in place
        // before any view or payment call. This happens only when the configured base URL equals
        // the QA entry's description.
        if (NetServiceSettingEnum.QA.getDesc().equals(UrlConfig.BASE_URL)) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void setView() {
        // Gives the presenter this activity as its view. Later presenter calls report back through
        // the PayContract.View methods here.
        mPresenter.init(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        // The order number is kept in a field because every later update and payment request is
        // keyed by it.
        orderNo = getIntent().getStringExtra("orderNo");
        orderId = getIntent().getIntExtra("orderId", 0);
        mPresenter.getOrderByOrderNo(orderNo);
        //注册回调
        PayCallBackUtil.getInstance(this).addPayCallBack(this);
        // The two payment rows only record the choice and swap the check icons. Nothing is
        // requested until the pay button is pressed.
        llPayWechat.setOnClickListener(v -> setPayBy(2));
        llPayAli.setOnClickListener(v -> setPayBy(1));
        tvAgreement.setOnClickListener(v -> GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.pay_agreement, "购买协议"));
        tvCount.setOnClickListener(view -> {
            InputMsgDialog dialog = new InputMsgDialog(mContext);
            dialog.create();
            // Entered text that is not a number becomes 1. Only the upper bound is then applied:
            // the count is capped at the stock, or at the smaller of stock and
            // maxPurchasedQuantity when a maximum is set. For example, stocks 5, max 3 and input
            // 10 send 3, while an input of 0 is sent unchanged.
            dialog.setTitle("请输入数量").setInputType(InputType.TYPE_CLASS_NUMBER).setContent(tvCount.getText().toString()).setOnSubmitListener(s -> {
                int count = 1;
                if (StringUtils.isNum(s)) {
                    count = Integer.parseInt(s);
                }
                int surplus = 0;
                // This reads orderVo.product, so the dialog assumes an order has already been
                // received.
                if (orderVo.product.maxPurchasedQuantity != null) {
                    surplus = Math.min(orderVo.product.stocks, orderVo.product.maxPurchasedQuantity);
                } else {
                    surplus = orderVo.product.stocks;
                }
                if (count > surplus) {
                    count = surplus;
                }
                mPresenter.updateOrderCount(orderNo, count);
                dialog.dismiss();
            }).show();
        });
    }

    /**
     * Receives selections made on other screens through EventBus and delivers them on the main
     * thread. One event can carry both an address and a coupon code, and each non-null part is
     * sent to the presenter separately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.addressVo != null) {
            mPresenter.updateOrderAddress(orderNo, event.addressVo);
        }
        if (event.couponCode != null) {
            mPresenter.updateOrderCoupon(orderNo, event.couponCode);
        }
    }

    private String orderNo;
    private OrderVo orderVo;

    @Override
    public void onGetOrder(OrderVo orderVo) {
        if (orderVo != null && orderVo.type != null) {
            this.orderVo = orderVo;
            BaseClassVo product = orderVo.classDetail;
            if (product == null) {
                return;
            }
            IImageLoader.getInstance().loadImage(getApplicationContext(), product.listImage, (ImageView) findViewById(com.brironex.prod.app.R.id.img_logo), 0);
            tvProductName.setText(product.title);
            if (orderVo.productLine == 4) { // 简饼余
                tvProductAmt.setText(Html.fromHtml((orderVo.unitPrice) + "<font><small><small>简饼</small></small></font>"));
                tvTotalAmt.setText(Html.fromHtml((orderVo.cashFee) + "<font><small><small>简饼</small></small></font>"));
                tvBottomAmt.setText(Html.fromHtml(orderVo.cashFee + "<font><small><small>简饼</small></small></font>"));
            } else {
                BigDecimal unitPrice = new BigDecimal(orderVo.unitPrice);
                unitPrice = unitPrice.divide(new BigDecimal(100));
                tvProductAmt.setText("¥" + unitPrice.setScale(2, RoundingMode.HALF_UP));
                BigDecimal cashFee = new BigDecimal(orderVo.cashFee);
                cashFee = cashFee.divide(new BigDecimal(100));
                String total = cashFee.setScale(2, RoundingMode.HALF_UP).toString();
                tvTotalAmt.setText(Html.fromHtml("<font><small><small>¥</small></small></font>" + total));
                tvBottomAmt.setText("¥" + total);
            }

            // 简饼 orders hide the WeChat/Alipay chooser because onClickPay never consults payBy for
            // them.
            llPay.setVisibility(orderVo.productLine == 4 ? View.GONE : View.VISIBLE);
            showAddress(product);
            showProductCount();
            showCoupon();
            showGift();
            showMessage();
            showAgreement();
        }
    }

    /**
     * 获取微信支付订单异步返回结果
     */
    @Override
    public void onWxPayOrder(WxOrderResult result) {
        dismssLoading();
        if (result == null) {
            ToastUtil.getInstance().showHintDialog("创建订单失败", false);
            return;
        }
        Trace.i(TAG, "获取微信支付参数：" + result.toString());
        if ("PAY".equals(result.orderStatus)) {
            PayResultActivity.launch(this, result.orderNo, result.product);
        } else {
            Trace.i(TAG, "唤起微信支付");
            WechatUtil.wechatPay(this, result);
        }
    }

    /**
     * 获取微信支付订单失败
     */
    @Override
    public void onWxPayOrderError(String msg) {
        // Hides the spinner that onClickPay showed before surfacing the presenter's message.
        dismssLoading();
        ToastUtil.getInstance(this).showHintDialog(msg, false);
    }

    /**
     * Keeps the last Alipay order so onPaySucess can read its order number and product after the
     * SDK reports back.
     */
    private AliOrderResult aliOrderResult;

    /**
     * Runs from the view-model observer. The result is stored before branching because both the
     * PAY shortcut and the later SDK callback go through onPaySucess. A blank form string cannot
     * be passed to the SDK, so it is reported as a failure.
     */
    private void onAliPayOrd(AliOrderResult result) {
        dismssLoading();
        if (result == null) {
            ToastUtil.getInstance().showHintDialog("创建订单失败", false);
            return;
        }
        Trace.i(TAG, "获取支付宝支付参数：" + result.toString());
        aliOrderResult = result;
        if ("PAY".equals(result.orderStatus)) {
            onPaySucess();
        } else {
            if (StringUtils.isBlank(result.formStr)) {
                ToastUtil.getInstance().showHintDialog("创建订单失败", false);
                return;
            }
            Trace.i(TAG, "唤起支付宝支付");
            PayUtil.getInstance(this).pay(1, result.formStr, null);
        }
    }

    /**
     * Any non-null 简饼 result counts as success, and the stored orderVo, not the response, is
     * passed to the result page.
     */
    private void onIntegralPayOrd(IntegralOrderResult result) {
        dismssLoading();
        if (result == null) {
            ToastUtil.getInstance().showHintDialog("简饼支付失败", false);
            return;
        }
        PayResultActivity.launch(this, orderVo);
    }

    /**
     * 展示地址信息
     */
    public void showAddress(BaseClassVo product) {
        boolean addressProduct = product.needExpress == 1 ? true : false;
        boolean topicProduct = ("GOODS".equals(orderVo.type)) && (orderVo.product != null) && ("1060001".equals(orderVo.product.subType)) ? true : false;
        if (!addressProduct && !topicProduct) {
            rlAddress.setVisibility(View.GONE);
            return;
        }
        rlAddress.setVisibility(View.VISIBLE);
        rlAddress.setOnClickListener(v -> {
            AddressListActivity.launch(this, 1);
        });
        AddressVo address = orderVo.address;
        if (address != null && orderVo.addressId != null) {
            tvAddressSelect.setVisibility(View.GONE);
            llAddressInfo.setVisibility(View.VISIBLE);
            tvAddress.setText(address.getAllResultInfo());
            tvAddressName.setText(address.getTitle());
        } else {
            tvAddressSelect.setVisibility(View.VISIBLE);
            llAddressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 展示商品选择
     */
    public void showProductCount() {
        boolean countProduct = ("GOODS".equals(orderVo.type) &&
                (orderVo.product != null) && ("1060001".equals(orderVo.product.subType))
                && (orderVo.productLine != 4)) ? true : false;
        if (countProduct) {
            llCount.setVisibility(View.VISIBLE);
            // The AtomicInteger gives both click lambdas one mutable counter seeded from
            // orderVo.quantity. A new counter and new listeners are created each time an order is
            // rendered. The minus button stops at 1, and the plus button stops at the same stock
            // and maximum limit as the count dialog.
            AtomicInteger count = new AtomicInteger(orderVo.quantity);
            tvCount.setText(String.valueOf(count.get()));
            findViewById(R.id.img_product_sub).setOnClickListener(v -> {
                if (count.get() <= 1) {
                    ToastUtil.getInstance().showHintDialog("不能减少了哟~", false);
                    return;
                }
                count.getAndDecrement();
                mPresenter.updateOrderCount(orderNo, count.get());
            });
            findViewById(R.id.img_product_add).setOnClickListener(v -> {
                int surplus = 0;
                if (orderVo.product.maxPurchasedQuantity != null) {
                    surplus = Math.min(orderVo.product.stocks, orderVo.product.maxPurchasedQuantity);
                } else {
                    surplus = orderVo.product.stocks;
                }
                if (count.get() >= surplus) {
                    ToastUtil.getInstance().showHintDialog("不能购买更多了~", false);
                    return;
                }
                count.getAndIncrement();
                mPresenter.updateOrderCount(orderNo, count.get());
            });
        } else {
            llCount.setVisibility(View.GONE);
        }
    }


    /**
     * 优惠信息展示
     */
    private void showCoupon() {
        boolean integralLine = orderVo != null && orderVo.productLine == 4;
        int couponCount = orderVo.couponCount;
        llActivity.setVisibility(View.GONE);
        vLineActivity.setVisibility(View.GONE);
        llReduction.setVisibility(View.GONE);
        vLineReduction.setVisibility(View.GONE);
        llCoupon.setVisibility(View.GONE);
        vLineCoupon.setVisibility(View.GONE);
        llVIP.setVisibility(View.GONE);
        vLineVip.setVisibility(View.GONE);
        tvBottomCoupon.setVisibility(View.INVISIBLE);
        if (integralLine) {
            return;
        }

        if (orderVo.vipDiscount == 0 && StringUtils.isEmpty(orderVo.promotionType) && couponCount <= 0) {
            return;
        }

        String amt = "";
        // amt is the total discount in cents converted to yuan, for example 1250 becomes 12.50. It
        // feeds the "已优惠" text at the bottom, which appears only when a coupon is selected.
        if (orderVo.discountAmount != 0) {
            BigDecimal total = new BigDecimal(orderVo.discountAmount);
            total = total.divide(new BigDecimal(100));
            amt = total.setScale(2, RoundingMode.HALF_UP).toString();
        }
        if (orderVo.vipDiscount != 0) {
            llVIP.setVisibility(View.VISIBLE);
            vLineVip.setVisibility(View.VISIBLE);
            // vipDiscount is in tenths, so 85 becomes 8.5 and the title reads "VIP 8.5折".
            float discount = orderVo.vipDiscount / 10f;
            tvVipTitle.setText(orderVo.vipDiscount == 0 ? "VIP 免费领取" : String.format("VIP %s折", discount));
            tvVipAmt.setText("-¥" + getDiscountAmt(orderVo.vipDiscountAmt));
        }

        // Promotion type 3007004 shows promotionAmt, while 3007003 shows the overall
        // discountAmount. Any other value shows no promotion row.
        if ("3007004".equals(orderVo.promotionType)) {
            llActivity.setVisibility(View.VISIBLE);
            vLineActivity.setVisibility(View.VISIBLE);
            tvActivityTitle.setText(orderVo.promotionTitle);
            tvActivityAmt.setText("-¥" + getDiscountAmt(orderVo.promotionAmt));
        } else if ("3007003".equals(orderVo.promotionType)) {
            llReduction.setVisibility(View.VISIBLE);
            vLineReduction.setVisibility(View.VISIBLE);
            tvReductionTitle.setText(orderVo.promotionTitle);
            tvReductionAmt.setText("-¥" + getDiscountAmt(orderVo.discountAmount));
        }

        if (couponCount > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            vLineCoupon.setVisibility(View.VISIBLE);
            Drawable coupon = getResources().getDrawable(R.mipmap.ic_course_coupon);
            coupon.setBounds(0, 0, coupon.getMinimumWidth(), coupon.getMinimumHeight());
            tvCouponTitle.setCompoundDrawables(coupon, null, null, null);
            tvCouponTitle.setText("优惠劵");
            CouponUserRelationVo selectedCoupon = orderVo.couponInfo;
            if (selectedCoupon != null) {
                tvCouponAmt.setText("-¥" + getDiscountAmt(orderVo.couponDiscount));
                tvCouponAmt.setTextColor(getResources().getColor(R.color.color_f1302d));
                // The hint appears when the selected coupon cannot be combined with activities or
                // with VIP pricing, as flagged by canActivity or canVip being 0.
                boolean showHint = selectedCoupon.canActivity == 0 || selectedCoupon.canVip == 0;
                tvCouponHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
            } else {
                if (couponCount > 0) {  // 有可用的优惠劵数量
                    tvCouponAmt.setText(couponCount + "张可用");
                    tvCouponAmt.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text_50, R.color.ee_50)));
                } else { // 无可用的优惠劵
                    tvCouponAmt.setText("无可用优惠券");
                    tvCouponAmt.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text_50, R.color.ee_50)));
                }
            }
            llCouponChild.setOnClickListener(v -> {
                // Opens the coupon list with the product code, the current coupon code, and the
                // selected coupon id, or null when none is chosen.
                Long couponId = orderVo.couponInfo != null ? orderVo.couponInfo.id : null;
                CouponUseActivity.launch(this, orderVo.productCode, orderVo.couponCode, couponId); // 优惠劵列表
            });
        }

        if (orderVo.couponInfo != null) {
            tvBottomCoupon.setText("已优惠¥" + amt);
            tvBottomCoupon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bottom bar's layout space reserved.
            tvBottomCoupon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Converts an amount in cents to yuan with two decimals, so 500 becomes "5.00". A null amount
     * gives "0" with no decimals.
     */
    private String getDiscountAmt(Integer price) {
        if (price != null) {
            String rs = new BigDecimal(price).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toString();
            return rs;
        }
        return "0";
    }

    /**
     * 赠品信息展示
     */
    public void showGift() {
        // For GOODS orders, presents must be non-null because its size is read. The list gets a
        // fresh layout manager and adapter on every render.
        if ("GOODS".equals(orderVo.type) && orderVo.presents.size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            rvGift.setLayoutManager(new LinearLayoutManager(this));
            rvGift.setAdapter(new PayGiftQuickAdapter(orderVo.presents));

        } else {
            llGift.setVisibility(View.GONE);
        }
    }

    /**
     * 留言信息展示
     */
    public void showMessage() {
        if ("GOODS".equals(orderVo.type)) {
            llMessage.setVisibility(View.VISIBLE);
        } else {
            llMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 协议信息展示
     */
    public void showAgreement() {
        // Agreement and message rows are mutually exclusive: GOODS orders show the message box,
        // and all other types show the agreement.
        if ("GOODS".equals(orderVo.type)) { // 商品类订单不显示协议
            llAgreement.setVisibility(View.GONE);
        } else {
            llAgreement.setVisibility(View.VISIBLE);
        }
    }

    public void showTopicHint() {
        if ("TOPIC".equals(orderVo.type)) {
            mLlTopicHint.setVisibility(View.VISIBLE);
        } else {
            mLlTopicHint.setVisibility(View.GONE);
        }
    }

    /**
     * 1：支付宝；2：微信
     */
    private int payBy = 2;

    /**
     * Records the method (1 Alipay, 2 WeChat, the default) and swaps the check icons, using a
     * dark-mode variant for the unchecked one. Other values are stored but change no icons and
     * match no case in onClickPay.
     */
    public void setPayBy(int payBy) {
        this.payBy = payBy;
        switch (payBy) {
            case 1:
                ivPayWeChat.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_pay_check_normal, R.mipmap.ic_pay_check_dark));
                ivPayAli.setBackgroundResource(R.mipmap.ic_homework_text_checked);
                break;
            case 2:
                ivPayWeChat.setBackgroundResource(R.mipmap.ic_homework_text_checked);
                ivPayAli.setBackgroundResource(DarkUtils.isDarkMode(R.mipmap.ic_pay_check_normal, R.mipmap.ic_pay_check_dark));
                break;
            default:
                break;
        }
    }

    /**
     * 创建订单
     */
    public void onClickPay(View view) {
        // Nothing is sent until an order has been received. Presses are dropped whenever
        // FastClickUtils.isFastClickShort returns false.
        if (orderVo == null) {
            return;
        }
        if (!FastClickUtils.isFastClickShort()) {
            return;
        }
        // The spinner shown here is hidden by whichever result handler runs: onWxPayOrder,
        // onWxPayOrderError, onAliPayOrd or onIntegralPayOrd.
        showLoading();
        if (orderVo.productLine == 4) {
            payViewModel.integralPayOrder(orderNo, orderId, etMessage.getText().toString());
            return;
        }
        switch (payBy) {
            case 1:
                payViewModel.aliPayOrder(orderNo, etMessage.getText().toString());
                break;
            case 2:
                mPresenter.wxPayOrder(orderNo, etMessage.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration added in onInitilizeView so the callback list no longer holds
        // this activity.
        PayCallBackUtil.getInstance(this).removePayCallBack(this);
    }

    /**
     * 普通支付的回调
     */
    @Override
    public void onPayCancel() {
    }

    @Override
    public void onPaySucess() {
        PayResultActivity.launch(this, aliOrderResult.orderNo, aliOrderResult.product);
    }

    @Override
    public void onPayFail() {
    }

}
