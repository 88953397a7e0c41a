/*
 * Binds top-level comments (ProductMessageVo) into rows showing the author, time, like count and
 * like state, the comment text in an ExpandableTextView, and its replies as TextViews rebuilt on
 * each bind. The last data row gets a bottom-rounded background. Links in the comment text open a
 * web page or a user's notes, or the login screen when signed out. The expand state is stored on
 * the item and restored on rebind. Child click ids are registered so the caller's item-child click
 * handler receives taps on the row's parts.
 */
package com.brironex.app.note.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.interfaces.StatusType;
import com.brironex.app.note.view.ExpandableTextView;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteSecondCommentListAdapter extends BaseQuickAdapter<ProductMessageVo, BaseViewHolder> {
    public NoteSecondCommentListAdapter() {
        super(R.layout.item_comment_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductMessageVo item) {
        // The adapter position includes header rows, so the last data row is at size + headers -
        // 1. With 3 comments and 1 header, position 3 gets the rounded bottom and the others plain
        // white.
        initData(helper, item);
        helper.setBackgroundResource(R.id.rl_comment_content_layout,
                helper.getAdapterPosition() == (getData().size() + getHeaderLayoutCount() - 1)
                        ? R.drawable.shape_solid_white_corner_bottom_5dp
                        : R.color.white);
        // Registers the same ids as initListener, so the adapter's child-click listener gets taps
        // on the avatar, text, replies block, like, reply and more views.
        addChildClickViewIds(R.id.rl_avatar, R.id.tv_comment_content, R.id.ll_comment_second_main_layout,
                R.id.ll_comment_approval, R.id.rl_comment_reply, R.id.img_comment_more);
    }

    //数据初始化
    private void initData(final BaseViewHolder helper, final ProductMessageVo item) {

        // item.user is read directly here and below, so each comment needs a user object.
        IImageLoader.getInstance().loadImage(getContext(), item.user.headImage, helper.getView(R.id.img_user_head), 0);
        // Same badge rule as elsewhere: official wins over VIP, and with neither flag the icon is
        // cleared.
        if (item.user.isVip == 1 && item.user.isOfficial == 0) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_vip);
        } else if (item.user.isOfficial == 1) {
            helper.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_official);
        } else {
            helper.setImageDrawable(R.id.img_user_icon, null);
        }

        helper.setText(R.id.tv_comment_user_nickname, item.user.nickName);
        helper.setText(R.id.tv_comment_publish_time, item.createTime);

        // The more button is shown only on the signed-in user's own comments.
        helper.setVisible(R.id.img_comment_more, item.userCode.equals(UserUtils.getUserCode()));
        //点赞数量
        if (StringUtils.hasNum(item.likeCount + "") && item.likeCount > 0) {
            helper.setText(R.id.tv_comment_approval_count, String.valueOf(item.likeCount));
            helper.setGone(R.id.tv_comment_approval_count, false);
        } else {
            helper.setGone(R.id.tv_comment_approval_count, true);
        }
        //点赞样式
        if (item.isLiked == 1) {
            helper.setBackgroundResource(R.id.iv_comment_approval, R.mipmap.ic_note_item_best_select);
        } else {
            helper.setBackgroundResource(R.id.iv_comment_approval, R.mipmap.ic_note_item_best);
        }

        //加载更多二级评论
        TextView loadMore = helper.getView(R.id.tv_show_more_second_comment_lines);
        // replyMessageCount is the total number of replies, while replyMessageList holds those
        // loaded. With 5 total and 2 loaded, the "more" line shows with 5 filled into the string;
        // with 2 of 2 it is hidden.
        int secondCommentSize = item.replyMessageCount;
        int loadMoreSize = item.replyMessageList.size();
        if (secondCommentSize > loadMoreSize) {
            loadMore.setVisibility(item.replyMessageCount > item.replyMessageList.size() ? View.VISIBLE : View.GONE);
            loadMore.setText(String.format(getContext().getResources().getString(R.string.msg_second_note_comment_lines), String.valueOf(item.replyMessageCount)));
            Drawable d = getContext().getResources().getDrawable(R.mipmap.ic_right_blue);
            int imgSize = (int) getContext().getResources().getDimension(R.dimen.dimen_8px);
            int imgHeight = (int) getContext().getResources().getDimension(R.dimen.dimen_14px);
            d.setBounds(0, 0, imgSize, imgHeight);
            // Puts a right arrow at the end of the "more" line.
            loadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
        } else {
            loadMore.setVisibility(View.GONE);
        }

        LinearLayout secondComment = helper.getView(R.id.ll_comment_second_comment);
        //是否有二级评论内容，并展示二级评论内容
        if (item.replyMessageList.size() <= 0) {
            helper.setGone(R.id.ll_comment_second_main_layout, true);
        } else {
            helper.setGone(R.id.ll_comment_second_main_layout, false);
            secondComment.removeAllViews();
        }
        // One TextView is built per loaded reply on every bind. It holds the replier's nickname in
        // a colored font, a full-width colon, then the reply text.
        for (ProductMessageVo productMessageVo : item.replyMessageList) {
            TextView tv_second_comment_content = new TextView(getContext());
            tv_second_comment_content.setTextSize(14);
            tv_second_comment_content.setTextColor(getContext().getResources().getColor(R.color.color_121c32_50));
            int spacing = (int) getContext().getResources().getDimension(R.dimen.dimen_10px);
            tv_second_comment_content.setPadding(spacing, spacing, spacing, spacing);
            tv_second_comment_content.setLineSpacing(0, 1.2F);
            //二级评论做特殊处理
            CharSequence secondCommentText = Html.fromHtml("<font color='#FF6200'>" + productMessageVo.user.nickName
                    + "</font>" + " ：" + productMessageVo.content);
            tv_second_comment_content.setText(secondCommentText);
            secondComment.addView(tv_second_comment_content);
        }


        ExpandableTextView tvCommentContent = helper.getView(R.id.tv_comment_content);
        // The text is reset only when it differs from what the view already holds, so an unchanged
        // row keeps its current layout and expand state.
        if (!tvCommentContent.getTextContent().equals(item.content)) {
            tvCommentContent.setNeedLink(item.user.isOfficial == 1);

            // Equal ids mean the comment is shown as plain text. Otherwise it is prefixed with
            // "回复@" and the replied user's name, and that user's name and code are passed to
            // setUserList.
            if (item.replyMessageId.equals(item.replyOriginMessageId)) {
                tvCommentContent.setContent(item.content);
            } else {
                List<NoteTextUserVo> userVoList = new ArrayList<>();
                userVoList.add(new NoteTextUserVo(item.replyNickName, item.replyUserCode));
                tvCommentContent.setUserList(userVoList);
                tvCommentContent.setContent("回复@" + item.replyNickName + "：" + item.content);
            }
            // Restores the expanded state recorded by the listener below; a contracted item keeps
            // the view's default.
            if (item.isExpandText) {
                tvCommentContent.setCurrStatus(item.isExpandText ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
            }
        }

        //点击事件
        tvCommentContent.setLinkClickListener((linkPosition, type, linkContent, extra) -> {
            // Signed-out users go to login instead of the link target.
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(getContext());
            } else {
                //链接类型
                switch (type) {
                    case LINK_TYPE:
                        WebActivity.launch(getContext(), linkContent, "");
                        break;
                    //@ 类型
                    case MENTION_TYPE:
                        // For a mention, linkContent is passed on as the user identifier for the
                        // notes screen.
                        UserNoteActivity.launch(getContext(), linkContent);
                        break;
                    default:
                        break;
                }
            }

        });
        //更多
        tvCommentContent.setExpandOrContractClickListener((currType) -> {
            switch (currType) {
                case STATUS_EXPAND:
                    item.isExpandText = true;
                    break;
                case STATUS_CONTRACT:
                    item.isExpandText = false;
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Registers the same child-click ids as convert; it can be called once by the owner.
     */
    public void initListener() {
        addChildClickViewIds(R.id.rl_avatar, R.id.tv_comment_content, R.id.ll_comment_second_main_layout,
                R.id.ll_comment_approval, R.id.rl_comment_reply, R.id.img_comment_more);
    }
}
