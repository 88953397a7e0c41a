/*
 * Supplies image pages for a banner from a list of CarouselVo. Each page is a rounded,
 * center-cropped image that fills the banner and loads from coverImage; a tap passes the item's
 * target fields to AppPageEnum.gotoAppPage.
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
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.home.constant.AppPageEnum
import com.youth.banner.adapter.BannerAdapter

class BannerCarouselAdapter(var mContext: Context?, var beans: List<CarouselVo>) : BannerAdapter<CarouselVo, BannerCarouselAdapter.BannerViewHolder>(beans) {
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var mContext: Context = parent!!.context
        /**
         * The view is built with the parent's context, but the 5 dp corner radius is converted
         * using the context passed to the constructor.
         */
        var imageView = RoundImageView(mContext, DensityUtils.dip2px(this.mContext, 5f))
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: CarouselVo?, position: Int, size: Int) {

        // Both data and holder are asserted non-null, so a null item from the banner library would
        // throw here.
        IImageLoader.getInstance().loadImage(mContext, data!!.coverImage, holder!!.imageView, 0)

        holder.imageView.setOnClickListener {
            // A tap does nothing only when both productType and targetUrl are blank; if either one
            // is set, navigation goes ahead.
            if (StringUtils.isBlank(data.productType) && StringUtils.isBlank(data.targetUrl)) {
                return@setOnClickListener
            }

            AppPageEnum.gotoAppPage(mContext, data.productType,
                    data.targetCode, data.targetUrl, data.targetAnchor, data.subType, data.title)
        }
    }

}
