/*
 * Renders chapter rows (view type 1) in the trial-course tree and expands or collapses them on
 * tap. A full bind sets the arrow's rotation instantly. A tap calls expandOrCollapse with
 * EXPAND_COLLAPSE_PAYLOAD, which reaches the payload overload of convert, and that overload
 * animates the arrow to match the new expanded state.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.prod.app.R;

import java.util.List;

public class CourseTryChapterNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CourseChapterVo entity = (CourseChapterVo) data;
        helper.setText(R.id.tv_title, entity.chapterTitle);
        // Full binds skip animation, so a recycled view snaps straight to the correct angle.
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Payloads other than the expand/collapse constant are ignored, and nothing is rebound for
        // them.
        for (Object payload : payloads) {
            if (payload instanceof Integer && ((int) payload) == CourseTryNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * The arrow rotates to an absolute angle, 180 degrees when expanded and 0 when collapsed, over
     * 200 ms with deceleration. Repeated taps therefore always settle on the right angle.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CourseChapterVo entity = (CourseChapterVo) data;
        ImageView imageView = helper.getView(R.id.img_logo);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The payload passed here is the one the payload overload above checks for, so the chapter
        // row is refreshed partially, with animation, instead of being rebound in full.
        getAdapter().expandOrCollapse(position, true, true, CourseTryNodeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        // This must equal the 1 that CourseTryNodeAdapter.getItemType returns for CourseChapterVo.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_course_try_chapter;
    }
}
