/*
 * Binds LiveVo entries to item_classroom_lecture rows: lecturer image, title, lecturer, start
 * time, optional introduction and apply count. setTextApply then styles the action label. That
 * label shows a price when a logged-in non-VIP user has neither a free nor a bought session.
 * Otherwise its text, color and background come from liveStatus and the apply flag.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.user.util.UserUtils;

public class ClassRoomLectureLiveQuickAdapter extends BaseQuickAdapter<LiveVo, BaseViewHolder> {
    public ClassRoomLectureLiveQuickAdapter() {
        super(R.layout.item_classroom_lecture);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveVo vo) {
        IImageLoader.getInstance().loadImage(getContext(), vo.lecturerImage, (ImageView) holder.getView(R.id.img_logo), 0);
        holder.setText(R.id.tv_title, vo.liveTitle);
        holder.setText(R.id.tv_author, "主讲人：" + vo.lecturerName);
        holder.setText(R.id.tv_time, "开播时间：" + vo.startTime);
        // The introduction is hidden when empty but its text is still set, so a recycled row never
        // keeps an old introduction.
        holder.setGone(R.id.tv_desc, StringUtils.isEmpty(vo.introduction));
        holder.setText(R.id.tv_desc, vo.introduction);
        holder.setText(R.id.tv_count, vo.applyCount + "人");
        setTextApply((TextView) holder.getView(R.id.tv_apply), vo);
    }

    private void setTextApply(TextView view, LiveVo vo) {
        // Both colors are resolved before the status check. When liveStatus is empty, the method
        // returns and the label keeps whatever a previous binding left on it.
        int whiteColor = getContext().getResources().getColor(R.color.white);
        int brownColor = getContext().getResources().getColor(R.color.color_ff6c00);

        if (StringUtils.isEmpty(vo.liveStatus)) {
            return;
        }

        // The price label takes priority over every status. Logged-out users skip it and fall
        // through to the status switch.
        if (UserUtils.isLogin() && UserUtils.getUser().isVip == 0 && vo.isFree == 0 && vo.isBuy == 0) {

            String price = CommonUtils.getInstance().formatAmt(vo.salesPrice, 2);
            // strPrice[1] is the part after the first dot; the loop below reads it, so formatAmt's
            // output must contain a dot.
            String[] strPrice = price.split("\\.");

            // drop trailing zeros of the decimals, and the dot if nothing is left
            while (strPrice[1].endsWith("0")){
                // For "12.50" the loop trims once to "12.5" and stops. For "12.00" it goes to
                // "12.0", then to "12." and drops the dot to give "12"; the fraction is then empty
                // and the loop ends.
                price = price.substring(0, price.length() - 1);
                strPrice[1] = strPrice[1].substring(0,strPrice[1].length()-1);
                if(price.endsWith(".")){
                    price = price.substring(0, price.length() - 1);
                }
            }

            view.setText(String.format("%s 看直播", price));
            view.setTextColor(whiteColor);
            view.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_3dp);
            return;
        }

        // A status matching none of the cases leaves the label unchanged from its previous
        // binding. For the first status, isApply equal to 0 gives the solid style and any other
        // value gives the light style.
        switch (vo.liveStatus) {
            case "1056001":
                if (vo.isApply == 0) {
                    view.setText("预约");
                    view.setTextColor(whiteColor);
                    view.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_3dp);
                } else {
                    view.setText("已预约");
                    view.setTextColor(brownColor);
                    view.setBackgroundResource(R.drawable.shape_solid_f97e24_20_corner_3dp);
                }
                break;
            case "1056002":
                view.setText("即将开始");
                view.setTextColor(whiteColor);
                view.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_3dp);
                break;
            case "1056003":
                view.setText("正在直播");
                view.setTextColor(whiteColor);
                view.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_3dp);
                break;
            case "1056004":
                view.setText("观看回放");
                view.setTextColor(brownColor);
                view.setBackgroundResource(R.drawable.shape_solid_f97e24_20_corner_3dp);
                break;
        }

    }
}
