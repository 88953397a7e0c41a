/*
 * CourseVo items are fed to the banner's BannerAdapter. onCreateHolder builds one full-size,
 * centre-cropped RoundImageView per page. onBindView loads the item's coverImage into it and sets
 * the tap handler.
 */
package com.brironex.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.course.bean.CourseVo
import com.brironex.app.home.constant.AppPageEnum
import com.youth.banner.adapter.BannerAdapter

/**
 * Shows each carousel CourseVo as a rounded image; a tap opens the page AppPageEnum resolves from
 * the item.
 */
class BannerCourseAdapter(var mContext: Context?, var beans: List<CourseVo>) : BannerAdapter<CourseVo, BannerCourseAdapter.BannerViewHolder>(beans) {
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        /**
         * The corner radius is 5 dp converted through mContext; parent must be non-null or the !!
         * throws.
         */
        val imageView = RoundImageView(parent!!.context, DensityUtils.dip2px(this.mContext, 5f))
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: CourseVo?, position: Int, size: Int) {
        // data and holder are asserted non-null, so a null item fails here before any listener is
        // set.
        IImageLoader.getInstance().loadImage(mContext, data!!.coverImage, holder!!.imageView, 0)

        holder.imageView.setOnClickListener {
            // An item with neither productType nor targetUrl has nowhere to go, so the tap does
            // nothing. If either is present, all four target fields go to AppPageEnum.gotoAppPage.
            if (StringUtils.isBlank(data.productType) && StringUtils.isBlank(data.targetUrl)) {
                return@setOnClickListener
            }
            AppPageEnum.gotoAppPage(mContext, data.productType,
                    data.targetCode, data.targetUrl, data.targetAnchor)
        }
    }
}
