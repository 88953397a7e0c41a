/*
 * Binds recommended articles to rows showing the title, the first category tag, duration and view
 * time, and opens the article detail on tap.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.bean.ArticleVo

class NightRecommendAdapter :
    BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.item_recommend_content) {

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.tv_title, item.articleTitle)
        helper.setGone(R.id.tv_type, StringUtils.isEmpty(item.categoryList))
        if (StringUtils.isNotEmpty(item.categoryList)) {
            // Only the first category is shown, with "#" in front. The check above keeps index 0
            // from being read when the list is empty.
            helper.setText(R.id.tv_type, String.format("#%s", item.categoryList[0].categoryName))
        }
        helper.setGone(R.id.tv_time, item.duration <= 0)
        helper.setText(R.id.tv_time, DateUtil.secToTime(item.duration))
        helper.setGone(R.id.tv_desc, StringUtils.isEmpty(item.viewTime))
        helper.setText(R.id.tv_desc, DateUtil.format(item.viewTime))
        // The dashed divider is hidden on the last row, for example position 4 of 5 items, so
        // dividers appear only between rows.
        helper.setGone(R.id.view_line_dash, helper.adapterPosition == data.size - 1)

        helper.itemView.setOnClickListener {
            ArticleInfoActivity.launch(context, item.articleCode)
        }
    }

}
