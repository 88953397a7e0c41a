/*
 * Binds recommended articles to rows with a cover image, a title and a publish date, and opens the
 * article screen when a row is tapped.
 */
package com.brironex.app.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.bean.ArticleVo

class HomeRecommendAdapter(beans: List<ArticleVo>) :
    BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.item_home_recommend, beans.toMutableList()){

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        IImageLoader.getInstance().loadImage(context, item.listImage, helper.getView<ImageView>(R.id.img_logo), 0)
        helper.setText(R.id.tv_title, item.articleTitle)
        // viewTime is parsed with the full date-time pattern and shown again with only year, month
        // and day. If parsing returns null, tv_desc is left as it is.
        var date = DateUtil.stringToDate(item.viewTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        if(date != null) {
            helper.setText(R.id.tv_desc,
                    "发布时间：" + DateUtil.dateToString(date, DateUtil.DatePattern.yyyy_MM_dd))
        }
        helper.itemView.setOnClickListener { _ ->
            ArticleInfoActivity.launch(context,item.articleCode)
        }
    }
}
