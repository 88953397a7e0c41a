/*
 * Lays out courses two per row. Each CourseListObjectContainer holds a list whose first course
 * fills the left card and whose second fills the right card. Binding sets card visibility from the
 * list size and works out a display price and a struck-through old price for each course. It also
 * wires taps to open CourseActivity and report the click through GIOUtil. Courses after the second
 * are not shown.
 */
package com.brironex.app.course.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.bean.CourseListObjectContainer;
import com.brironex.app.course.bean.CourseVo;

import java.util.List;

/**
 * 功能描述： 自学课程Adapter
 */
public class CourseSelfStudyAdapter extends BaseQuickAdapter<CourseListObjectContainer, BaseViewHolder> {
    public CourseSelfStudyAdapter() {
        super(R.layout.item_course_self_study);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListObjectContainer container) {
        List<CourseVo> courseVoList = container.list;
        // An empty container binds nothing. One course hides the right card with setVisible, and
        // two or more show both cards.
        if (courseVoList.size() == 0) {
            return;
        } else if (courseVoList.size() == 1) {
            holder.setVisible(R.id.ll_topic_left, true);
            holder.setVisible(R.id.ll_topic_right, false);
        } else {
            holder.setVisible(R.id.ll_topic_left, true);
            holder.setVisible(R.id.ll_topic_right, true);
        }
        for (int i = 0; i < courseVoList.size(); i++) {
            CourseVo vo = courseVoList.get(i);
            // Free courses show the free label. A course with both promotionPrice and
            // promotionActivity shows the promotion price, with the sales price as the old price.
            // Any other course shows the sales price and no old price.
            String price = null, salePrice = null;
            if (vo.isFree == 1) {
                price = "免费";
            } else if (vo.promotionPrice != null && vo.promotionActivity != null) {
                price = CommonUtils.getInstance().formatAmt(vo.promotionPrice, 2);
                salePrice = CommonUtils.getInstance().formatAmt(vo.salesPrice, 2);
                // If the sales price formats to null, the old price falls back to the zero amount
                // text.
                if (salePrice == null) {
                    salePrice = "¥0.00";
                }
            } else {
                price = CommonUtils.getInstance().formatAmt(vo.salesPrice, 2);
            }
            if (i == 0) {
                IImageLoader.getInstance().loadImage(getContext(), vo.listImage,
                        holder.getView(R.id.img_logo_left), 0);
                holder.setText(R.id.tv_title_left, vo.courseTitle);
                holder.setText(R.id.tv_amt_left, price);
                TextView tv = holder.getView(R.id.tv_amt_old_left);
                // salePrice is null except for promotions, and a null value clears the old price
                // text.
                tv.setText(salePrice);
                // setFlags replaces the paint's flags as a whole, leaving only strike-through and
                // anti-aliasing.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Each bind replaces the listener, so a recycled card opens and reports the course
                // it currently shows. The click is logged with fixed list page labels and the
                // course title.
                holder.getView(R.id.ll_topic_left).setOnClickListener(view -> {
                    CourseActivity.launch(getContext(), vo.courseCode);

                    GIOUtil.clickCourse("训练营列表", "训练营列表页",
                            vo.courseTitle, null);
                });
            } else if (i == 1) {
                // The right card repeats the left card's binding on the right-side views.
                IImageLoader.getInstance().loadImage(getContext(), vo.listImage,
                        holder.getView(R.id.img_logo_right), 0);
                holder.setText(R.id.tv_title_right, vo.courseTitle);
                holder.setText(R.id.tv_amt_right, price);
                TextView tv = holder.getView(R.id.tv_amt_old_right);
                tv.setText(salePrice);
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.getView(R.id.ll_topic_right).setOnClickListener(view -> {
                    CourseActivity.launch(getContext(), vo.courseCode);
                    GIOUtil.clickCourse("训练营列表", "训练营列表页",
                            vo.courseTitle, null);
                });
            }
        }
    }

}
