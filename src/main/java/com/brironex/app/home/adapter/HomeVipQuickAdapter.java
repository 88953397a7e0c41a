/*
 * Binds VIP module entries from a caller-supplied list into cards with image, name, intro and a
 * course-type label. A tap opens a course item or a whole course according to productType.
 */
package com.brironex.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.constant.CourseTypeEnum;

import java.util.List;

public class HomeVipQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {

    public HomeVipQuickAdapter(List<PageModuleRelationVo> list) {
        super(R.layout.item_home_vip, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo vo) {
        IImageLoader.getInstance().loadImage(getContext(), vo.listImage, (ImageView) helper.getView(R.id.img_logo), 0);
        helper.setText(R.id.tv_title, vo.productName);
        helper.setText(R.id.tv_desc, vo.productIntro);
        // courseType is turned into a String for the key lookup. When no enum matches, tv_name is
        // not set and keeps whatever it held before.
        CourseTypeEnum courseTypeEnum = CourseTypeEnum.ofKey(String.valueOf(vo.courseType));
        if (courseTypeEnum != null) {
            helper.setText(R.id.tv_name, courseTypeEnum.getValue());
        }

        helper.itemView.setOnClickListener(v -> {
            // "1012006" opens a single course item and "1012005" opens a course. Other product
            // types do nothing on tap.
            if (vo.productType.equals("1012006")) {
                CourseItemActivity.launch(getContext(), vo.productCode);
            } else if (vo.productType.equals("1012005")) {
                CourseActivity.launch(getContext(), vo.productCode);
            }
        });
    }
}
