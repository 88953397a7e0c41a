/*
 * Builds the pages of a banner carousel from HomeBanner items, each shown as a rounded image that
 * fills the page. A tap either sends a logged-in user who has no mobile number to code login, or
 * opens the banner's target page and records an ad click.
 */
package com.brironex.app.produce.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.user.activity.CodeLoginActivity
import com.brironex.app.user.util.UserUtils
import com.youth.banner.adapter.BannerAdapter

class ProduceBannerAdapter(var mContext: Context?,var beans : List<HomeBanner>) : BannerAdapter<HomeBanner?, ProduceBannerAdapter.BannerViewHolder?>(beans){
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BannerViewHolder {
        // The corner radius is 5dp, converted to pixels for the current density.
        val imageView = RoundImageView(parent!!.context, DensityUtils.dip2px(mContext, 5f))
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.layoutParams = params
        // FIT_XY stretches the cover to the page size and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBanner?,
        position: Int,
        size: Int
    ) {
        IImageLoader.getInstance().loadImage(mContext, data!!.coverImage, holder!!.imageView, 0)
        holder.imageView.setOnClickListener {
            data?.run {
                //已登录但未绑定手机号时跳转验证码登录
                if (UserUtils.getUser() != null && StringUtils.isBlank(UserUtils.getUser().mobile)) {
                    CodeLoginActivity.launch(mContext)
                } else {
                    //跳转详情
                    AppPageEnum.gotoAppPage(
                        mContext,
                        productType,
                        targetCode,
                        targetUrl,
                        targetAnchor,
                        subType, title
                    )
                    // The position is 0-based, so it is reported 1-based; for example, the first
                    // banner reports slot 1.
                    GIOUtil.clickAd("广告位", "首页", title, position + 1, null);
                }
            }
        }
    }

    /**
     * Holds the single image view that is the page's whole layout.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
