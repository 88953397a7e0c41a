/*
 * Shows one coupon's details and, for coupons limited to certain products, the list of those
 * products with a tap-through to each. loadData reads the coupon code from the launch intent and
 * asks CouponInfoPresenter for the coupon. onCouponSuccess fills the header and, when scopeType is
 * 2, asks for the scope list, which arrives in onCouponScopeSuccess and feeds the adapter. Tapping
 * a product row opens a destination chosen by its product type or, for an unbought bundle, creates
 * an order whose result onCreateOrder turns into a PayActivity launch. The couponCode field is
 * shared between the first request and the follow-up scope request.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.ArticleTopicActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.bean.CouponScopeVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.constant.CreateOrderTypeEnum;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.adapter.MyCouponInfoQuickAdapter;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.constract.CouponInfoContract;
import com.brironex.app.user.presenter.CouponInfoPresenter;
import com.brironex.app.user.util.UserUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CouponInfoActivity extends BaseActivity<CouponInfoPresenter> implements CouponInfoContract.View {

    private final String TAG = getClass().getName();
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(com.brironex.prod.app.R.id.tv_name)
    TextView tvName;
    @BindView(com.brironex.prod.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.brironex.prod.app.R.id.tv_time)
    TextView tvTime;
    @BindView(com.brironex.prod.app.R.id.rv)
    RecyclerView rv;
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_scope1)
    TextView tvScope1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_scope2)
    LinearLayout llScope2;
    private MyCouponInfoQuickAdapter adapter;
    private String couponCode;

    /**
     * Passes the coupon code under the "couponCode" extra, the same key loadData reads back.
     */
    public static void launch(Context context, String couponCode) {
        Intent intent = new Intent(context, CouponInfoActivity.class);
        intent.putExtra("couponCode", couponCode);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mPresenter = new CouponInfoPresenter();

    }

    @Override
    protected void setView() {

        // Registers this activity as the presenter's view so its results arrive in the callback
        // methods below; mPresenter must already have been assigned by setPresenter, or this call
        // fails with a null reference.
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        adapter = new MyCouponInfoQuickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Only taps on a row's ll_product child reach the listener below; taps elsewhere on the
        // row are not handled.
        adapter.addChildClickViewIds(com.brironex.prod.app.R.id.ll_product);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponScopeVo item = (CouponScopeVo) adapter.getData().get(position);
            // A product type that matches none of the cases does nothing.
            switch (item.productType) {
                //课程
                case "1012005":
                    CourseActivity.launch(mContext, item.productCode);
                    break;
                case "1012003":
                    GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.only_one);
                    break;
                case "1012004":
                    // Users whose isVip is 1 are sent to Jane7Url.vip_renew, and all others go to
                    // Jane7Url.vip.
                    GotoUtil.gotoJANE7WebActivity(mContext, UserUtils.getUser().isVip == 1 ? Jane7Url.vip_renew : Jane7Url.vip);
                    break;
                case "1012007":
                    LectureInfoActivity.launch(mContext, item.productCode);
                    break;
                case "1012012":
                    GotoUtil.gotoJANE7WebActivity(mContext, "/course/pages/annuityInsurance/index");
                    break;
                case "1012013":
                    GoodsActivity.launch(mContext, item.productCode);
                    break;
                case "1012009":
                    //组合包
                    if (item != null) {
                        // A bundle without a topicType is ignored entirely, even when it has not
                        // been bought.
                        if (StringUtils.isBlank(item.topicType)) {
                            return;
                        }
                        // An unbought bundle (isBuy 0) is not opened; an order of the topic type
                        // is created instead, and the presenter answers through onCreateOrder or
                        // onCreateOrderError.
                        if (item.isBuy == 0) {
                            //未购买
                            mPresenter.createOrder(CreateOrderTypeEnum.topic.getCode(), item.productCode);
                        } else {
                            // For a bought bundle, topicType picks the screen; a topicType outside
                            // the four listed values does nothing.
                            if (item.topicType.equals("1012005")) {
                                GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.course_topic + item.productCode);

                            } else if (item.topicType.equals("1012008")) {
                                ArticleTopicActivity.launch(mContext, item.productCode);

                            } else if (item.topicType.equals("1012006")) {
                                LessonTopicActivity.Companion.luanch(mContext, item.productCode);

                            } else if (item.topicType.equals("1012013")) {
                                ToastUtil.getInstance().showHintDialog("暂不支持该组合类型跳转");
                            }
                        }
                        break;
                    }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_info;
    }

    @Override
    protected void loadData() {
        couponCode = getIntent().getStringExtra("couponCode");
        mPresenter.getCouponInfo(couponCode);
    }

    @Override
    public void onCouponSuccess(CouponVo vo) {

        if (vo.deductedAmount != null) {
            // deductedAmount is truncated to an int, divided by 100 and rounded half-up to a whole
            // number, so 1550 becomes 15.5 and then 16; the label shows whole units only, and the
            // same string feeds both the amount and the description.
            String amt = new BigDecimal(vo.deductedAmount.intValue()).divide(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            tvAmt.setText("¥" + amt);
            tvName.setText(vo.couponTitle);
            tvDesc.setText("立减" + amt + "元");
        }

        // Only the first ten characters of each timestamp are shown. Once a start time is present,
        // the end time must be non-null and at least ten characters long or substring throws.
        // Equal start and end give a single-day message; otherwise the two are joined with a
        // hyphen.
        if (!StringUtils.isEmpty(vo.validityStartTime)) {
            String startTime = vo.validityStartTime.substring(0, 10);
            String endTime = vo.validityEndTime.substring(0, 10);
            String time = startTime.equals(endTime) ? "限" + startTime + "当天使用" : (startTime + "-" + endTime);
            tvTime.setText(time);
        }
        // Both scope views start hidden, so a scopeType other than 1 or 2 shows neither.
        llScope2.setVisibility(View.GONE);
        tvScope1.setVisibility(View.GONE);

        if (vo.scopeType == 1) {
            tvScope1.setVisibility(View.VISIBLE);
            tvType.setText("全场通用");
            // For coupons usable anywhere, the scope text opens MainActivity at index 0 and closes
            // this screen.
            tvScope1.setOnClickListener(view1 -> {
                MainActivity.launch(CouponInfoActivity.this, 0);
                finish();
            });
        } else if (vo.scopeType == 2) {
            llScope2.setVisibility(View.VISIBLE);
            tvType.setText("特定商品适用");
            // Reuses the couponCode stored by loadData; the product list appears once
            // onCouponScopeSuccess runs.
            mPresenter.getCouponScope(couponCode);
        }
    }

    @Override
    public void onOrderCouponSuccess(List<CouponUserRelationVo> vos) {

    }


    @Override
    public void onCouponScopeSuccess(List<CouponScopeVo> vos) {
        adapter.setNewData(vos);
    }

    @Override
    public void onCreateOrder(OrderVo vo) {
        // Sends the new order's number to the payment screen; this screen is not finished and
        // stays behind it.
        PayActivity.launch(CouponInfoActivity.this, vo.orderNo);
    }

    @Override
    public void onCouponError(String msg) {

    }

    @Override
    public void onCreateOrderError(String msg) {
        ToastUtil.getInstance().showHintDialog(msg, false);
    }
}
