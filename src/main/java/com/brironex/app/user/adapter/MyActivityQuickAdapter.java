/*
 * Binds activity rows for a RecyclerView. BaseQuickAdapter calls convert for each bound row, which
 * loads the cover image, sets the title, and derives the description and a colored status badge
 * from timeStatus. A timeStatus of 2 shows a start-time description and an applied or not-applied
 * label, and 3 shows a red badge. Every other value, including unknown ones, falls into the ended
 * style.
 */
package com.brironex.app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.ActivityItemVo;

import java.util.ArrayList;

public class MyActivityQuickAdapter extends BaseQuickAdapter<ActivityItemVo,BaseViewHolder> {
    public MyActivityQuickAdapter() {
        super(R.layout.item_my_activity_item,new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, ActivityItemVo item) {
        IImageLoader.getInstance().loadImage( getContext(), item.imageUrl,(ImageView)helper.getView(R.id.img_logo),0);
        helper.setText(R.id.tv_title,item.productName);
        // setGone with true hides iv_icon, so the icon shows for every status except 2.
        helper.setGone(R.id.iv_icon, item.timeStatus==2);
        // For status 2 the start time is shown. Otherwise, for example, taskDayCount 5 and
        // taskDayPer 80 fill the days-and-completion text; %% prints a literal percent sign.
        helper.setText(R.id.tv_desc,
                item.timeStatus==2 ? String.format("%s开始",item.activityStartTime) : String.format("打卡%s天，完成度%s%%",item.taskDayCount,item.taskDayPer));
        if (item.timeStatus==2) {
            // Only isApply equal to 1 gets the applied label; 0 or any other value gets the
            // not-applied one.
            if (item.isApply==1) {
                helper.setText(R.id.tv_status,"已报名");
            } else {
                helper.setText(R.id.tv_status,"未报名");
            }
            // The badge keeps the same orange text in both themes, and only the background
            // drawable is chosen through DarkUtils.isDarkMode.
            helper.setTextColorRes(R.id.tv_status,R.color.color_e78c14);
            helper.setBackgroundResource(R.id.tv_status,
                    DarkUtils.isDarkMode( R.drawable.shape_solid_white_stroke_e78c14_corner_1dp_width_1px,
                            R.drawable.shape_solid_2b2f38_stroke_e78c14_corner_1dp_width_1px));
        } else if (item.timeStatus==3) {
            helper.setText(R.id.tv_status,"进行中");
            helper.setTextColorRes(R.id.tv_status,R.color.color_e71515);
            helper.setBackgroundResource(R.id.tv_status,
                    DarkUtils.isDarkMode( R.drawable.shape_solid_white_stroke_e71515_corner_1dp_width_1px,
                            R.drawable.shape_solid_2b2f38_stroke_e71515_corner_1dp_width_1px));
        } else {
            helper.setText(R.id.tv_status,"已结束");
            // Unlike the two branches above, the ended style picks its text color through
            // DarkUtils.isDarkMode as well as its background.
            helper.setTextColorRes(R.id.tv_status,DarkUtils.isDarkMode( R.color.color_text_50,R.color.ee_50));
            helper.setBackgroundResource(R.id.tv_status,
                    DarkUtils.isDarkMode( R.drawable.shape_solid_white_stroke_060a14_50_corner_1dp_width_1px,
                            R.drawable.shape_solid_2b2f38_corner_1dp));
        }
    }
}
