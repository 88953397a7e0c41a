/*
 * Auto-looping image carousel for the home page's carousel list, sized to the window width minus
 * equal side margins. The init block sets the size, margins, an empty HomeBannerAdapter and the
 * circle indicator styling. setData then hands the adapter the list and starts looping.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.widget.LinearLayout

import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.home.adapter.HomeBannerAdapter
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.bean.HomeNewBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

/**
 * 头部banner
 */
class HomeBannerView(context: Context) : Banner<HomeBanner, BannerAdapter<HomeBanner, HomeBannerAdapter.BannerViewHolder>>(context) {

    fun setData(home: HomeNewBean) {
        // Relies on init having installed the HomeBannerAdapter through setAdapter; start() then
        // begins the auto loop.
        adapter.setDatas(home.carouselList)
        start()
    }

    init {

        val topPad = DensityUtils.dip2px(context, 10f)
        val leftPad = DensityUtils.dip2px(context, 15f)
        // 宽度
        val bannerWidth = DensityUtils.getWindowWidth(context) - leftPad * 2
        // 高度
        val bannerHeight = DensityUtils.dip2px(context, 133.5f)

        // For example, a 1080 px window with a leftPad of 45 px gives a width of 1080 - 90 = 990
        // px, centred by the equal left and right margins.
        val params = LinearLayout.LayoutParams(bannerWidth, bannerHeight)
        params.setMargins(leftPad, topPad, leftPad, 0)

        layoutParams = params
        setAdapter(HomeBannerAdapter(context, ArrayList()))
        setIndicator(CircleIndicator(context))
        setIndicatorNormalColorRes(R.color.white_20)
        setIndicatorSelectedColorRes(R.color.white_40)
        setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // Looping is switched on here, but the carousel only runs once setData calls start().
        isAutoLoop(true)
        setLoopTime(3000)
        setScrollTime(600)
    }

}
