/*
 * Shows one of two promo cards, both hidden at construction. When home.relationProduct is present,
 * setData fills a VIP countdown card. Otherwise it shows an image card from the first carouselList
 * entry. With neither present, both cards stay GONE. Neither branch hides the other card.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.view.Jane7DarkImageView
import com.brironex.app.common.view.Jane7DarkLinearLayout
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.home.activity.VipHandBookActivity
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.util.GotoUtil

/**
 * 新手有礼
 */
class HomeNoviceView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_novice_polite, this)
        findViewById<Jane7DarkLinearLayout>(R.id.vip_days_layout).visibility = GONE
        findViewById<ConstraintLayout>(R.id.cons_novice).visibility = GONE
    }

    fun setData(home: HomeNewBean) {
        if (home.relationProduct != null) {
            // Days left are 8 minus sortNumber: sortNumber 3 gives "剩余5天". Any sortNumber of 8 or
            // more gives 0 or less, which shows "已过期" with a fixed hint.
            val vipDays = 8 - home.relationProduct!!.sortNumber
            if (vipDays <= 0) {
                findViewById<TextView>(R.id.tv_vip_end_time).setText("已过期")
                findViewById<Jane7DarkTextView>(R.id.tv_vip_end_hint).setText("觉得简七还不错的话，就加入简七VIP吧~")
            } else {
                findViewById<TextView>(R.id.tv_vip_end_time).setText(String.format("剩余%s天", vipDays))
                findViewById<Jane7DarkTextView>(R.id.tv_vip_end_hint).setText(home.relationProduct?.introduction)
            }
            // sortNumber > 7 is the same case as vipDays <= 0. Expired users open the Jane7Url.vip
            // web page, and "0" is logged. Otherwise the handbook screen opens, and the remaining
            // days are logged. vipDays was captured when setData ran, while sortNumber is re-read
            // at click time.
            findViewById<Jane7DarkLinearLayout>(R.id.vip_days_layout).setOnClickListener {
                //超过7天进入vip首页，否则进入使用手册并统计剩余天数
                if (home.relationProduct!!.sortNumber > 7) {
                    GIOUtil.clickJoin("腰部banner", "首页", "简七APP使用手册", "0", null)
                    GotoUtil.gotoJANE7WebActivity(context, Jane7Url.vip)
                } else {
                    GIOUtil.clickJoin("腰部banner", "首页", "简七APP使用手册", vipDays.toString(), null)
                    VipHandBookActivity.launch(context)
                }
            }
            findViewById<Jane7DarkLinearLayout>(R.id.vip_days_layout).visibility = VISIBLE
        } else if (home.carouselList.size > 0) {
            // Assumes the first carousel element is a HomeBanner; any other type throws a
            // ClassCastException.
            IImageLoader.getInstance().loadImage(
                context,
                (home.carouselList[0] as HomeBanner).coverImage,
                findViewById<Jane7DarkImageView>(R.id.novice_polite), 0
            )

            findViewById<Jane7DarkImageView>(R.id.novice_polite).setOnClickListener {
                GIOUtil.clickJoin("新手福利", "首页", "新手福利")
                // The click re-reads carouselList[0] at click time and forwards its type, target
                // and title fields to AppPageEnum.gotoAppPage.
                AppPageEnum.gotoAppPage(
                    context, (home.carouselList[0] as HomeBanner).productType,
                    (home.carouselList[0] as HomeBanner).targetCode,
                    (home.carouselList[0] as HomeBanner).targetUrl,
                    (home.carouselList[0] as HomeBanner).targetAnchor,
                    (home.carouselList[0] as HomeBanner).subType,
                    (home.carouselList[0] as HomeBanner).title
                )
            }
            findViewById<ConstraintLayout>(R.id.cons_novice).visibility = VISIBLE
        }
    }

}
