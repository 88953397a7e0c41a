/*
 * Binds points shop goods to rows showing image, name and price in 简饼. When a promotion applies,
 * the row also gets a badge and a struck-through original price, and a tap opens the product
 * detail.
 */
package com.brironex.app.user.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.FastClickUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.user.activity.PointsDetailActivity
import com.brironex.app.user.bean.PointsShopProductVo

/**
 * 积分商城商品列表
 */
class PointsShopGoodsQuickAdapter : BaseQuickAdapter<PointsShopProductVo, BaseViewHolder>(R.layout.item_points_shop_goods, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: PointsShopProductVo) {
        IImageLoader.getInstance().loadImage(context, item.listImage, helper.getView(R.id.img_logo), 0)

        helper.setVisible(R.id.img_time_limit, item.promotionPrice > 0)
        helper.setText(R.id.tv_title, item.productName)

                // A promotionPrice above zero is the promotion case: 80 with salesPrice 100 shows
                // 80简饼 and 原100简饼, while zero or less shows 100简饼 alone.
                if (item.promotionPrice>0){
                    helper.setText(R.id.tv_amt, "${item.promotionPrice}简饼")
                    helper.setText(R.id.tv_amt_old, "原${item.salesPrice}简饼")
                    helper.setVisible(R.id.tv_amt_old, true)

                }else{
                    helper.setText(R.id.tv_amt, "${item.salesPrice}简饼")
                    // setVisible(false) makes the old price invisible but keeps its space in the
                    // row.
                    helper.setVisible(R.id.tv_amt_old, false)

                }

                helper.getView<TextView>(R.id.tv_amt_old).paint.flags=Paint.STRIKE_THRU_TEXT_FLAG

        helper.itemView.setOnClickListener {
            // Navigation happens only when FastClickUtils.isFastClickShort() returns true;
            // otherwise the tap is dropped.
            if(!FastClickUtils.isFastClickShort()) return@setOnClickListener
            PointsDetailActivity.launch(context,item.productCode,item.id)
        }
    }
}
