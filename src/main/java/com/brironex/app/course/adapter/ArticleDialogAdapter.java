/*
 * Binds article rows in a dialog list. Each row gets a title prefixed with a month-and-day label
 * taken from the view time and a media-type icon. A time label is set from the post time and the
 * duration. A lock icon appears for VIP-only articles when the user is not VIP. The title colour
 * is chosen by selection first and read state second.
 */
package com.brironex.app.course.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.Date;

public class ArticleDialogAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {


    public ArticleDialogAdapter() {
        super(R.layout.item_article_dialog_item, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleVo item) {
        // The label stays empty when viewTime is empty, so the title is then shown as ": "
        // followed by the article title.
        String time = "";
        if (!StringUtils.isEmpty(item.viewTime)) {
            // The date part before the space is split on hyphens, and fields two and three are
            // used as month and day. At least three fields are needed, or the indexing throws.
            String[] dateArray = item.viewTime.split(" ")[0].split("-");
            time = String.format("%s月%s日", dateArray[1], dateArray[2]);
        }
        holder.setText(com.brironex.prod.app.R.id.tv_title, String.format("%s: %s", time, item.articleTitle));
        // mediaType 1 and 2 choose the audio and video icons, and any other value gets the text
        // icon. Each call passes two resources to DarkUtils.isDarkMode, which picks one of them.
        if (item.mediaType == 1) {
            holder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_audio, R.mipmap.ic_course_item_audio_dark));
        } else if (item.mediaType == 2) {
            holder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_video, R.mipmap.ic_course_item_video_dark));
        } else {
            holder.setImageResource(com.brironex.prod.app.R.id.img_logo, DarkUtils.isDarkMode(R.mipmap.ic_course_item_text, R.mipmap.ic_course_item_text_dark));
        }

        if (item.postTime != null) {
            Date date = DateUtil.stringToDate(item.postTime, DateUtil.DatePattern.yyyy_MM_dd);
            if (date != null) {
                holder.setText(com.brironex.prod.app.R.id.tv_time, DateUtil.dateToString(date, DateUtil.DatePattern.yyyy_MM_dd));
            }
            holder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.VISIBLE);
        } else {
            holder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.GONE);
        }

        if (item.duration != 0) {
            holder.setText(com.brironex.prod.app.R.id.tv_time, DateUtil.secToTime(item.duration));
            holder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.VISIBLE);
        } else {
            holder.getView(com.brironex.prod.app.R.id.tv_time).setVisibility(View.GONE);
        }

        // The lock shows only when vipExclusive is non-zero and the current user's isVip is not 1.
        // Otherwise the icon is cleared, so a reused row does not keep an earlier lock.
        if (item.vipExclusive != 0 && UserUtils.getUser().isVip != 1) {
            holder.setImageResource(R.id.img_icon, DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
        } else {
            holder.setImageDrawable(R.id.img_icon, null);
        }

        // A selected row is always orange, whatever its read state. Unselected rows use the 50
        // colours when isRead is 1 and the full text colours otherwise.
        if (item.isSelect) {
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, R.color.color_ff8600);
        } else if(item.isRead==1){
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.color.color_text_50,R.color.ee_50));
        }else{
            holder.setTextColorRes(com.brironex.prod.app.R.id.tv_title, DarkUtils.isDarkMode(R.color.color_text,R.color.color_ee));
        }
    }
}
