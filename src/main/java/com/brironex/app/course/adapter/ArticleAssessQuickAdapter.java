/*
 * Binds article rows for an assessment list, where the style code decides which of the big image,
 * small image and description are shown. The big-image height is computed from screen width. Both
 * images are always loaded, and the read state sets the title colour. The view time is shown as a
 * month-and-day label.
 */
package com.brironex.app.course.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.ArticleVo;

import java.util.ArrayList;

public class ArticleAssessQuickAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {


    public ArticleAssessQuickAdapter() {
        super(R.layout.item_article_assess_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        // Style codes outside these three leave the holder's visibility settings unchanged.
        if ("1038001".equals(item.style)) {//无图
            helper.setGone(R.id.img_big, true);
            helper.setGone(R.id.img_small, true);
            helper.setVisible(com.brironex.prod.app.R.id.tv_desc, true);
        } else if ("1038002".equals(item.style)) {//小图
            helper.setGone(R.id.img_big, true);
            helper.setVisible(R.id.img_small, true);
            helper.setVisible(com.brironex.prod.app.R.id.tv_desc, true);
        } else if ("1038003".equals(item.style)) {//大图
            helper.setVisible(R.id.img_big, true);
            helper.setGone(R.id.img_small, true);
            helper.setGone(com.brironex.prod.app.R.id.tv_desc, true);
            ImageView imageView = helper.getView(R.id.img_big);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            int screenWidth = ScreenWindowUtils.getScreenWidth(getContext());
            screenWidth = screenWidth - DensityUtils.dip2px(getContext(), 35);
            // The height keeps a 2.42:1 ratio to the usable width. Example: a 1080 px screen at
            // density 3 loses 105 px for 35 dp, and 975 / 2.42 = 402.89, which the int cast
            // truncates to 402.
            params.height = (int) (screenWidth / 2.42);
            imageView.setLayoutParams(params);
        }

        IImageLoader.getInstance().loadImage(getContext(), item.coverImage, helper.getView(R.id.img_big), 0);
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, helper.getView(R.id.img_small), 0);

        // Articles with isRead 1 get the 50 text colour, and all others get the normal text
        // colour.
        helper.setTextColorRes(com.brironex.prod.app.R.id.tv_title, item.isRead == 1 ? R.color.color_text_50 : R.color.color_text);
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.articleTitle);
        helper.setText(com.brironex.prod.app.R.id.tv_desc, item.introduction);

        if (!StringUtils.isEmpty(item.viewTime)) {
            // Keeps the part before the first space and splits it on hyphens. The second and third
            // parts become month and day, so there must be at least three parts or the indexing
            // throws. When viewTime is empty, tv_time keeps whatever text it had before.
            String[] dateArray = item.viewTime.split(" ")[0].split("-");
            String time = String.format("%s月%s日", dateArray[1], dateArray[2]);
            helper.setText(com.brironex.prod.app.R.id.tv_time, time);
        }
    }
}
