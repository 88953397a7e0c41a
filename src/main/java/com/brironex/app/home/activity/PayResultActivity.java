/*
 * Shows the result of a payment and offers to bind a WeChat account. The static launch methods
 * close any open PayActivity. The order-number variants also post order-paid and home-refresh
 * events, and then either start this screen or only post a user-info refresh, depending on the
 * product. Once open, loadData reads prepayId, orderNo or orderVo from the intent, in that
 * priority. It then asks the presenter for the order, or passes the OrderVo straight on, and
 * onGetOrder sets the result button's text and action for each order type. A LOGIN_BIND_WECHAT
 * event makes the view model reload the user, whose result onContentUser applies to the bind
 * button.
 */
package com.brironex.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.home.constract.PayResultContract;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.presenter.PayResultPresenter;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.home.viewmodel.PayResultViewModel;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.event.MainTabEvent;
import com.brironex.app.user.event.MainTabRefreshEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.UserUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

@BindEventBus
public class PayResultActivity extends BaseActivity<PayResultPresenter> implements PayResultContract.View {

    private final String TAG = getClass().getName();

    /**
     * This id comes from com.brironex.prod.app.R, unlike the other bound ids, which use
     * com.brironex.app.R.
     */
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_tobind_wechat)
    TextView tvBind;
    @BindView(R.id.cons_content)
    ConstraintLayout mConsContent;
    @BindView(R.id.iv_empty_poster)
    ImageView mIvEmptyPoster;
    @BindView(R.id.tv_empty_title)
    TextView mTvEmptyTitle;
    /**
     * Created only when the stored user has a blank unionid (in loadData or onContentUser);
     * otherwise it stays null.
     */
    private IWXAPI api;
    /**
     * Assigned in setPresenter; receiveEvent and the user observer depend on it being set first.
     */
    private PayResultViewModel payResultViewModel;

    @Override
    public void receiveEvent(MessageEvent event) {

        // Only LOGIN_BIND_WECHAT is handled; any other event code is ignored.
        int what = event.what;
        if (what == EventCode.LOGIN_BIND_WECHAT) {
            // The result does not come back here; it arrives through the getUserResult observer
            // registered in setPresenter.
            payResultViewModel.getUser();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void setPresenter() {
        mPresenter = new PayResultPresenter();
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes. observe(this, …) delivers results only while the activity is active and
        // detaches when it is destroyed.
        payResultViewModel = new ViewModelProvider(this).get(PayResultViewModel.class);
        payResultViewModel.getUserResult().observe(this, this::onContentUser);
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        // This is the default action, which just closes the screen; onGetOrder replaces it for the
        // order types it recognises.
        tvResult.setOnClickListener(view -> finish());
        findViewById(R.id.tv_tobind_wechat).setOnClickListener(view -> {
            // Without the WeChat client installed, only a hint dialog is shown and no request is
            // sent.
            if (!api.isWXAppInstalled()) {
                ToastUtil.getInstance().showHintDialog("您的设备未安装微信客户端", false);
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The transaction value is sent with the request and returned on its response,
                // marking this authorization as a bind.
                req.transaction = "bind";
                api.sendReq(req);
            }
        });
        // A long press on the QR code opens a one-item sheet, so the item listener ignores
        // position. Returning false reports the long click as not consumed.
        findViewById(R.id.rl_qrcode).setOnLongClickListener(view -> {
            ActionSheetDialog.createBuilder(PayResultActivity.this)
                    // 点击空白区域是否关闭 Menu Sheet.
                    .setCancelableOnTouchMenuOutside(true).
                    // 设置取消按钮.
                    setCancelButtonTitle("取消").addItems("保存图片并打开微信").setItemClickListener(
                    position -> {
                        // Saves the QR code area as an image, then opens WeChat.
                        QrCodeUtil.saveImageAndNotification(PayResultActivity.this, getWindow(), null, findViewById(R.id.rl_qrcode));
                        WechatUtil.openWechat(PayResultActivity.this);
                    }).showMenu();
            return false;
        });
    }

    /**
     * This variant closes any PayActivity but posts no events, and passes the whole order.
     * loadData uses it only when the intent has neither a prepayId nor an orderNo.
     */
    public static void launch(Context context, OrderVo orderVo) {
        ScreenManager.getScreenManager().finishAllActivity(PayActivity.class);
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("orderVo", orderVo);
        context.startActivity(intent);
    }

    public static void launchWeb(Context context, String orderNo, ProductVo productVo) {
        launch(context, orderNo, productVo, true);
    }

    public static void launch(Context context, String orderNo, ProductVo productVo) {
        launch(context, orderNo, productVo, false);
    }

    /**
     * The paid and refresh events are posted before any check, so listeners receive them even when
     * this method returns without opening the screen.
     */
    public static void launch(Context context, String orderNo, ProductVo productVo, boolean isWeb) {
        ScreenManager.getScreenManager().finishAllActivity(PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("event_order_no", orderNo);
        bundle.putSerializable("event_order_product_class", productVo);
        EventBusUtil.postEvent(EventCode.ORDER_PAY_SUCCESS, bundle);
        EventBusUtil.postEvent(EventCode.HOME_HOME_DATA_REFRESH);
        // With no product, the screen always opens with just the order number.
        if (productVo == null) {
            Intent intent = new Intent(context, PayResultActivity.class);
            intent.putExtra("orderNo", orderNo);
            context.startActivity(intent);
            return;
        }
        // Each check calls equals on the literal, so a null product field just gives false. Codes
        // are compared as strings.
        boolean isIntegral = "4".equals(productVo.productLine);
        boolean isCapsule = "1012013".equals(productVo.type) && "1060002".equals(productVo.subType);
        boolean isAirChannel = "1012005".equals(productVo.type) && "1039007".equals(productVo.courseType);
        boolean isSoundBaths = "1012005".equals(productVo.type) && "1039010".equals(productVo.courseType);
        boolean isPower = "1012005".equals(productVo.type) && "1039011".equals(productVo.courseType);
        boolean isLiveGive = ProduceType.TypeLive.getType().equals(productVo.type);
        boolean isVip = "1012020".equals(productVo.type) || "1012003".equals(productVo.type);
        // An air-channel product also triggers a course-detail refresh, whatever happens next.
        if (isAirChannel){
            EventBusUtil.postEvent(EventCode.COURSE_DETAIL_REFRESH);
        }
        // Example: type 1012005 with courseType 1039010 and productLine not "4" posts a user-info
        // refresh. Through launchWeb it returns there; through launch it goes on to open the
        // screen. A productLine of "4" skips this block entirely.
        if (!isIntegral && (isCapsule || isAirChannel || isSoundBaths || isPower || isLiveGive)) {
            //通知刷新用户信息
            EventBus.getDefault().post(new UserInfoStatusEvnet());
            if (isWeb) {
                return;
            }
        }

        // VIP product types bought from the web only refresh user info and never open this screen.
        if (isVip && isWeb) {
            EventBus.getDefault().post(new UserInfoStatusEvnet());
            return;
        }

        // All remaining cases open the screen with the order number, which loadData then uses to
        // fetch the order.
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /**
     * 订单信息
     *
     * @param bean 订单信息
     */
    @Override
    public void onGetOrder(OrderVo bean) {
        // A null order or a missing type ends here, before any view change or analytics call.
        if (null == bean || bean.type == null) {
            return;
        }
        String type = null;
        // Only GOODS orders whose product subtype is 1060002 count here; a null product gives
        // false.
        boolean isOffLineCapsule = "GOODS".equals(bean.type) && bean.product != null && "1060002".equals(bean.product.subType);
        // productLine is an int here, while the launch methods compare it as the string "4".
        // Because this branch comes first, an integral order never posts the capsule refresh
        // below.
        if (bean.productLine == 4) {
            //积分兑换成功
            mConsContent.setVisibility(View.GONE);
            mIvEmptyPoster.setBackgroundResource(R.mipmap.ic_empty_pay_integral);
            mTvEmptyTitle.setText("您已兑换成功");
            // Clearing the compound drawables removes the icon from the empty-state title.
            mTvEmptyTitle.setCompoundDrawables(null, null, null, null);
        } else if (isOffLineCapsule) {
            EventBus.getDefault().post(new UserInfoStatusEvnet());
        }
        // An unknown type matches no case, so type stays null and tvResult keeps its default close
        // action.
        switch (bean.type) {
            case "GOODS":
                //  实物
                type = "实物";
                ScreenManager.getScreenManager().finishAllActivity(WebActivity.class);
                // An integral GOODS order goes back to the first main tab; other goods open the
                // order web page.
                if (bean.productLine == 4) {
                    tvResult.setText("返回首页");
                    tvResult.setOnClickListener(v -> {
                        MainActivity.launch(mContext, 0);
                        finish();
                    });
                } else {
                    tvResult.setText("查看订单");
                    tvResult.setOnClickListener(v -> {
                        GotoUtil.gotoJANE7WebActivity(PayResultActivity.this, Jane7Url.order);
                        finish();
                    });
                }
                break;
            case "COURSE":
                //  课程
                type = "课程";
                ScreenManager.getScreenManager().finishAllActivity(WebActivity.class);
                EventBusUtil.postEvent(EventCode.COURSE_DETAIL_REFRESH);
                tvResult.setText("查看课程");
                tvResult.setOnClickListener(v -> {
                    GotoUtil.gotoCourseActivity(PayResultActivity.this, bean.productCode);
                    finish();
                });

                break;
            case "VIP":
            // VIP and MEMBER share one branch, which marks the cached user as VIP. setUser is
            // still called when no user is stored.
            case "MEMBER":
                ScreenManager.getScreenManager().finishAllActivity(WebActivity.class);
                //  会员
                type = "会员";
                UserInfoBean user = UserUtils.getUser();
                if (null != user) {
                    user.isVip = 1;
                }
                UserUtils.setUser(user);
                // Posts tab, tab-refresh and VIP-status events before the result button is set up.
                EventBus.getDefault().post(new MainTabEvent(1));
                EventBus.getDefault().post(new MainTabRefreshEvent());
                EventBus.getDefault().post(new VipStatusEvent());
                tvResult.setText("查看VIP权益");
                tvResult.setOnClickListener(v -> {
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                    finish();
                });
                break;
            case "INSURANCE_CONSULT":
                // 预约成功页面
                WebActivity.launchJane7(mContext, Jane7Url.reserve_success + bean.productCode);
                finish();
                break;
        }
        // Runs for every non-null order with a type, including INSURANCE_CONSULT after finish(),
        // where type is still null. Fees are sent as String.valueOf of the stored values.
        GIOUtil.clickPayResult("支付完成", "支付结果页", bean.product != null ? bean.product.name : null, bean.promotionTitle, String.valueOf(bean.cashFee), String.valueOf(bean.totalFee), type);
    }

    /**
     * 用户信息
     *
     * @param bean
     */
    public void onContentUser(UserInfoBean bean) {
        // A null user is ignored. For any other user the success hint is shown before the unionid
        // is checked.
        if (null == bean) return;
        UserUtils.setUser(bean);
        ToastUtil.getInstance(this).showHintDialog("微信绑定成功", true);

        // A non-blank unionid means the account is bound, so the button is disabled and given the
        // dimmed background. Otherwise it is re-enabled and the WeChat API is created again.
        if (StringUtils.isNotBlank(bean.unionid)) {
            tvBind.setText("已绑定");
            tvBind.setClickable(false);
            tvBind.setBackgroundResource(R.drawable.shape_solid_ff9600_30_corner_3dp);
        } else {
            tvBind.setText("绑定");
            tvBind.setClickable(true);
            tvBind.setBackgroundResource(R.drawable.shape_solid_ff9600_corner_3dp);
            // The third argument sets whether the SDK checks the app signature, taken here from
            // the production flag.
            api = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD.booleanValue());
            api.registerApp(UrlConfig.APP_ID);
        }
    }

    @Override
    protected void loadData() {
        // The stored user from getUser() is dereferenced without a null check, so a stored user
        // must exist when this runs.
        if (StringUtils.isNotBlank(UserUtils.getUser().unionid)) {
            tvBind.setText("已绑定");
            tvBind.setClickable(false);
            tvBind.setBackgroundResource(R.drawable.shape_solid_ff9600_30_corner_3dp);
        } else {
            tvBind.setText("绑定");
            tvBind.setClickable(true);
            tvBind.setBackgroundResource(R.drawable.shape_solid_ff9600_corner_3dp);
            api = WXAPIFactory.createWXAPI(this, UrlConfig.APP_ID, UrlConfig.IS_PROD.booleanValue());
            api.registerApp(UrlConfig.APP_ID);
        }
        String prepayId = getIntent().getStringExtra("prepayId");
        String orderNo = getIntent().getStringExtra("orderNo");
        OrderVo orderVo = (OrderVo) getIntent().getSerializableExtra("orderVo");
        // Sources are checked in order, so a prepayId wins over an orderNo, and both win over a
        // passed OrderVo.
        if (prepayId != null) {
            mPresenter.getOrderByPrepayId(prepayId);
        } else if (orderNo != null) {
            mPresenter.getOrderByOrderNo(orderNo);
        } else if (orderVo != null) {
            // A passed OrderVo skips the presenter and goes straight to onGetOrder.
            onGetOrder(orderVo);
        }
    }
}
