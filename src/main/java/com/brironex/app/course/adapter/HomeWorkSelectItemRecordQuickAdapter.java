/*
 * Shows the options of one answered choice question and marks each as correct, wrong or
 * unselected. convert uses the answer result and the show-correct flag to decide which index list
 * counts as correct, then setTextStyle maps the chosen state to text colour, background and icon.
 * The question is fixed at construction, and its option list is the adapter data.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionJsonVo;

import java.util.List;

public class HomeWorkSelectItemRecordQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private String[] mTagEnglish = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private CourseQuestionJsonVo vo;
    /**
     * When false, the correct answer is not revealed: only the user's choices are marked, and all
     * of them as correct.
     */
    private boolean mShowCorrect = true;

    public HomeWorkSelectItemRecordQuickAdapter(CourseQuestionJsonVo vo, boolean isShowCorrect) {
        super(R.layout.item_homework_select_item, vo.optionList);
        this.vo = vo;
        this.mShowCorrect = isShowCorrect;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.tv_name, String.format("%s. %s", helper.getAdapterPosition() >= mTagEnglish.length ? "" : mTagEnglish[helper.getAdapterPosition()],
                s));

        //单选多选题
        int layoutPosition = helper.getLayoutPosition();
        // useList holds the user's chosen indexes; list ends up holding the indexes to mark as
        // correct.
        List<Integer> list, useList = vo.userAnswer, correctList = null;
        boolean isResult = vo.answerResult;
        // For a right answer the user's choices are the correct ones; otherwise the first entry of
        // correctAnswer supplies the correct indexes.
        if (vo.answerResult) {
            list = useList;
        } else {
            correctList = StringUtils.isEmpty(vo.correctAnswer) ? null : vo.correctAnswer.get(0);
            list = correctList;
        }
        if (!mShowCorrect) {
            list = useList;
            isResult = true;
        }
        // Example: a radio question with correct [1] and user [2] marks option 1 correct, option 2
        // wrong and the rest unselected; for a wrong multi-choice answer isResult is false, so no
        // option is marked correct and the user's picks show as wrong.
        if (!StringUtils.isEmpty(list) && list.contains(layoutPosition) && (isResult || "radio".equals(vo.fieldType))) {
            setTextStyle(helper, 1);
        } else if (!StringUtils.isEmpty(useList) && useList.contains(layoutPosition)) {
            setTextStyle(helper, 0);
        } else {
            setTextStyle(helper, 2);
        }
    }

    /**
     * Type 0 is a wrong pick, 1 a correct one and any other value unselected; the unselected style
     * also clears the icon, so a recycled row loses its old mark.
     */
    public void setTextStyle(BaseViewHolder helper, int type) {
        if (type == 0) {//错误
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.color_ff3a3a)));
            helper.setBackgroundResource(R.id.ll_item, DarkUtils.isDarkMode(R.drawable.homework_select_item_red, R.drawable.shape_solid_2b2f38_corner_3dp));
            helper.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_homework_select_item_error, R.mipmap.ic_screen_error));
        } else if (type == 1) {//正确
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee)));
            helper.setBackgroundResource(R.id.ll_item, DarkUtils.isDarkMode(R.drawable.homework_select_item_green, R.drawable.shape_solid_0ccb8b_corner_3dp));
            helper.setImageResource(R.id.img_logo, R.mipmap.ic_homework_select_item_success);
        } else {//未选择
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.ee_80)));
            helper.setBackgroundResource(R.id.ll_item, DarkUtils.isDarkMode(R.drawable.homework_select_item_grey, R.drawable.shape_solid_2b2f38_corner_3dp));
            helper.setImageDrawable(R.id.img_logo, null);
        }
    }
}
