/*
 * Renders the answer record for a list of choice questions. Each card numbers its question, nests
 * a HomeWorkSelectItemRecordQuickAdapter for the options, and prints the correct answer and the
 * user's answer as comma-joined letters, with an explanation when there is one. The show-correct
 * flag given to the constructor is passed to every nested adapter, and when false it also hides
 * the result block.
 */
package com.brironex.app.course.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionJsonVo;

import java.util.List;

public class HomeWorkSelectRecordQuickAdapter extends BaseQuickAdapter<CourseQuestionJsonVo, BaseViewHolder> implements LoadMoreModule {

    private String[] strings = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private boolean mShowCorrect = true;

    public HomeWorkSelectRecordQuickAdapter(List<CourseQuestionJsonVo> data, boolean isShowCorrect) {
        super(R.layout.item_homework_select_record, data);
        this.mShowCorrect = isShowCorrect;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseQuestionJsonVo vo) {
        // Subtracting the header count makes the first question "1." even when headers sit above
        // it.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_name, (position + 1) + "." + vo.questionName + ("radio".equals(vo.fieldType) ? "（单选）" : "（多选）"));

        //答案选择列表
        RecyclerView rvOption = helper.getView(R.id.rv_homework_select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOption.setLayoutManager(layoutManager);
        // A new nested adapter is built on each bind, because each one holds its own question.
        rvOption.setAdapter(new HomeWorkSelectItemRecordQuickAdapter(vo, mShowCorrect));


        // Only the first entry of correctAnswer is used, the same as in the option adapter.
        List<Integer> list = StringUtils.isEmpty(vo.correctAnswer) ? null : vo.correctAnswer.get(0);
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (Integer i : list) {
                // Indexes map to letters, e.g. [0, 2] builds "A,C," and the trailing comma is then
                // removed, giving "A,C".
                stringBuilder.append(strings[i]);
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);//去掉最后一个逗号
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        for (Integer i : vo.userAnswer) {
            stringBuilder2.append(strings[i]);
            stringBuilder2.append(",");
        }
        if (stringBuilder2.length() > 0) {
            stringBuilder2.deleteCharAt(stringBuilder2.length() - 1);//去掉最后一个逗号
        }

        helper.setGone(R.id.ll_result, !mShowCorrect);
        // For a right answer the user's letters are shown as the correct answer; otherwise the
        // letters built from correctAnswer are shown.
        helper.setText(R.id.tv_success, "正确答案：" + ((vo.answerResult) ? stringBuilder2.toString() : stringBuilder.toString()));
        helper.setText(R.id.tv_my, "你的答案：" + stringBuilder2.toString());
        // Green for a right answer, orange for a wrong one.
        helper.setTextColorRes(R.id.tv_my, vo.answerResult ? R.color.color_13bf64 : R.color.color_f97e24);

        helper.setGone(R.id.tv_success_desc, StringUtils.isEmpty(vo.questionParse));
        helper.setText(R.id.tv_success_desc, "解析：" + vo.questionParse);
    }
}
