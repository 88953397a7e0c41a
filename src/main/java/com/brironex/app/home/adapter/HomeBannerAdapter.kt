/*
 * Supplies rounded, center-cropped banner images from a list of HomeBanner. It works like the
 * carousel adapter, with two additions: each image gets a color tint, and each tap that navigates
 * is also logged to analytics along with its one-based slot.
 */
package com.brironex.app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.constant.AppPageEnum
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(var mContext: Context?, var beans: List<HomeBanner>) : BannerAdapter<HomeBanner, HomeBannerAdapter.BannerViewHolder>(beans) {
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val mContext: Context = parent!!.context
        /**
         * The view is built with the parent's context, while the 5 dp corner radius uses the
         * context passed to the constructor.
         */
        val imageView = RoundImageView(mContext, DensityUtils.dip2px(this.mContext, 5f))
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * The tint is applied only when the constructor context and its resources are non-null;
         * otherwise the image stays untinted.
         */
        this.mContext?.let {
            it.resources?.let { resources ->
                imageView.setTint(resources.getColor(R.color.color_12_20))            }
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HomeBanner?, position: Int, size: Int) {

        IImageLoader.getInstance().loadImage(mContext, data!!.coverImage, holder!!.imageView, 0)

        holder.imageView.setOnClickListener {
            // Banners with neither a productType nor a targetUrl ignore taps, and they are not
            // logged either.
            if (StringUtils.isBlank(data.productType) && StringUtils.isBlank(data.targetUrl)) {
                return@setOnClickListener
            }

            AppPageEnum.gotoAppPage(mContext, data.productType, data.targetCode, data.targetUrl, data.targetAnchor, data.subType, data.title)

            // The banner position is zero-based, so the value is shifted by one; for example, the
            // first banner is logged as slot 1. Logging happens after the navigation call.
            GIOUtil.clickAd("广告位","首页",data.title,position+1,null)

        }
    }

}
