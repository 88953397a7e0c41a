/*
 * Fills a fixed three-slot investment module from a HomeNewBean: a product slot, an article slot
 * and a course slot, each with a title, a formatted time and a tap target. init inflates the
 * layout once. setData walks relationList and routes each entry to a slot by comparing its
 * productType and subType strings with fixed codes. Product and article taps open
 * InvestmentClassroomActivity on a tab, while the course tap opens CourseItemActivity with that
 * entry's productCode.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.view.Jane7DarkLinearLayout
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.InvestmentClassroomActivity
import com.brironex.app.course.constant.InvestmentTabTypeEnum
import com.brironex.app.home.bean.HomeNewBean

/**
 * 投资
 *
 */
class HomeInvestmentView(context: Context) : RelativeLayout(context) {

    fun setData(home: HomeNewBean) {
        findViewById<Jane7DarkTextView>(R.id.mode_title).text = home.moduleTitle
        // Replaces any earlier listener; it opens the classroom on the LECTURE tab, then logs the
        // click with the module title.
        findViewById<Jane7DarkTextView>(R.id.mode_more).setOnClickListener {
            InvestmentClassroomActivity.launch(context, InvestmentTabTypeEnum.LECTURE.subType);
            GIOUtil.clickJoin(home.moduleTitle, "首页", "更多")
        }
        val lecture = "7.2万人阅读"
        findViewById<TextView>(R.id.tv_read).text = lecture
        // Entries that match no branch are skipped. If two entries match one slot, the later one
        // overwrites the earlier text and listener, and a slot with no match keeps its layout
        // defaults.
        home.relationList.forEach { relationBean ->
            val productCode = relationBean.productCode
            // Both codes must match; the article branch uses the same productType with a different
            // subType.
            if (relationBean.productType == "1012008"&&relationBean.subType=="1041004"){//商品
                findViewById<Jane7DarkTextView>(R.id.tv_product_title).text = relationBean.productName
                findViewById<Jane7DarkTextView>(R.id.tv_product_time).text = DateUtil.format(relationBean.viewTime)
                findViewById<Jane7DarkLinearLayout>(R.id.ll_product).setOnClickListener {
                    InvestmentClassroomActivity.launch(context, InvestmentTabTypeEnum.PRODUCT.subType)
                }
            }else if (relationBean.productType == "1012008"&&relationBean.subType=="1041012"){//文章
                findViewById<Jane7DarkTextView>(R.id.tv_article_title).text = relationBean.productName
                findViewById<Jane7DarkTextView>(R.id.tv_article_time).text = DateUtil.format(relationBean.viewTime)
                findViewById<Jane7DarkLinearLayout>(R.id.ll_article).setOnClickListener {
                    InvestmentClassroomActivity.launch(context, InvestmentTabTypeEnum.ARTICLE.subType)
                }
            }else if (relationBean.productType=="1012006"){//课程
                findViewById<Jane7DarkTextView>(R.id.tv_lecture_title).text = relationBean.productName
                findViewById<Jane7DarkTextView>(R.id.tv_lecture_time).text = DateUtil.format(relationBean.viewTime)
                findViewById<Jane7DarkLinearLayout>(R.id.ll_lecture).setOnClickListener {
                    CourseItemActivity.launch(context, productCode)
                }
            }
        }
    }

    /**
     * Must run before setData, whose findViewById calls need the inflated views to be children of
     * this layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_investment, this)
    }

}
