/*
 * Renders recommended study products, each row with a name, a description and an image. A chain of
 * productType codes decides whether fixed text and a bundled image replace the server values. The
 * same chain, checked in the same order, decides which screen a tap opens. A blank productType
 * keeps the server values and makes the row not respond to taps.
 */
package com.brironex.app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.InvestmentClassroomActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.bean.StudyTodayDataVo;

import java.util.ArrayList;

public class HomeStudyRecommendQuickAdapter extends BaseQuickAdapter<StudyTodayDataVo, BaseViewHolder> implements LoadMoreModule {

    public HomeStudyRecommendQuickAdapter() {
        super(R.layout.item_home_study_recommend, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyTodayDataVo vo) {
        helper.setText(R.id.tv_title, vo.productName);
        helper.setText(R.id.tv_desc, vo.introduction);
        ImageView img = helper.getView(R.id.img_logo);
        // Blank type keeps the server introduction and loads productImage.
        if (StringUtils.isBlank(vo.productType)) {
            IImageLoader.getInstance().loadImage(getContext(), vo.productImage, img, 0);
        } else if (vo.productType.equals("1041005")) {//日报
            // The next three codes overwrite the server introduction with fixed text and load a
            // bundled image. "1039011" and unknown codes keep the server text and image.
            helper.setText(R.id.tv_desc, "周一至周六每日8点，解读最新财经时事");
            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_study_recommend_day, img, 0);
        } else if (vo.productType.equals("1041020")) {//夜读
            helper.setText(R.id.tv_desc, "周一至周五每晚1期，扩展财经新视野");
            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_study_recommend_night, img, 0);
        } else if (vo.productType.equals("1039005")) {
            helper.setText(R.id.tv_desc, "查数据、查产品、查方法、投资应用万能工具包");
            IImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_study_recommend_other, img, 0);
        } else if (vo.productType.equals("1039011")) {
            IImageLoader.getInstance().loadImage(getContext(), vo.productImage, img, 0);
        } else {
            IImageLoader.getInstance().loadImage(getContext(), vo.productImage, img, 0);
        }

        helper.itemView.setOnClickListener(v -> {
            // The blank check must come first, because the equals calls below would throw on a
            // null productType.
            if (StringUtils.isBlank(vo.productType)) {
                return;
            } else if (vo.productType.equals("1041005")) {//日报
                ArticleListActivity.launch(getContext(), "早报", ArticleSubTypeEnum.DAILY.getCode());
            } else if (vo.productType.equals("1041020")) {//夜读
                NightListActivity.Companion.launch(getContext());
            } else if (vo.productType.equals("1039005")) {
                InvestmentClassroomActivity.Companion.launch(getContext(), InvestmentTabTypeEnum.LECTURE.getSubType());
            } else if (vo.productType.equals("1039011")) {//1元课程
                // Opens the campaign screen keyed by productCode, not by a URL.
                OneYuanPracticeCampActivity.launch(getContext(), vo.productCode);
            } else {
                // Fallback for any other code: a non-blank productUrl opens in WebActivity,
                // otherwise the course opens by productCode. For example "1012006" with an empty
                // URL goes to CourseActivity.
                if (StringUtils.isNotBlank(vo.productUrl)) {
                    WebActivity.launch(getContext(), vo.productUrl, "");
                } else {
                    CourseActivity.launch(getContext(), vo.productCode);
                }
            }
        });
    }
}
