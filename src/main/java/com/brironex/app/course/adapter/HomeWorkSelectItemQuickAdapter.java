/*
 * Lists the options of one choice question, gives each a letter label and highlights the options
 * whose index appears in the user's answer. setVo must be called before binding because convert
 * reads the stored question; it loads that question's options as the data and re-binds.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.bean.CourseQuestionJsonVo;

import java.util.ArrayList;

public class HomeWorkSelectItemQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    /**
     * Letters for option labels; an option past the 26th gets an empty label, e.g. index 26 prints
     * ". text".
     */
    private String[] mTagEnglish = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private CourseQuestionJsonVo vo;

    public HomeWorkSelectItemQuickAdapter() {
        super(R.layout.item_homework_select_item, new ArrayList<>());
    }

    public void setVo(CourseQuestionJsonVo vo) {
        this.vo = vo;
        // The option list becomes the adapter data, so row positions line up with the indexes
        // stored in userAnswer.
        setNewData(vo.optionList);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.tv_name, String.format("%s. %s", helper.getAdapterPosition() >= mTagEnglish.length ? "" : mTagEnglish[helper.getAdapterPosition()],
                s));

        //单选多选题
        int layoutPosition = helper.getLayoutPosition();
        // A null answer list means nothing has been chosen yet, so every option is drawn
        // unselected.
        if (vo.userAnswer != null) {
            setTextSelect(helper, vo.userAnswer.contains(layoutPosition));
        } else {
            setTextSelect(helper, false);
        }
    }


    /**
     * A selected option gets orange text and a yellow background; otherwise DarkUtils picks one of
     * two colour and background resources by display mode.
     */
    public void setTextSelect(BaseViewHolder helper, boolean isSelect) {
        if (isSelect) {
            helper.setTextColorRes(R.id.tv_name, R.color.color_ff9600);
            helper.setBackgroundResource(R.id.ll_item, R.drawable.homework_select_item_yellow);
        } else {
            helper.setTextColorRes(R.id.tv_name, DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee));
            helper.setBackgroundResource(R.id.ll_item, DarkUtils.isDarkMode(R.drawable.homework_select_item_grey, R.drawable.shape_solid_21232a_corner_3dp));
        }
    }
}
