/*
 * Binds comment rows under a note: avatar and badge, nickname, time, like count and icon,
 * expandable body with links, and the replies included with the comment as inline lines. A caller
 * sets setClickLikeIndex before refreshing a row, and that row then plays the like animation once;
 * the index is cleared when the animation load begins. initListener registers the child views
 * whose taps the owner handles through the library's child click listener. The last data row gets
 * a background with rounded bottom corners.
 */
package com.brironex.app.note.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.note.interfaces.StatusType;
import com.brironex.app.note.utils.NoteUtil;
import com.brironex.app.note.view.ExpandableTextView;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 评论区域
 */
public class NoteDetailCommentListAdapter extends BaseQuickAdapter<ProductMessageVo, BaseViewHolder> {

    /**
     * This is a data index, not an adapter position. -1 means no like animation is pending.
     */
    private int mClickLikeIndex = -1;

    public NoteDetailCommentListAdapter() {
        super(R.layout.item_note_comment);
    }

    public void setClickLikeIndex(int clickLikeIndex) {
        mClickLikeIndex = clickLikeIndex;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ProductMessageVo productMessageVo) {
        initData(baseViewHolder, productMessageVo);

        // A row is last when its adapter position equals the data size plus the header count minus
        // one. For example, with one header and 5 comments that is position 5. The last row gets
        // the rounded-bottom shape and other rows a flat color, each in a light or dark variant.
        baseViewHolder.setBackgroundResource(R.id.rl_comment_content_layout, baseViewHolder.getAdapterPosition() ==
                getData().size() + getHeaderLayoutCount() - 1 ? CommonUtils.isDarkMode() ?
                R.drawable.shape_solid_21232a_corner_bottom_5dp : R.drawable.shape_solid_white_corner_bottom_5dp :
                CommonUtils.isDarkMode() ? R.color.color_21232a : R.color.white);
    }

    private void initData(BaseViewHolder holder, ProductMessageVo item) {
        // A missing user is replaced by an empty UserInfoBean, so the reads below see default
        // field values instead of a null user.
        UserInfoBean userInfoBean = null;
        if (item.user != null) {
            userInfoBean = item.user;
        } else {
            userInfoBean = new UserInfoBean();
        }

        IImageLoader.getInstance().loadImage(getContext(), userInfoBean.headImage, holder.getView(com.brironex.prod.app.R.id.img_user_head), 0);
        // The official badge wins: isOfficial 1 shows it even for a VIP. The VIP icon needs isVip
        // 1 and isOfficial 0. Otherwise the icon is cleared so a recycled row loses the previous
        // badge.
        if (userInfoBean.isVip == 1 && userInfoBean.isOfficial == 0) {
            holder.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_vip);
        } else if (userInfoBean.isOfficial == 1) {
            holder.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_official);
        } else {
            holder.setImageDrawable(R.id.img_user_icon, null);
        }
        holder.setText(R.id.tv_comment_user_nickname, StringUtils.ofEmpty(userInfoBean.nickName));
        //设置发布时间
        holder.setText(R.id.tv_comment_publish_time, NoteUtil.formatNoteTime(item.createTime));


        // The more button is shown only on the signed-in user's own comments. When userCode is
        // blank its visibility is left as the view had it.
        if (StringUtils.isNotBlank(item.userCode)) {
            holder.setVisible(R.id.img_comment_more, item.userCode.equals(UserUtils.getUserCode()));
        }

        // The count label appears only for a positive like count and is hidden otherwise.
        if (StringUtils.hasNum("" + item.likeCount) && item.likeCount > 0) {
            holder.setText(R.id.tv_comment_approval_count, String.valueOf(item.likeCount));
            holder.setGone(R.id.tv_comment_approval_count, false);
        } else {
            holder.setGone(R.id.tv_comment_approval_count, true);
        }

        //判断是否有赞
        if (item.isLiked == 1) {
            // Header rows are subtracted so the adapter position lines up with the data index. For
            // example, with one header, a like on data index 2 matches adapter position 3. Only
            // that row animates; other liked rows get the static selected icon.
            if (mClickLikeIndex == holder.getAdapterPosition() - getHeaderLayoutCount()) {
                setLikeAnim((ImageView) holder.getView(R.id.iv_comment_approval));
            } else {
                holder.setImageResource(R.id.iv_comment_approval, R.mipmap.ic_note_item_best_select);
            }
        } else {
            holder.setImageResource(R.id.iv_comment_approval, CommonUtils.isDarkMode() ?
                    R.mipmap.ic_note_item_best_dark : R.mipmap.ic_note_item_best);
        }

        //二级评论信息
        TextView lines_second_comment = holder.getView(R.id.tv_show_more_second_comment_lines);
        // The show-more line appears only when the server's reply count exceeds the replies
        // included in the item. For example, 5 replies with 2 included shows it, with 5 formatted
        // into the string resource. Its right-hand arrow drawable is sized from the dimen_8px and
        // dimen_14px resources.
        if (item.replyMessageCount > item.replyMessageList.size()) {
            lines_second_comment.setVisibility(item.replyMessageCount > item.replyMessageList.size() ?
                    View.VISIBLE : View.GONE);
            lines_second_comment.setText(String.format(getContext().getResources().getString(R.string.msg_second_note_comment_lines),
                    item.replyMessageCount + ""));
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_right_blue);
            drawable.setBounds(0, 0,
                    (int) getContext().getResources().getDimension(R.dimen.dimen_8px),
                    (int) getContext().getResources().getDimension(R.dimen.dimen_14px));
            lines_second_comment.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else {
            lines_second_comment.setVisibility(View.GONE);
        }

        ExpandableTextView content = holder.getView(R.id.tv_comment_content);

        // The body is reset only when its text differs from what the view already holds, so
        // rebinding the same comment keeps its expanded or collapsed state. Links are enabled only
        // for official authors, and the expanded state is applied only for items flagged
        // isExpandText.
        if (!content.getTextContent().equals(item.content)) {
            content.setNeedLink(userInfoBean.isOfficial == 1);
            content.setContent(item.content);
            if (item.isExpandText) {
                content.setCurrStatus(item.isExpandText ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
            }
        }
        // The listener is installed on every bind. A link tap from a signed-out user opens login.
        // Only LINK_TYPE opens a web page, with an empty title, and other types do nothing.
        content.setLinkClickListener((position, type, url, topic) -> {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(getContext());
            } else {
                switch (type) {
                    case LINK_TYPE:
                        WebActivity.launch(getContext(), url, "");
                        break;
                }
            }

        });

        LinearLayout second_comment_layout = holder.getView(R.id.ll_comment_second_comment);

        // Without replies the whole reply block is hidden. Otherwise the container is emptied
        // first, because a recycled row would still hold the previous comment's reply lines.
        if (item.replyMessageList.size() <= 0) {
            holder.setGone(R.id.ll_comment_second_main_layout, true);
        } else {
            holder.setGone(R.id.ll_comment_second_main_layout, false);
            second_comment_layout.removeAllViews();
        }

        //设置二级评论的布局
        for (ProductMessageVo commentVo : item.replyMessageList) {
            // Each reply line is a new dark-aware text view built in code, with 14sp text, padding
            // from the dimen_10px resource on all sides and a 1.2 line spacing multiplier.
            Jane7DarkTextView showTextView = new Jane7DarkTextView(getContext());
            showTextView.setTextSize(14);
            showTextView.setTextColor(getContext().getResources().getColor(R.color.color_text));
            showTextView.setDarkColor(getContext().getResources().getColor(R.color.color_ee));
            int padding10 = (int) getContext().getResources().getDimension(R.dimen.dimen_10px);
            showTextView.setPadding(padding10, padding10, padding10, padding10);
            showTextView.setLineSpacing(0, 1.2f);
            // The nickname and content are HTML-escaped before being placed in the markup, so tags
            // typed by users show as text rather than being parsed. Only the colored name span
            // comes from the fixed markup, and a missing reply user gives an empty name.
            showTextView.setText(Html.fromHtml("<font color='#FF6C00'>" + TextUtils.htmlEncode(String.valueOf(commentVo.user != null ? commentVo.user.nickName : ""))
                    + "</font> ：" + TextUtils.htmlEncode(String.valueOf(commentVo.content))));

            second_comment_layout.addView(showTextView);
        }
    }

    //设置喜欢动画
    private void setLikeAnim(ImageView imageView) {
        // The index is cleared first, so later rebinds of this row show the static liked icon
        // instead of replaying the animation.
        mClickLikeIndex = -1;

        // Only a GifDrawable result is used; any other drawable type leaves the icon as it was.
        Glide.with(getContext())
                .load(R.mipmap.gif_note_best)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // A loop count of 1 plays the animation once. When it ends, the
                            // callback unregisters itself and swaps in the static selected icon.
                            gifDrawable.setLoopCount(1);
                            imageView.setImageDrawable(resource);
                            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    gifDrawable.unregisterAnimationCallback(this);
                                    imageView.setImageResource(R.mipmap.ic_note_item_best_select);

                                }
                            });
                            gifDrawable.start();
                        }
                    }
                });
    }

    /**
     * Registers the avatar, body, reply block, like area, reply button and more button as child
     * click targets. Without this call the library's child click listener gets no taps from them.
     */
    public void initListener() {
        addChildClickViewIds(R.id.rl_avatar, R.id.tv_comment_content, R.id.ll_comment_second_main_layout,
                R.id.ll_comment_approval, R.id.rl_comment_reply, R.id.img_comment_more);
    }

}
