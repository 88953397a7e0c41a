/*
 * Binds each homework question to a text row built from item_homework_text, in a list that also
 * supports load-more paging. The title row is hidden when the question has no title. The hint line
 * is hidden when there is no description; otherwise it shows the description after a fixed prefix.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionJsonVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class HomeWorkTextQuickAdapter extends BaseQuickAdapter<CourseQuestionJsonVo, BaseViewHolder> implements LoadMoreModule {

    public HomeWorkTextQuickAdapter(@Nullable List<CourseQuestionJsonVo> data) {
        super(R.layout.item_homework_text, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseQuestionJsonVo item) {
        // setGone(true) removes the title row from layout rather than just hiding it, so an
        // untitled question takes no vertical space; StringUtils.isEmpty decides when that
        // happens.
        holder.setGone(R.id.ll_title, StringUtils.isEmpty(item.questionTitle));
        holder.setText(com.brironex.prod.app.R.id.tv_title, item.questionTitle);
        holder.setText(com.brironex.prod.app.R.id.tv_desc, item.questionName);
        holder.setGone(com.brironex.prod.app.R.id.tv_hint, StringUtils.isEmpty(item.questionDesc));
        holder.setText(com.brironex.prod.app.R.id.tv_hint, "提示：" + item.questionDesc);
    }
}
