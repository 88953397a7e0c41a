/*
 * Shows a product that can be redeemed with points, identified by pointsShopId. loadData requests
 * the detail, and onDetailSuccess fills the header, the points price and the redeem button.
 * Depending on productType, it then requests either course or goods info. Those results feed
 * onProductVoSuccess, which fills the bottom cash-purchase bar. The order type is kept as the tag
 * of tvDesc for the purchase click, and any order result is forwarded to PayActivity.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.constant.CreateOrderTypeEnum;
import com.brironex.app.databinding.ActivityPointsDetailBinding;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.user.bean.PointsShopProductVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.PointsDetailViewModel;

public class PointsDetailActivity extends BaseActivity {
    private String productCode;
    private Long pointsShopId;

    private PointsDetailViewModel mViewModel;
    private ActivityPointsDetailBinding binding;

    /**
     * pointsShopId must not be null, because putLong takes a primitive and unboxing null throws.
     */
    public static void launch(Context context, String productCode, Long pointsShopId) {
        Bundle bundle = new Bundle();
        bundle.putString("productCode", productCode);
        bundle.putLong("pointsShopId", pointsShopId);
        Intent intent = new Intent(context, PointsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        // The binding field is set here, and every later callback reads views through it.
        binding = ActivityPointsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_detail;
    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(PointsDetailViewModel.class);
        mViewModel.detailResult.observe(this, this::onDetailSuccess);
        mViewModel.createOrderResult.observe(this, this::onCreateOrderSuccess);
        mViewModel.goodsVoResult.observe(this, this::onGoodsVoSuccess);
        mViewModel.courseVoResult.observe(this, this::onCourseVoSuccess);
    }

    @Override
    protected void onReceiveArguments(Bundle bundle) {
        productCode = bundle.getString("productCode");
        // getLong returns 0 when the extra is absent.
        pointsShopId = bundle.getLong("pointsShopId");
    }

    @Override
    protected void setView() {
        binding.tvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onInitilizeView() {
        binding.titlebar.setOnTitleBarListener(this);

        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh reloads the whole detail, and load-more is disabled because the page has only
        // one item.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        mViewModel.getPointsDetail(pointsShopId);
    }

    private void onDetailSuccess(PointsShopProductVo goods) {
        dismssLoading();
        // The loading state and the refresh indicator are closed even when the result is null.
        binding.refreshLayout.finishRefresh();

        if (goods == null) {
            return;
        }

        // The server's productCode replaces the one from the intent. Later course/goods requests
        // and the purchase click use this value.
        productCode = goods.productCode;

        IImageLoader.getInstance().loadImage(mContext, goods.coverImage, binding.imgLogo, 0);
        binding.tvTitle.setText(goods.productName);
        binding.webDesc.loadText(goods.productDesc);

        String orderType = "";
        String typeDesc = "";
        // Only the two listed types set an order type and request extra info. Any other type
        // leaves the tag empty and the bottom bar unfilled, so the purchase click returns early.
        switch (goods.productType) {
            case "1012005":
                orderType = CreateOrderTypeEnum.course.getCode();
                typeDesc = "简饼好课";
                mViewModel.getCourseInfo(productCode);
                break;
            case "1012013":
                orderType = CreateOrderTypeEnum.goods.getCode();
                typeDesc = "简饼好物";
                mViewModel.getGoodsInfo(productCode);
                break;
        }
        binding.tvDesc.setText(typeDesc);
        binding.tvDesc.setTag(orderType);

        // Example: promotionPrice 80 and salesPrice 100 show "80简饼" and a struck-through "原100简饼".
        // With promotionPrice 0, the price is 100 and no old price is set. A zero price leaves
        // that label's layout text unchanged.
        int buyPoints = goods.promotionPrice > 0 ? goods.promotionPrice : goods.salesPrice;
        int originPoints = goods.promotionPrice > 0 ? goods.salesPrice : 0;
        if (buyPoints > 0) {
            binding.tvAmt.setText(String.format("%s简饼", buyPoints));
        }
        if (originPoints > 0) {
            binding.tvAmtOld.setText(String.format("原%s简饼", originPoints));
        }

        // For 1012013, subType 1060001 needs stock above 0, 1060002 and 1060003 are always valid,
        // and other subtypes are not. For 1012005, the product is valid only when isBuy is 0. Any
        // other type is invalid.
        boolean isValidProduct = false;
        if ("1012013".equals(goods.productType)) {
            if ("1060001".equals(goods.subType)) {
                isValidProduct = goods.stocks > 0;
            } else if ("1060002".equals(goods.subType) || "1060003".equals(goods.subType)) {
                isValidProduct = true;
            }
        } else if ("1012005".equals(goods.productType)) {
            isValidProduct = goods.isBuy == 0;
        }
        if (isValidProduct) {
            // A user whose points equal the price can redeem. The click creates a points order
            // using goods.id, not productCode.
            if (buyPoints <= UserUtils.getUser().points) {
                binding.tvBuyPoints.setText("立即兑换");
                binding.tvBuyPoints.setTextColor(getResources().getColor(R.color.color_ff6c00));
                binding.tvBuyPoints.setBackgroundResource(R.drawable.course_bottom_buy_points);
                binding.tvBuyPoints.setOnClickListener(v -> mViewModel.createPointOrder(goods.id));
            } else {
                binding.tvBuyPoints.setText("简饼不足");
                binding.tvBuyPoints.setTextColor(getResources().getColor(R.color.color_060a14_30));
                binding.tvBuyPoints.setBackgroundResource(R.drawable.course_bottom_buy_grey);
                binding.tvBuyPoints.setOnClickListener(null);
            }
        } else {
            // The disabled label depends on type: 1012005 shows "已兑换" and everything else shows
            // "已兑完".
            String btnText = "1012005".equals(goods.productType) ? "已兑换" : "已兑完";
            binding.tvBuyPoints.setText(btnText);
            binding.tvBuyPoints.setTextColor(getResources().getColor(R.color.color_060a14_30));
            binding.tvBuyPoints.setBackgroundResource(R.drawable.course_bottom_buy_grey);
            binding.tvBuyPoints.setOnClickListener(null);
        }
    }

    private void onGoodsVoSuccess(GoodsVo goodsVo) {
        if (goodsVo == null) {
            return;
        }

        // The bottom bar is hidden for subType 1060003, or when isShowList is 0.
        binding.consBottom.setVisibility(!"1060003".equals(goodsVo.subType) && goodsVo.isShowList != 0 ? View.VISIBLE : View.GONE);

        int buyStatus = 1;//按钮状态 1= 立即购买 2= 库存不足 3= 已经购买
        // Only subType 1060001 can report low stock. The goods path never produces status 3.
        if ("1060001".equals(goodsVo.subType) && goodsVo.stocks <= 0) {
            buyStatus = 2;
        }

        String priceDesc;
        // Price precedence: a promotion activity shows promotionPrice, otherwise a free item shows
        // "免费", otherwise salesPrice is shown, each with two decimals.
        if (goodsVo.promotionActivity != null) {
            priceDesc = CommonUtils.getInstance().formatAmt(goodsVo.promotionPrice, 2);
        } else if (goodsVo.isFree == 1) {
            priceDesc = "免费";
        } else {
            priceDesc = CommonUtils.getInstance().formatAmt(goodsVo.salesPrice, 2);
        }

        UserInfoBean currentUser = UserUtils.getUser();
        boolean isShowVip = goodsVo.memberDiscount != null; //商品支持会员优惠
        if (isShowVip) {
            isShowVip = UserUtils.getUser().isVip == 1 && currentUser.isVipExperience == 0;//用户是会员，用户不是体验会员
        }
        onProductVoSuccess(buyStatus, priceDesc, isShowVip);
    }

    private void onCourseVoSuccess(CourseVo courseVo) {
        if (courseVo == null) {
            return;
        }

        //课程已购买 == 已经购买
        int buyStatus = 1; // 1= 立即购买 2= 库存不足 3= 已经购买
        // Any nonzero isBuy counts as purchased. Stock is not checked for courses.
        if (courseVo.isBuy != 0) {
            buyStatus = 3;
        }

        String priceDesc;
        if (courseVo.promotionActivity != null) {
            priceDesc = CommonUtils.getInstance().formatAmt(courseVo.promotionPrice,2);
        } else if (courseVo.isFree == 1) {
            priceDesc = "免费";
        } else {
            priceDesc = CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2);
        }

        UserInfoBean currentUser = UserUtils.getUser();
        boolean isShowVip = courseVo.memberDiscount != null; //课程支持会员优惠
        if (isShowVip) {
            isShowVip = UserUtils.getUser().isVip == 1 && currentUser.isVipExperience == 0;//用户是会员，用户不是体验会员
        }
        onProductVoSuccess(buyStatus, priceDesc, isShowVip);
    }

    private void onProductVoSuccess(int buyStatus, String priceDesc, boolean isShowVip) {
        // These views become visible only once course or goods info has arrived.
        binding.tvBuy.setVisibility(View.VISIBLE);
        binding.tvAmtBottom.setVisibility(View.VISIBLE);

        binding.imgVipSale.setVisibility(isShowVip ? View.VISIBLE : View.GONE);

        switch (buyStatus) {
            case 1:
                binding.tvBuy.setText("立即购买");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.white));
                binding.tvBuy.setBackgroundResource(R.drawable.course_bottom_buy);
                binding.tvBuy.setOnClickListener(v -> {
                    // The tag set in onDetailSuccess gives the order type. It is empty for
                    // unrecognised product types, in which case the click does nothing.
                    String type = (String) binding.tvDesc.getTag();
                    if (StringUtils.isEmpty(type)) {
                        return;
                    }
                    mViewModel.createOrder(productCode, type);
                });
                break;
            case 2:
                binding.tvBuy.setText("库存不足");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.color_060a14_30));
                binding.tvBuy.setBackgroundResource(R.drawable.course_bottom_buy_grey);
                binding.tvBuy.setOnClickListener(null);
                break;
            case 3:
                binding.tvBuy.setText("已购买");
                binding.tvBuy.setTextColor(getResources().getColor(R.color.color_060a14_30));
                binding.tvBuy.setBackgroundResource(R.drawable.course_bottom_buy_grey);
                binding.tvBuy.setOnClickListener(null);
                break;
        }

        binding.tvAmtBottom.setText(priceDesc);
    }

    /**
     * Handles whatever the view model posts to createOrderResult. A null result is ignored.
     */
    private void onCreateOrderSuccess(JSONObject result) {
        if (result == null) {
            return;
        }

        String orderNo = result.getString("orderNo");
        // If the result holds a number under "pointsShopId", it is passed to the three-argument
        // launch as an int; otherwise the two-argument launch is used.
        Long orderPrice = result.getLong("pointsShopId");
        if (orderPrice != null) {
            PayActivity.launch(mContext, orderNo, orderPrice.intValue());
        } else {
            PayActivity.launch(mContext, orderNo);
        }
    }

}
