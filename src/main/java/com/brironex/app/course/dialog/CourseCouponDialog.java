/*
 * Presents a bottom sheet that lists coupons in a RecyclerView and hands a coupon to the caller's
 * OnReceiveCouponListener when its claim button is tapped and claims remain. The adapter is
 * created in the constructor, so setData can fill it before or after show. onCreate then inflates
 * the layout, sizes the window to full width and a fixed height of 380dp converted to pixels, and
 * binds the list to the adapter.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.CourseCouponDialogQuickAdapter;
import com.brironex.app.course.bean.CouponVo;

import java.util.List;

public class CourseCouponDialog extends Dialog {
    private Context context;
    private CourseCouponDialogQuickAdapter courseCouponQuickAdapter;
    private OnReceiveCouponListener onReceiveCouponListener;
    public CourseCouponDialog(Context context, OnReceiveCouponListener onReceiveCouponListener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.onReceiveCouponListener = onReceiveCouponListener;
        courseCouponQuickAdapter = new CourseCouponDialogQuickAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context,R.layout.dialog_course_coupon,null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context,380.0F)); // 宽度铺满，高度固定
        setView();
    }
    private void setView(){
        findViewById(R.id.tv_dialog_submit).setOnClickListener(view -> {
            dismiss();
        });
        RecyclerView rvCoupon = findViewById(R.id.rv_dialog_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        // Only registered child ids produce item child clicks, so the claim button needs this
        // registration to reach the listener below.
        courseCouponQuickAdapter.addChildClickViewIds(com.brironex.prod.app.R.id.tv_submit);
        courseCouponQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == com.brironex.prod.app.R.id.tv_submit){
                // The hint is shown before the limit check, so it appears even when the coupon is
                // then skipped.
                ToastUtil.getInstance().showHintDialog("领取优惠劵", false);
                CouponVo couponVo = (CouponVo) adapter.getData().get(position);
                // Remaining claims are userNumber minus userReceivedNumber; with 3 and 3 the
                // result is 0, and the listener is not called.
                if((couponVo.userNumber - couponVo.userReceivedNumber) <=0){
                    return;
                }
                if(onReceiveCouponListener != null){
                    onReceiveCouponListener.onReceiveCoupon(couponVo);
                }
            }
        });
        rvCoupon.setAdapter(courseCouponQuickAdapter);
    }
    /**
     * Replaces the whole list shown by the adapter; since the adapter exists from construction,
     * this works before onCreate too.
     */
    public void setData(List<CouponVo> list){
        courseCouponQuickAdapter.setNewData(list);
    }

    public interface OnReceiveCouponListener{
        void onReceiveCoupon(CouponVo couponVo);
    }
}
