/*
 * Lists the coupons that can be applied to one product and lets the user pick or drop one before
 * returning to the order. loadData takes the product code and the currently applied coupon code
 * and id from the launch intent, then asks the presenter for usable coupons. onOrderCouponSuccess
 * fills the list and preselects the row whose id matches the incoming id. Tapping a row toggles
 * the selection through selectItem, and onClickUseCoupon posts the resulting couponCode in an
 * OrderEvent on EventBus and closes.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.course.bean.CouponScopeVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.home.event.OrderEvent;
import com.brironex.app.user.adapter.MyCouponUseQuickAdapter;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.constract.CouponInfoContract;
import com.brironex.app.user.presenter.CouponInfoPresenter;
import com.brironex.prod.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponUseActivity extends BaseActivity<CouponInfoPresenter> implements CouponInfoContract.View {

    private final String TAG = getClass().getName();
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(com.brironex.app.R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.brironex.app.R.id.tv_use_count)
    TextView tvUseCount;
    @BindView(R.id.recycler_view)
    RecyclerView rv;
    private String couponCode;
    /**
     * Id of the selected coupon, or -1 when none is selected; it is compared against row ids to
     * decide toggling and preselection.
     */
    private Long couponId;

    private MyCouponUseQuickAdapter myCouponUseQuickAdapter;

    public static void launch(Context context, String productCode, String couponCode, Long couponId) {
        Intent intent = new Intent(context, CouponUseActivity.class);
        intent.putExtra("productCode", productCode);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mPresenter = new CouponInfoPresenter();

    }

    @Override
    protected void setView() {

        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        myCouponUseQuickAdapter = new MyCouponUseQuickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(myCouponUseQuickAdapter);
        myCouponUseQuickAdapter.setOnItemClickListener((adapter, view, position) -> selectItem(position));
    }

    public void selectItem(int position) {
        CouponUserRelationVo item = myCouponUseQuickAdapter.getData().get(position);
        // Tapping the row that is already selected clears the choice: the label reports no coupon,
        // the amount empties, couponCode becomes the marker "cancel" that onClickUseCoupon will
        // post, and couponId goes to -1. Any other row becomes the selection, and in both cases
        // the adapter is told the new id.
        if (item.id.equals(couponId)) {
            tvUseCount.setText("未选中优惠劵");
            tvAmt.setText("");
            couponCode = "cancel";
            couponId = -1L;
        } else {
            tvUseCount.setText("已选中优惠券，可抵扣");
            // couponAmount is divided by 100 and shown with two decimals, so 1550 gives 15.5 and
            // is displayed as ¥15.50.
            BigDecimal amt = item.couponAmount.divide(new BigDecimal(100));
            tvAmt.setText("¥" + amt.setScale(2, RoundingMode.HALF_UP));
            couponCode = item.couponCode;
            couponId = item.id;
        }
        myCouponUseQuickAdapter.setCouponId(couponId);

    }

    @Override
    protected void loadData() {
        String productCode = getIntent().getStringExtra("productCode");
        couponCode = getIntent().getStringExtra("couponCode");
        // Without a couponId extra, the id defaults to -1, the same value selectItem uses for no
        // selection.
        couponId = getIntent().getLongExtra("couponId", -1L);
        mPresenter.getOrderCouponInfo(productCode);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_my_coupon_use;
    }

    public void onClickUseCoupon(View view) {
        // Posts whatever couponCode holds now: the incoming code if nothing was tapped, the chosen
        // row's code, or "cancel" after a deselect.
        EventBus.getDefault().post(new OrderEvent(couponCode));
        finish();
    }

    @Override
    public void onCouponSuccess(CouponVo vo) {

    }

    @Override
    public void onCouponScopeSuccess(List<CouponScopeVo> vos) {

    }

    @Override
    public void onCouponError(String msg) {

    }

    @Override
    public void onCreateOrder(OrderVo vo) {

    }

    @Override
    public void onCreateOrderError(String msg) {

    }

    @Override
    public void onOrderCouponSuccess(List<CouponUserRelationVo> vos) {

        // The count label reflects the full list size, even when it is zero.
        tvCount.setText("可用优惠券(" + vos.size() + ")");
        myCouponUseQuickAdapter.setNewData(vos);
        for (int i = 0; i < vos.size(); i++) {

            // Preselects the row matching the incoming couponId, following the selection branch of
            // selectItem so that the amount, couponCode and adapter state agree from the start.
            if (vos.get(i).id.equals(couponId)) {
                CouponUserRelationVo item = myCouponUseQuickAdapter.getData().get(i);
                tvUseCount.setText("已选中优惠券，可抵扣");
                BigDecimal amt = item.couponAmount.divide(new BigDecimal(100));
                tvAmt.setText("¥" + amt.setScale(2, RoundingMode.HALF_UP));
                couponCode = item.couponCode;
                couponId = item.id;
                myCouponUseQuickAdapter.setCouponId(couponId);
            }
        }
    }

}
