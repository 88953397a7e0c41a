/*
 * Binds points shop products to rows with image, name and price in 简饼, the same way as
 * PointsShopGoodsQuickAdapter but with its own row layout. A tap opens PointsDetailActivity with
 * the product code and id.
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

class PointsShopProductQuickAdapter : BaseQuickAdapter<PointsShopProductVo, BaseViewHolder>(R.layout.item_points_shop_product, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: PointsShopProductVo) {
        IImageLoader.getInstance().loadImage(context, item.listImage, helper.getView(R.id.img_logo), 0)

        helper.setVisible(R.id.img_time_limit, item.promotionPrice > 0)
        helper.setText(R.id.tv_title, item.productName)

                // A promotionPrice above zero is the promotion case: 50 with salesPrice 60 shows
                // 50简饼 and a struck 原60简饼.
                if (item.promotionPrice>0){
                    helper.setText(R.id.tv_amt, "${item.promotionPrice}简饼")
                    helper.setText(R.id.tv_amt_old, "原${item.salesPrice}简饼")
                    helper.setVisible(R.id.tv_amt_old, true)

                }else{
                    helper.setText(R.id.tv_amt, "${item.salesPrice}简饼")
                    // Unlike the goods list, the old price is set GONE here, so it takes no space
                    // in the row.
                    helper.setGone(R.id.tv_amt_old,true)

                }

                // Strike-through is applied on every bind, so the old price is struck whenever it
                // is visible.
                helper.getView<TextView>(R.id.tv_amt_old).paint.flags=Paint.STRIKE_THRU_TEXT_FLAG

        helper.itemView.setOnClickListener {
            if(!FastClickUtils.isFastClickShort()) return@setOnClickListener
            PointsDetailActivity.launch(context,item.productCode,item.id)
        }
    }
}
