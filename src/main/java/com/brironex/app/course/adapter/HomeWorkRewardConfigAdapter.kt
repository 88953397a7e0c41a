/*
 * Binds each configured reward product row: an icon loaded from expressProductImage, plus the
 * product name and description. Each item is bound on its own, and no state is kept between binds.
 */
package com.brironex.app.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.ConfigProductRewardVo

class HomeWorkRewardConfigAdapter (var beans: MutableList<ConfigProductRewardVo>, var resId: Int ): BaseQuickAdapter<ConfigProductRewardVo, BaseViewHolder>(resId, beans) {

    override fun convert(helper: BaseViewHolder, item: ConfigProductRewardVo) {
        // The icon view collapses when the image URL is blank. The image load below still runs in
        // that case.
        helper.setGone(R.id.item_config_icon,StringUtils.isBlank(item.expressProductImage))
        IImageLoader.getInstance().loadImage(context, item.expressProductImage, helper.getView<ImageView>(R.id.item_config_icon),0)
        helper.setText(R.id.item_config_name, item.expressProductName)
        helper.setText(R.id.tv_config_desc, item.expressProductDesc)
    }


}
