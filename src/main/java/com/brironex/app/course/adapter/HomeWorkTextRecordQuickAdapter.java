/*
 * Binds one submitted homework record: the submitted text, a picture grid, and an optional reply
 * block with the replier's account, content and pictures. Each grid is a three-column
 * GridLayoutManager backed by its own new ImageQuickAdapter, which shows at most three pictures
 * until it is expanded. The expand/collapse label under a grid toggles that adapter and is then
 * rewritten from the adapter's state. The reply block appears only when the reply content is
 * non-empty.
 */
package com.brironex.app.course.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionRecordVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class HomeWorkTextRecordQuickAdapter extends BaseQuickAdapter<CourseQuestionRecordVo, BaseViewHolder> implements LoadMoreModule {

    public HomeWorkTextRecordQuickAdapter(@Nullable List<CourseQuestionRecordVo> data) {
        super(R.layout.item_homework_text_record, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseQuestionRecordVo item) {

        holder.setText(com.brironex.prod.app.R.id.tv_content, item.textSubmitJson);
        // The toggle is hidden for three or fewer pictures, because the collapsed grid already
        // shows all of them; picList must be non-null here.
        holder.setGone(R.id.tv_open, item.picList.size() <= 3);
        // 讨论区图片
        RecyclerView rvImage = holder.getView(R.id.rv_image);
        // A fresh layout manager and adapter are created on every bind, so a rebound row always
        // starts with its grid collapsed.
        rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImageQuickAdapter adapter = new ImageQuickAdapter(item.picList);
        rvImage.setAdapter(adapter);
        // The listener captures this bind's adapter. changeIsOpen rebinds the grid, and the label
        // is then switched to match the new state.
        holder.getView(R.id.tv_open).setOnClickListener(view -> {
            adapter.changeIsOpen();
            holder.setText(R.id.tv_open, adapter.isOpen() ? "收起" : "展开");
        });
        // A new adapter starts collapsed, so on bind this sets the expand label.
        holder.setText(R.id.tv_open, adapter.isOpen() ? "收起" : "展开");

        if (!StringUtils.isEmpty(item.replyContent)) {
            holder.setGone(R.id.ll_reply, false);
            holder.setText(R.id.tv_reply_name, item.replyAccount);
            holder.setText(R.id.tv_reply_content, item.replyContent);
            // Same three-picture rule as above; replyPicList must be non-null whenever reply
            // content is present.
            holder.setGone(R.id.tv_reply_open, item.replyPicList.size() <= 3);
            // 讨论区图片
            RecyclerView rvReplyImage = holder.getView(R.id.rv_reply_image);
            rvReplyImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ImageQuickAdapter replyAdapter = new ImageQuickAdapter(item.replyPicList);
            rvReplyImage.setAdapter(replyAdapter);
            holder.getView(R.id.tv_reply_open).setOnClickListener(view -> {
                replyAdapter.changeIsOpen();
                holder.setText(R.id.tv_reply_open, replyAdapter.isOpen() ? "收起" : "展开");
            });
            holder.setText(R.id.tv_reply_open, replyAdapter.isOpen() ? "收起" : "展开");
        } else {
            holder.setGone(R.id.ll_reply, true);
        }
    }
}
