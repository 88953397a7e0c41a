/*
 * Binds ArticleVo articles to rows with a title, a type icon chosen by media type and display
 * mode, and a duration label that is hidden when the duration is zero.
 */
package com.brironex.app.note.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.course.bean.ArticleVo;

public class PopArticleAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    public PopArticleAdapter() {
        super(R.layout.item_note_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        helper.setText(R.id.tv_title_item, item.articleTitle);
        // mediaType 1 picks the audio icon, 2 the video icon, and any other value the text icon.
        // Each call passes the normal and the dark variant, and DarkUtils.isDarkMode returns the
        // id to use.
        if (item.mediaType == 1) {
            helper.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_audio, R.mipmap.ic_course_item_audio_dark));
        } else if (item.mediaType == 2) {
            helper.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_video, R.mipmap.ic_course_item_video_dark));
        } else {
            helper.setImageResource(R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_text, R.mipmap.ic_course_item_text_dark));
        }
        // A duration of 0 hides the label rather than showing a zero time. Any other value is
        // formatted from seconds by secToTime, and the label is made visible again for recycled
        // rows.
        if (item.duration != 0) {
            helper.setText(R.id.tv_time, DateUtil.secToTime(item.duration));
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        }
    }
}
