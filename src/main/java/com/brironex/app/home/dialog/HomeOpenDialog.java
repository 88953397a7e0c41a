/*
 * Shows a one-off popup whose content depends on openBean.type: a single coupon (1), an image ad
 * (2), a hand-off to UserVipHintDialog (3), or a list of up to three coupons (4). onCreate asks
 * setView for the content view. A null view means there is nothing to show, so the dialog is
 * dismissed and never sized. Each content click records the tap through GIOUtil with mPageName,
 * navigates, and then dismisses.
 */
package com.brironex.app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.user.activity.MyCouponActivity;
import com.brironex.app.user.adapter.MyCouponQuickAdapter;
import com.brironex.app.user.dialog.UserVipHintDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeOpenDialog extends Dialog {
    private Context context;
    private HomeOpenBean openBean;
    /**
     * The page name reported with every tracked click. The two-argument constructor keeps this
     * default.
     */
    private String mPageName = "首页";

    public HomeOpenDialog(@NonNull Context context, HomeOpenBean openBean) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.openBean = openBean;
    }

    public HomeOpenDialog(@NonNull Context context, HomeOpenBean openBean, String pageName) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.openBean = openBean;
        mPageName = pageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView returns null when the type is 3 or unknown (it has already called dismiss) or
        // when the payload is missing. Returning here skips setContentView and window sizing for a
        // popup that will not be shown.
        View view = setView();
        if (view == null) {
            dismiss();
            return;
        }

        setContentView(view);
        // The window is sized after setContentView, so the centred window wraps the inflated
        // layout.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (openBean.type == 3) {
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Types 1 and 2 read openBean.data and type 4 reads openBean.dataList, so the field for the
     * chosen type must be non-null.
     */
    private View setView() {
        View view = null;
        switch (openBean.type) {
            case 1:
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_open_coupon, null);
                view.findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(this::dismissOnClick);
                // The payload is converted to a coupon. A null result makes onCreate dismiss the
                // dialog even though the layout was already inflated.
                CouponUserRelationVo couponVo = openBean.data.toJavaObject(CouponUserRelationVo.class);
                if (couponVo == null) {
                    return null;
                }

                if (couponVo.couponAmount != null) {
                    TextView tvAmt = view.findViewById(R.id.tv_amt);
                    // intValue drops the fractional part before formatting, so an amount of 9.9 is
                    // shown from 9.
                    tvAmt.setText(CommonUtils.getInstance().formatAmt(couponVo.couponAmount.intValue(), 0));
                }

                if (!StringUtils.isEmpty(couponVo.couponTitle)) {
                    TextView tvCount = view.findViewById(com.brironex.prod.app.R.id.tv_count);
                    tvCount.setText(couponVo.couponTitle);
                }

                if (!StringUtils.isEmpty(couponVo.introduction)) {
                    TextView tvDesc = view.findViewById(com.brironex.prod.app.R.id.tv_desc);
                    tvDesc.setText(couponVo.introduction);
                }

                // Tapping the coupon card records the click, opens the user's coupon list and
                // closes the popup.
                view.findViewById(R.id.rl_homeopen_conpon)
                    .setOnClickListener(v -> {
                        GIOUtil.clickAd("开屏", mPageName, "优惠劵", 1, null);
                        MyCouponActivity.launch(getContext());
                        dismiss();
                    });

                break;
            case 2:
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_open_image, null);
                view.findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(v -> dismiss());
                CarouselVo iamgeVo = openBean.data.toJavaObject(CarouselVo.class);
                if (iamgeVo == null) {
                    return null;
                }

                // Without a cover image the picture stays empty and gets no click handler, so only
                // the close button reacts.
                if (!StringUtils.isEmpty(iamgeVo.coverImage)) {
                    ImageView logoView = view.findViewById(com.brironex.prod.app.R.id.img_logo);
                    IImageLoader.getInstance().loadImage(context, iamgeVo.coverImage, logoView, 0);

                    logoView.setOnClickListener(v -> {
                        GIOUtil.clickAd("开屏", mPageName, iamgeVo.title, 1, null);
                        // AppPageEnum resolves the destination from the carousel's product type,
                        // target code, URL, anchor and subtype.
                        AppPageEnum.gotoAppPage(context, iamgeVo.productType, iamgeVo.targetCode, iamgeVo.targetUrl, iamgeVo.targetAnchor, iamgeVo.subType, iamgeVo.title);
                        dismiss();
                    });
                }
                break;
            case 3:
                // Type 3 has no content of its own. It dismisses this dialog, opens the VIP hint
                // dialog and leaves view null.
                dismiss();
                UserVipHintDialog.createBuilder(getContext(), mPageName).show();
                break;
            case 4:
                view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_open_coupon_list, null);
                RecyclerView rvCoupon = view.findViewById(R.id.rv_coupon);
                List<CouponUserRelationVo> couponList = new ArrayList<>();
                int count = 0;
                // At most three entries are taken. A dataList of 5 yields 3 coupons; one of 2
                // yields 2.
                for (int i = 0; i < openBean.dataList.size() && count < 3; i++) {
                    couponList.add(openBean.dataList.getObject(i, CouponUserRelationVo.class));
                    count++;
                }

                view.findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(v -> {
                    GIOUtil.clickAd("开屏", mPageName, "优惠劵-即将到期", 1, null);
                    MyCouponActivity.launch(context);
                    dismiss();
                });

                // The submit listener is already attached, but an empty list still returns null,
                // so onCreate dismisses the dialog.
                if (StringUtils.isEmpty(couponList)) {
                    return null;
                }

                MyCouponQuickAdapter adapter = new MyCouponQuickAdapter();
                rvCoupon.setLayoutManager(new LinearLayoutManager(context));
                rvCoupon.setAdapter(adapter);
                // Any existing adapter data is cleared and display type 3 is set before adding, so
                // the list holds exactly the collected coupons.
                adapter.getData().clear();
                adapter.setType(3);
                adapter.addData(couponList);
                break;
            default:
                // Unknown types dismiss and return null, so nothing is shown.
                dismiss();
                break;
        }

        return view;
    }

    /**
     * The method-reference target for the single-coupon layout's close button.
     */
    private void dismissOnClick(View view) {
        dismiss();
    }

    private void openVipOnClick(CarouselVo iamgeVo, View view) {
        GIOUtil.clickAd("开屏", mPageName, iamgeVo.title, 1, null);
        WebActivity.launchJane7(getContext(), Jane7Url.vip_jane7, null);
        dismiss();
    }
}
