/*
 * Renders section rows (view type 0), the top level of the trial-course tree, and expands or
 * collapses them when tapped. A full bind sets the title and snaps the arrow to its angle. The tap
 * handler passes EXPAND_COLLAPSE_PAYLOAD to expandOrCollapse, and the payload overload of convert
 * then animates the arrow.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.prod.app.R;

import java.util.List;

public class CourseTrySectionNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CourseSectionVo entity = (CourseSectionVo) data;
        helper.setText(R.id.tv_title, entity.sectionTitle);
        // No animation on a full bind, so a reused holder shows the arrow for this section's state
        // at once.
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Only the shared Integer payload triggers the arrow animation; every other payload leaves
        // the row untouched.
        for (Object payload : payloads) {
            if (payload instanceof Integer && ((int) payload) == CourseTryNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                //增量刷新，使用动画
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * The rotation targets are absolute: 180 degrees when expanded and 0 when collapsed. The 200
     * ms decelerating animation therefore ends at the right angle even if started again before it
     * finishes.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CourseSectionVo entity = (CourseSectionVo) data;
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
        // The expand state is toggled by the adapter, and the payload passed here routes the
        // refresh to the animated overload.
        getAdapter().expandOrCollapse(position, true, true, CourseTryNodeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        // This must equal the 0 that CourseTryNodeAdapter.getItemType returns for CourseSectionVo.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_course_try_section;
    }

}
