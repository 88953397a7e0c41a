/*
 * Binds a mixed list of investment-class items, each either a course or an illustrated article,
 * chosen by comparing its int item type with ProduceType's string codes. Courses show a cover
 * image and the course title. Articles show a list image and the article title. Duration, category
 * tag and a read-state title colour are applied after that. A tap opens the matching content by
 * the item's code and marks the item read in place.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.constant.ProduceType;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class InvestmentClassQuickAdapter extends BaseQuickAdapter<InvestmentProductVo, BaseViewHolder> {

    public InvestmentClassQuickAdapter() {
        super(R.layout.item_investment_class_course_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, InvestmentProductVo item) {
        holder.setText(R.id.hands_lecture_time, DateUtil.format(item.viewTime));

        // The item type is an int, so it is turned into a String before comparing with ProduceType
        // codes. An item of neither type keeps the visibility, image and title that the recycled
        // holder last had.
        if (ProduceType.TypeChapter.getType().equals(String.valueOf(item.getItemType()))) {//课程
            holder.setGone(R.id.rl_cover_img, false);
            holder.setGone(R.id.hands_lecture_tag, false);
            holder.setGone(R.id.iv_lecture_list_image, true);
            IImageLoader.getInstance().loadImage(getContext(), item.coverImage, (ImageView) holder.getView(R.id.iv_lecture_cover_image), 0);
            holder.setText(R.id.hands_lecture_title, item.courseItemTitle);

        } else if (ProduceType.TypePic.getType().equals(String.valueOf(item.getItemType()))) {//图文

            holder.setGone(R.id.rl_cover_img, true);
            holder.setGone(R.id.hands_lecture_tag, true);
            holder.setGone(R.id.iv_lecture_list_image, false);
            IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) holder.getView(R.id.iv_lecture_list_image), 0);
            holder.setText(R.id.hands_lecture_title, item.articleTitle);
        }

        // Duration is in seconds as given to DateUtil.secToTime. Zero or a negative value hides
        // both the label and its container layout.
        if (item.duration > 0) {
            holder.setText(R.id.video_duraion, DateUtil.secToTime(item.duration));
            holder.setVisible(R.id.video_duraion, true);
            holder.setVisible(R.id.hans_lectures_layout, true);
        } else {
            holder.setGone(R.id.video_duraion, true);
            holder.setGone(R.id.hans_lectures_layout, true);
        }

        // Only the first category's name is used. This block runs after the type branches and
        // overrides their tag visibility, so an article with a named category also shows its tag.
        if (!StringUtils.isEmpty(item.categoryList) && StringUtils.isNotBlank(item.categoryList.get(0).categoryName)) {
            holder.setText(R.id.hands_lecture_tag, String.format("#%s", item.categoryList.get(0).categoryName));
            holder.setVisible(R.id.hands_lecture_tag, true);
        } else {
            holder.setGone(R.id.hands_lecture_tag, true);
        }

        // An isRead of 1 picks the _50 colour variants and any other value picks the full ones.
        // CommonUtils.isDarkMode selects which pair applies.
        if (item.isRead == 1) {
            holder.setTextColorRes(R.id.hands_lecture_title, CommonUtils.isDarkMode() ? R.color.ee_50 : R.color.color_060a14_50);
        } else {
            holder.setTextColorRes(R.id.hands_lecture_title, CommonUtils.isDarkMode() ? R.color.color_ee : R.color.color_060a14);
        }

        holder.itemView.setOnClickListener(view -> {
            if (ProduceType.TypeChapter.getType().equals(String.valueOf(item.getItemType()))) {//课程

                ProduceType.goToProduceContent(getContext(), String.valueOf(item.getItemType()), item.itemCode);
            } else if (ProduceType.TypePic.getType().equals(String.valueOf(item.getItemType()))) {//图文

                ProduceType.goToProduceContent(getContext(), String.valueOf(item.getItemType()), item.articleCode);
            }
            // Setting isRead locally and rebinding this one row changes the title colour at once
            // without reloading the list. This runs even when neither branch navigated.
            item.isRead = 1;
            notifyItemChanged(holder.getLayoutPosition());
        });

    }

}
