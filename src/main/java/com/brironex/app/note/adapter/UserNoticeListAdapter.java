/*
 * Binds UserNoticeVo interaction notices into item_notice_user_list rows and wires taps to other
 * screens. Each row shows sender head image, nickname, note text, time, an optional reply line and
 * a target snippet chosen by targetType. Tapping the user area opens that user's notes. Tapping
 * the content opens the note detail or the product message screen, depending on the target.
 */
package com.brironex.app.note.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ProductMessageActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.note.bean.UserNoticeVo;
import com.brironex.app.note.constant.NoticeTypeEnum;
import com.brironex.app.note.constant.UserNoticeTargetTypeEnum;
import com.brironex.app.note.utils.NoteUtil;

public class UserNoticeListAdapter extends BaseQuickAdapter<UserNoticeVo, BaseViewHolder> {

    /**
     * Compared with NoticeTypeEnum.MESSAGE's code in convert to decide whether the reply line may
     * show. Rows bound before setType use the initial value.
     */
    private String type = "";

    public UserNoticeListAdapter() {
        super(R.layout.item_notice_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserNoticeVo item) {

        IImageLoader.getInstance().loadImage(getContext(), item.headImage, helper.getView(com.brironex.prod.app.R.id.img_user_head), 0);
        helper.setText(com.brironex.prod.app.R.id.tv_name, item.nickName);
        helper.setText(com.brironex.prod.app.R.id.tv_hint, item.noteText);
        helper.setText(com.brironex.prod.app.R.id.tv_time, NoteUtil.formatNoteTime(item.createTime));
        //回复内容
        if (type.equals(NoticeTypeEnum.MESSAGE.getCode())) {
            helper.setGone(R.id.tv_desc_replay, StringUtils.isEmpty(item.replyMessage));
            helper.setText(R.id.tv_desc_replay, item.replyMessage);
        } else {
            helper.setGone(R.id.tv_desc_replay, true);
        }
        // Stays null for any targetType other than the note and message codes, and that null is
        // what tv_desc receives.
        String content = null;
        if (UserNoticeTargetTypeEnum.NOTE.getCode().equals(item.targetType)) {
            //笔记内容
            if (!StringUtils.isEmpty(item.targetCode)) {
                content = item.noteDesc;
            } else {
                content = "已删除";
            }
        } else if (UserNoticeTargetTypeEnum.MESSAGE.getCode().equals(item.targetType)) {
            //留言内容
            if (!StringUtils.isEmpty(item.targetMessageProduct)) {
                // Presence is judged by targetMessageProduct, not by the message text, so a
                // product code with an empty targetMessage still shows empty text.
                content = item.targetMessage;
            } else {
                content = "已删除";
            }
        }
        // Literal backslash-n sequences become real line breaks, so a\nb shows on two lines. Null
        // or blank content passes through unchanged.
        helper.setText(com.brironex.prod.app.R.id.tv_desc, StringUtils.isNotBlank(content) ? content.replace("\\n", "\n") : content);

        helper.getView(com.brironex.prod.app.R.id.ll_user).setOnClickListener(v -> UserNoteActivity.launch(getContext(), item.userCode));
        helper.getView(com.brironex.prod.app.R.id.ll_content).setOnClickListener(v -> {
            if (UserNoticeTargetTypeEnum.NOTE.getCode().equals(item.targetType) && !StringUtils.isEmpty(item.targetCode)) {
                NoteDetailActivity.launch(getContext(), item.targetCode);
            } else if (UserNoticeTargetTypeEnum.MESSAGE.getCode().equals(item.targetType) && !StringUtils.isEmpty(item.targetMessageProduct)) {
                //商品留言
                if (item.targetMessageType.equals("1048001")) {
                    // For this message type code, the product code goes to ProductMessageActivity
                    // as the productCode extra. The other code opens the note detail with the same
                    // value, and any other code does nothing.
                    Intent detailIntent = new Intent(getContext(), ProductMessageActivity.class);
                    detailIntent.putExtra("productCode", item.targetMessageProduct);
                    getContext().startActivity(detailIntent);
                } else if (item.targetMessageType.equals("1048002")) {
                    //笔记留言
                    NoteDetailActivity.launch(getContext(), item.targetMessageProduct);
                }
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }
}
