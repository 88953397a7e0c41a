/*
 * Draws one navigation entry as an icon loaded from navIconUrl with its name below.
 */
package com.brironex.app.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.home.bean.NavBean

class NavAllItemAdapter(var beans: List<NavBean>) : BaseQuickAdapter<NavBean, BaseViewHolder>(R.layout.item_nav_all_item, beans.toMutableList()){

    override fun convert(helper: BaseViewHolder, item: NavBean) {

        IImageLoader.getInstance().loadImage(context, item.navIconUrl, helper.getView<ImageView>(R.id.nav_icon), 0)
        helper.setText(R.id.nav_name, item.navName)

    }


}
