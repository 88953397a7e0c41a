/*
 * Binds topic content rows with a poster, the product name and a formatted creation time.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.TopicContentVo;

import java.util.ArrayList;

public class TopicRelationQuickAdapter extends BaseQuickAdapter<TopicContentVo, BaseViewHolder> {

    public TopicRelationQuickAdapter() {
        super(R.layout.item_article_topic_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicContentVo topicContentVo) {
        String poster = topicContentVo.coverImage;
        // coverImage wins. With coverImage empty and listImage set, listImage is used; with both
        // empty, the poster view is gone.
        if (StringUtils.isEmpty(topicContentVo.coverImage)) {
            poster = topicContentVo.listImage;
        }
        helper.setGone(R.id.img_poster, StringUtils.isEmpty(poster));
        IImageLoader.getInstance().loadImage(getContext(), poster,
                (ImageView) helper.getView(R.id.img_poster), 0);
        helper.setText(R.id.tv_title, topicContentVo.productName);
        helper.setText(R.id.tv_time, DateUtil.formatNoteTime(topicContentVo.createTime));
    }
}
