/*
 * Binds text-answer submissions as message cards showing the author or an anonymous placeholder,
 * the content, a like count with an icon for its state, a three-column image grid and an optional
 * reply section with its own likes and images. Each grid gets a new ImageQuickAdapter on every
 * bind, and that adapter holds the expand state. The toggle label is therefore read back from the
 * adapter after binding and again after each tap.
 */
package com.brironex.app.course.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionRecordVo;

import java.util.ArrayList;

public class HomeWorkTextMessageQuickAdapter extends BaseQuickAdapter<CourseQuestionRecordVo, BaseViewHolder> {

    public HomeWorkTextMessageQuickAdapter() {
        super(R.layout.item_product_message, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseQuestionRecordVo vo) {
        // An isAnonymous of 1 shows the default avatar and "匿名用户" (anonymous user) instead of the
        // user's head image and nickname; any other value shows the real ones.
        if (vo.isAnonymous == 1) {
            helper.setImageResource(R.id.img_head, R.mipmap.ic_head_default);
            helper.setText(R.id.tv_name, "匿名用户");
        } else {
            IImageLoader.getInstance().loadImageCircle(getContext(), vo.headImage, (ImageView) helper.getView(R.id.img_head), 0);
            helper.setText(R.id.tv_name, vo.nickName);
        }
        helper.setText(R.id.tv_content, vo.textSubmitJson);
        helper.setText(R.id.tv_like, String.valueOf(vo.likeCount));
        // Any isLiked value other than 0 counts as liked and uses the orange colour and the
        // selected icon.
        helper.setTextColorRes(R.id.tv_like, vo.isLiked == 0 ? DarkUtils.isDarkMode(R.color.color_text_30, R.color.ee_30) : R.color.color_ff6c00);
        // The expand toggle appears only with more than three images, which is more than one grid
        // row.
        helper.setGone(R.id.tv_open, vo.picList.size() > 3 ? false : true);
        TextView textView = helper.getView(R.id.tv_like);
        Drawable drawable = getContext().getResources().getDrawable(vo.isLiked == 0 ? DarkUtils.isDarkMode(R.mipmap.ic_note_item_best, R.mipmap.ic_note_item_best_dark) : R.mipmap.ic_note_item_best_select);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        //普通图片列表
        RecyclerView rvImages = helper.getView(R.id.rv_image);
        rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Built again on each bind, so a rebound row starts from the initial expand state of
        // ImageQuickAdapter.
        ImageQuickAdapter adapterImages = new ImageQuickAdapter(vo.picList);
        rvImages.setAdapter(adapterImages);

        // A tap toggles this grid's adapter and then relabels the button: "收起" (collapse) when
        // open, "展开" (expand) when closed.
        helper.getView(R.id.tv_open).setOnClickListener(view -> {
            adapterImages.changeIsOpen();
            helper.setText(R.id.tv_open, adapterImages.isOpen() ? "收起" : "展开");
        });
        helper.setText(R.id.tv_open, adapterImages.isOpen() ? "收起" : "展开");


        // The reply section is shown only when the reply content is not empty; otherwise the whole
        // block is hidden and its views are not rebound.
        if (!StringUtils.isEmpty(vo.replyContent)) {
            helper.setGone(R.id.ll_reply, false);
            helper.setText(R.id.tv_reply_name, vo.replyAccount);
            helper.setText(R.id.tv_reply_content, vo.replyContent);
            helper.setText(R.id.tv_reply_like, String.valueOf(vo.replyLikeCount));
            // Uses the same three-image threshold as the main grid.
            helper.setGone(R.id.tv_reply_open, vo.replyPicList.size() > 3 ? false : true);
            TextView textViewReply = helper.getView(R.id.tv_reply_like);
            Drawable drawableReply = getContext().getResources().getDrawable(vo.isReplyLiked == 0 ?
                    DarkUtils.isDarkMode(R.mipmap.ic_note_item_best, R.mipmap.ic_note_item_best_dark) : R.mipmap.ic_note_item_best_select);
            // 这一步必须要做,否则不会显示.
            drawableReply.setBounds(0, 0, drawableReply.getMinimumWidth(), drawableReply.getMinimumHeight());
            textViewReply.setCompoundDrawables(null, null, drawableReply, null);

            //普通图片列表
            RecyclerView rvImagesReply = helper.getView(R.id.rv_reply_image);
            rvImagesReply.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The reply grid has its own adapter and toggle, so expanding one grid leaves the
            // other unchanged.
            ImageQuickAdapter adapterImagesReply = new ImageQuickAdapter(vo.replyPicList);
            rvImagesReply.setAdapter(adapterImagesReply);

            helper.getView(R.id.tv_reply_open).setOnClickListener(view -> {
                adapterImagesReply.changeIsOpen();
                helper.setText(R.id.tv_reply_open, adapterImagesReply.isOpen() ? "收起" : "展开");
            });
            helper.setText(R.id.tv_reply_open, adapterImagesReply.isOpen() ? "收起" : "展开");
        } else {
            helper.setGone(R.id.ll_reply, true);
        }
    }
}
