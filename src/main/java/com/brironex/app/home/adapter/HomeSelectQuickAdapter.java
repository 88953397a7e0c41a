/*
 * Binds article rows whose layout depends on the style code: text only, small image with text, or
 * a big cover image without description. Both images are loaded and all texts set on every bind,
 * whatever the style. Tapping a row opens the article by articleCode.
 */
package com.brironex.app.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.bean.ArticleVo;

import java.util.ArrayList;

public class HomeSelectQuickAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {

    public HomeSelectQuickAdapter() {
        super(R.layout.item_select_quick, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        // Style 1038001 hides both images and keeps the description.
        if("1038001".equals(item.style)){
            helper.setGone(R.id.img_big,true);
            helper.setGone(R.id.img_small,true);
            helper.setVisible(R.id.tv_desc,true);
        }else if("1038002".equals(item.style)){
            //左图
            helper.setGone(R.id.img_big,true);
            helper.setVisible(R.id.img_small,true);
            helper.setVisible(R.id.tv_desc,true);
        }else if("1038003".equals(item.style)){
            //大图
            helper.setVisible(R.id.img_big,true);
            helper.setGone(R.id.img_small,true);
            helper.setGone(R.id.tv_desc,true);
            ImageView imageView = helper.getView(R.id.img_big);
            ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
            // The big image height is the screen width less 35dp, divided by 2.42. For example, on
            // a 1080 px screen where 35dp is 105 px, this gives (1080 - 105) / 2.42 ≈ 402.9,
            // truncated to 402 px by the int cast.
            linearParams.height = (int)((ScreenWindowUtils.getScreenWidth(getContext())- DensityUtils.dip2px(getContext(),35.0F))/2.42);
            imageView.setLayoutParams(linearParams);
        }

        // Both images are loaded even when hidden by the style above.
        IImageLoader.getInstance().loadImage(getContext(),item.coverImage,helper.getView(R.id.img_big),0);
        IImageLoader.getInstance().loadImage(getContext(),item.listImage,helper.getView(R.id.img_small),0);
        helper.setText(R.id.tv_title,item.articleTitle);
        helper.setText(R.id.tv_desc,item.introduction);
        // Counts are appended to fixed labels, so a like count of 12 shows as 12 赞 and a message
        // count of 3 as 3 评论.
        helper.setText(R.id.tv_like,item.likeCount+" 赞");
        helper.setText(R.id.tv_message,item.messageCount+" 评论");
        helper.itemView.setOnClickListener(view->{
            ArticleInfoActivity.launch(getContext(),item.articleCode);
        });
    }
}
