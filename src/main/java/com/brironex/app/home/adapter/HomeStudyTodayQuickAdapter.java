/*
 * Renders today's study items with an image, name, subtitle, duration and completion icon. The
 * subtitle comes from productType and subType. A tap hands productType, productCode and subType to
 * ProduceType.goToProduceContent, which decides where to go.
 */
package com.brironex.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.home.bean.StudyTodayDataVo;

import java.util.ArrayList;

public class HomeStudyTodayQuickAdapter extends BaseQuickAdapter<StudyTodayDataVo, BaseViewHolder> implements LoadMoreModule {

    public HomeStudyTodayQuickAdapter() {
        super(R.layout.item_home_study_today, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper,  StudyTodayDataVo vo) {
        IImageLoader.getInstance().loadImage(getContext(), vo.productImage, (ImageView) helper.getView(R.id.img_logo), 0);
        helper.setText(R.id.tv_title, vo.productName);
        String desc = "";
        //课程
        if ("1012006".equals(vo.productType)) {
            desc = vo.courseTitle;
        } else if ("1012008".equals(vo.productType)) {
            if ("1041004".equals(vo.subType) || "1041010".equals(vo.subType) || "1041012".equals(vo.subType)) {
                desc = "投资百宝箱";
            } else if ("1041005".equals(vo.subType) || "1041009".equals(vo.subType)) {
                desc = "早晨看日报";
            }
        }

        helper.setText(R.id.tv_desc, desc);
        // A zero duration hides the time view. The text is still set from the duration in seconds.
        helper.setGone(R.id.tv_time, vo.duration == 0);
        helper.setText(R.id.tv_time, DateUtil.secToTime(vo.duration));

        // Checked in order: not completed shows no icon; homework required but not submitted shows
        // the study icon; otherwise isCompleted == 1 shows the success icon.
        if (vo.isCompleted == 0) {
            helper.setImageDrawable(R.id.iv_icon, null);
        } else if (vo.hasHomework == 1 && vo.isHomework == 0) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_course_item_study);
        } else if (vo.isCompleted == 1) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_course_item_success);
        }
        helper.itemView.setOnClickListener(v -> ProduceType.goToProduceContent(getContext(), vo.productType, vo.productCode, vo.subType));
    }
}
