/*
 * Binds rows of a paged product message list, which implements the load-more module. Each row
 * shows the author's circular avatar, name, text, a like count with a liked or unliked icon, and a
 * three-column picture grid backed by a fresh ImageQuickAdapter. An optional reply block is built
 * the same way. Each grid's 展开/收起 button flips that nested adapter's open state and relabels
 * itself, and it is hidden when there are three or fewer pictures.
 */
package com.brironex.app.course.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.ArrayList;

public class ProductMessageQuickAdapter extends BaseQuickAdapter<ProductMessageVo, BaseViewHolder>
        implements LoadMoreModule {

    public ProductMessageQuickAdapter() {
        super(R.layout.item_product_message, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMessageVo message) {
        // 商品留言显示
        UserInfoBean userInfoBean = message.user;
        IImageLoader.getInstance().loadImageCircle(getContext(), userInfoBean.headImage,
                (ImageView) helper.getView(R.id.img_head), 0);
        helper.setText(R.id.tv_name, userInfoBean.nickName);
        helper.setText(R.id.tv_content, message.content);
        helper.setText(R.id.tv_like, String.valueOf(message.likeCount));
        // setGone with true hides the toggle: a picList of size 3 hides it, size 4 shows it.
        // picList must be non-null, or size() throws.
        helper.setGone(R.id.tv_open, message.picList.size() <= 3);
        TextView tvLike = helper.getView(R.id.tv_like);
        // isLiked 0 selects the plain icon; any other value selects the highlighted one.
        int likeId = message.isLiked == 0 ? R.mipmap.ic_course_item_bottom_like : R.mipmap.ic_course_item_bottom_like_select;
        Drawable drawableTop = getContext().getResources().getDrawable(likeId);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        // Puts the icon in the right-hand slot of the like text.
        tvLike.setCompoundDrawables(null, null, drawableTop, null);
        RecyclerView rvImmage = helper.getView(R.id.rv_image);
        rvImmage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new nested adapter is built on each bind, and the button label is read back from it
        // rather than stored in the row.
        ImageQuickAdapter imageQuickAdapter = new ImageQuickAdapter(message.picList);
        rvImmage.setAdapter(imageQuickAdapter);
        // The handler captures the nested adapter from this bind, so it toggles the grid currently
        // shown in this row.
        helper.getView(R.id.tv_open).setOnClickListener(v -> {
            imageQuickAdapter.changeIsOpen();
            helper.setText(R.id.tv_open, imageQuickAdapter.isOpen() ? "收起" : "展开");
        });
        // Sets the starting label so a recycled holder does not keep the previous row's text.
        helper.setText(R.id.tv_open, imageQuickAdapter.isOpen() ? "收起" : "展开");

        // 商品留言回复内容为空时隐藏回复
        if (StringUtils.isEmpty(message.replyContent)){
            helper.setGone(R.id.ll_reply, true);
        }else {
            // Every reply view is set below so a recycled holder shows this message's reply.
            // replyPicList must be non-null whenever replyContent is non-empty.
            helper.setGone(R.id.ll_reply, false);
            helper.setText(R.id.tv_reply_name, message.replyAccount);
            helper.setText(R.id.tv_reply_content, message.replyContent);
            helper.setText(R.id.tv_reply_like, String.valueOf(message.replyLikeCount));
            helper.setGone(R.id.tv_reply_open, message.replyPicList.size() <= 3);
            TextView tvReplyLike = helper.getView(R.id.tv_reply_like);
            // Same rule as for the message: isReplyLiked 0 gives the plain icon, anything else the
            // highlighted one.
            int likeReplyId = message.isReplyLiked == 0 ? R.mipmap.ic_course_item_bottom_like : R.mipmap.ic_course_item_bottom_like_select;
            Drawable drawableReplyTop = getContext().getResources().getDrawable(likeReplyId);
            drawableReplyTop.setBounds(0, 0, drawableReplyTop.getMinimumWidth(), drawableReplyTop.getMinimumHeight());
            tvReplyLike.setCompoundDrawables(null, null, drawableReplyTop, null);
            ImageQuickAdapter replyPicQuickAdapter = new ImageQuickAdapter(message.replyPicList);
            RecyclerView rvReplyImage = helper.getView(R.id.rv_reply_image);
            rvReplyImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvReplyImage.setAdapter(replyPicQuickAdapter);
            // Toggles the reply grid independently of the message grid above.
            helper.getView(R.id.tv_reply_open).setOnClickListener(v -> {
                replyPicQuickAdapter.changeIsOpen();
                helper.setText(R.id.tv_reply_open, replyPicQuickAdapter.isOpen() ? "收起" : "展开");
            });
            helper.setText(R.id.tv_reply_open, replyPicQuickAdapter.isOpen() ? "收起" : "展开");
        }

    }
}
