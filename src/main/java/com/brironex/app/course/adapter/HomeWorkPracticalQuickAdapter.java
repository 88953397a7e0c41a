/*
 * Binds practical homework questions to cards that show a title, description, hint, demo image and
 * teaching block, hiding each optional part when its data is empty. Tapping the demo image opens
 * it in the image pager. LoadMoreModule enables the library's paging support for this list.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.user.activity.ImageViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkPracticalQuickAdapter extends BaseQuickAdapter<CourseQuestionJsonVo, BaseViewHolder> implements LoadMoreModule {

    public HomeWorkPracticalQuickAdapter(List<CourseQuestionJsonVo> data) {
        super(R.layout.item_homework_practical, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseQuestionJsonVo vo) {
        helper.setText(R.id.tv_title, vo.questionTitle);
        helper.setGone(R.id.tv_desc, StringUtils.isEmpty(vo.questionName));
        helper.setText(R.id.tv_desc, vo.questionName);

        helper.setGone(R.id.ll_hint, StringUtils.isEmpty(vo.questionLocation));
        // The hint text is set even when its container is hidden, so a recycled card never keeps
        // an earlier question's hint.
        helper.setText(R.id.tv_hint, "提示：" + vo.questionLocation);

        helper.setGone(R.id.ll_demo, StringUtils.isEmpty(vo.demoImage));
        IImageLoader.getInstance().loadImage(getContext(), vo.demoImage, (ImageView) helper.getView(R.id.iv_demo), 0);

        // The teaching block is shown only for link types 1 and 2; any other value hides it.
        helper.setGone(R.id.ll_teach, (vo.linkType == 1 || vo.linkType == 2) ? false : true);

        helper.getView(R.id.iv_demo).setOnClickListener(view -> {
            // A tap with a blank image path does nothing; otherwise the single image opens in the
            // pager at index 0.
            if (StringUtils.isBlank(vo.demoImage)) {
                return;
            }
            List<String> list = new ArrayList<>();
            list.add(vo.demoImage);
            ImageViewPagerActivity.launch(getContext(), list, 0);
        });
    }
}
