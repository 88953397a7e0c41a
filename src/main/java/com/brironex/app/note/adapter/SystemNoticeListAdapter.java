/*
 * Renders SystemNoticeVo notices as item_notice_system_list rows with title, content, formatted
 * creation time and an optional poster. The poster and its companion view appear only when
 * imageUrl is non-empty. The detail button row appears only when targetType is present and no
 * poster image is set.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.note.bean.SystemNoticeVo;
import com.brironex.app.note.utils.NoteUtil;

public class SystemNoticeListAdapter extends BaseQuickAdapter<SystemNoticeVo, BaseViewHolder> {

    private String type = "";

    public SystemNoticeListAdapter() {
        super(R.layout.item_notice_system_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeVo item) {

        helper.setGone(R.id.iv_poster, StringUtils.isEmpty(item.imageUrl));
        helper.setGone(R.id.view_poster, StringUtils.isEmpty(item.imageUrl));
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.title);
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.content);
        helper.setText(com.brironex.prod.app.R.id.tv_time, NoteUtil.formatNoteTime(item.createTime));
        IImageLoader.getInstance().loadImage(getContext(), item.imageUrl, helper.getView(R.id.iv_poster), 0);
        //查看详情按钮
        helper.setGone(R.id.ll_detail, StringUtils.isEmpty(item.targetType) || StringUtils.isNotBlank(item.imageUrl));
        // Uses the same condition as the detail button so the divider hides together with it. For
        // example, targetType set with an empty imageUrl shows both, while any non-blank imageUrl
        // hides both.
        helper.setGone(R.id.view_line_detail, StringUtils.isEmpty(item.targetType) || StringUtils.isNotBlank(item.imageUrl));
    }

    public void setType(String type) {
        this.type = type;
    }
}
