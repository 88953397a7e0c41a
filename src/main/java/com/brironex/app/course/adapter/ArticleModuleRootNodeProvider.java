/*
 * Renders the top-level group rows of the node tree, with the row's item view type fixed at 1. On
 * bind, the node is cast to ArticleModuleVo and its title is shown. One of two left labels is
 * picked by whether the group is a catalogue module. A private helper can set the row background
 * and arrow rotation from the group's expanded state.
 */
package com.brironex.app.course.adapter;

import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.course.bean.ArticleModuleVo;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.prod.app.R;

import java.util.List;

/**
 * 模块化图文 一级目录
 */
public class ArticleModuleRootNodeProvider extends BaseNodeProvider {
    /**
     * Overwritten on every convert call, so it holds the group bound most recently, not the group
     * of any particular row.
     */
    public ArticleModuleVo mArticleModuleVo ;
    @Override
    public int getItemViewType() {
        // Matches the value ArticleModuleViewAdapter.getItemType returns for ArticleModuleVo
        // nodes, which routes those nodes here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_article_module_title;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        mArticleModuleVo = (ArticleModuleVo) data;
        holder.setText(R.id.tv_title, mArticleModuleVo.title);
        holder.setGone(R.id.img_logo, true);
        // The two labels are shown one at a time. tv_left1 is visible only for catalogue groups,
        // and tv_left2 only for other groups.
        boolean isCatalogue = mArticleModuleVo.moduleType == ArticleModuleTypeEnum.CATALOGUE.getIndex();
        holder.setGone(com.brironex.app.R.id.tv_left1, !isCatalogue);
        holder.setGone(com.brironex.app.R.id.tv_left2, isCatalogue);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {

    }

    /**
     * Expanded groups get a top-rounded background and an arrow at 0 degrees. Collapsed groups get
     * a fully rounded background and an arrow at 180 degrees. With isAnimate set, the arrow
     * rotates over 200 ms with deceleration; otherwise it jumps straight to the angle. In dark
     * mode a single dark drawable replaces both the catalogue and the non-catalogue backgrounds.
     */
    private void setArrowSpin(BaseViewHolder holder, ArticleModuleVo group, boolean isAnimate) {
        LinearLayout layout = holder.getView(R.id.ll_layout);
        ImageView ivArrow = holder.getView(R.id.img_logo);
        if (group.isExpanded()) {
            int group_expand_bg = group.moduleType == ArticleModuleTypeEnum.CATALOGUE.getIndex()
                    ? com.brironex.app.R.drawable.shape_solid_fdfbf4_stroke_c59a4a_corner_lack_bottom_5dp_width_1px
                    : com.brironex.app.R.drawable.shape_solid_white_stroke_black10_corner_lack_bottom_5dp_width_1px;
            layout.setBackgroundResource(CommonUtils.isDarkMode() ? com.brironex.app.R.drawable.shape_solid_21232a_corner_top_5dp : group_expand_bg);
            if (isAnimate) {
                ViewCompat.animate(ivArrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                ivArrow.setRotation(0);
            }
        } else {
            int group_bg = group.moduleType == ArticleModuleTypeEnum.CATALOGUE.getIndex()
                    ? com.brironex.app.R.drawable.shape_solid_fdfbf4_stroke_c59a4a_corner_5dp_width_1px
                    : com.brironex.app.R.drawable.shape_solid_white_stroke_black10_corner_5dp_width_1px;
            layout.setBackgroundResource(CommonUtils.isDarkMode() ? com.brironex.app.R.drawable.shape_solid_21232a_corner_5dp : group_bg);

            if (isAnimate) {
                ViewCompat.animate(ivArrow).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                ivArrow.setRotation(180);
            }
        }
    }
}
