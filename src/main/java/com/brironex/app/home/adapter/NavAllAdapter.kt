/*
 * Shows one section per module, each with a title and a two-column grid of its navigation entries.
 * Sections with no entries are hidden. Tapping an entry goes to its app page through
 * AppPageEnum.gotoAppPage and records the click with GIOUtil.
 */
package com.brironex.app.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.bean.NavBean
import com.brironex.app.home.constant.AppPageEnum

// 导航菜单-全部
class NavAllAdapter(var beans: List<HomeNewBean>) : BaseQuickAdapter<HomeNewBean, BaseViewHolder>(R.layout.item_nav_all, beans.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: HomeNewBean) {

        helper.setText(R.id.mode_tltle, item.moduleTitle)
       // An empty section is hidden by setting the whole item view to GONE, while its title is
       // still set above.
       if (item.pageNavList.size == 0){
           helper.itemView.visibility = View.GONE
       }else {
           helper.itemView.visibility = View.VISIBLE
           var recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
           // Each bind creates a new grid layout manager and a new inner adapter, so the grid
           // always reflects this module's pageNavList.
           recyclerView.layoutManager = GridLayoutManager(context, 2)
           var adapter = NavAllItemAdapter(item.pageNavList)
           adapter.setOnItemClickListener { adapter, _, position ->
               var data = adapter.data[position] as NavBean
               AppPageEnum.gotoAppPage(context,data.navPage,data.targetCode, data.navLinkUrl,"", data.subType)
               // The click is logged with the outer module's title and the entry name.
               GIOUtil.clickJoin(item.moduleTitle, "全部页", data.navName)
           }
           recyclerView.adapter = adapter
       }

    }


}
