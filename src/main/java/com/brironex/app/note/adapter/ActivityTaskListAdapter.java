/*
 * Binds product entries into task list rows with a title, a label derived from the product type, a
 * poster image and a completion badge. Tapping a row hands the item's type and code to
 * ProduceType.goToProduceContent, which decides where to navigate.
 */
package com.brironex.app.note.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.user.bean.ProductVo;

public class ActivityTaskListAdapter extends BaseQuickAdapter<ProductVo, BaseViewHolder> {

    public ActivityTaskListAdapter() {
        super(R.layout.item_activity_task_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductVo item) {
        // A null entry returns before any view is touched, so a recycled row keeps whatever it
        // showed before.
        if (item == null) {
            return;
        }

        helper.setText(com.brironex.prod.app.R.id.tv_title, item.name);

        // The label stays empty for a blank type or for any type matching neither the chapter
        // constant nor the picture constant.
        String type = "";
        if(!StringUtils.isBlank(item.type)) {
            if(item.type.equals(ProduceType.TypeChapter.getType()))
                type = "课程";
            else if(item.type.equals(ProduceType.TypePic.getType()))
                type = "图文类型";
        }

        helper.setText(R.id.tv_course, type);

        IImageLoader.getInstance().loadImage(getContext(), item.imageUrl, helper.getView(R.id.iv_poster), 0);

        // The badge is hidden only when isCompleted is 0. Any other value keeps it visible, but
        // only 1 gets the finish icon and other values show no image.
        helper.setImageResource(R.id.iv_status, item.isCompleted == 1 ? R.mipmap.ic_task_finish_ff6c00 : 0);
        helper.setGone(R.id.iv_status, item.isCompleted==0);

        helper.itemView.setOnClickListener((v)-> {
            ProduceType.goToProduceContent(getContext(), item.type, item.code);
        });
    }
}
