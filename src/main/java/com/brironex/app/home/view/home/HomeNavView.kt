/*
 * Lays out the home navigation entries in a grid of up to four columns and opens each entry's
 * target page when it is tapped.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.home.adapter.HomeNavQuickAdapter
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.bean.NavBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.prod.app.R

import kotlin.math.min

/**
 * 功能描述:首页导航
 */
class HomeNavView(context: Context) : RecyclerView(context) {
    private var homeNavAdapter: HomeNavQuickAdapter

    init {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 7dp left margin only takes effect when the parent is a LinearLayout.
        params.setMargins(DensityUtils.dip2px(context, 7f), 0, 0, 0)
        layoutParams = params
        homeNavAdapter = HomeNavQuickAdapter(ArrayList<NavBean>())
        adapter = homeNavAdapter
        // The tapped NavBean supplies navPage, targetCode and subType for the navigation, and
        // navName for the click event.
        homeNavAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NavBean
            AppPageEnum.gotoAppPage(context, item.navPage, item.targetCode, null, null,
                    item.subType)
            GIOUtil.clickJoin("导航入口", "首页", item.navName)
        }
    }

    fun setData(home: HomeNewBean) {
        // For example, six entries give four columns in two rows. An empty list gives a span count
        // of 0, which GridLayoutManager rejects, so pageNavList must not be empty.
        val size = min(home.pageNavList.size, 4)
        layoutManager = GridLayoutManager(context, size)
        homeNavAdapter.setNewData(home.pageNavList)
    }

    fun getEndItemView(listener: View.OnClickListener) {
        // This runs only with at least eight entries, and only if the eighth (position 7) is laid
        // out; findViewByPosition returns null otherwise, and then the listener is not called.
        if (homeNavAdapter.itemCount >= 8) {
            var fView = layoutManager?.findViewByPosition(7)?.findViewById<View>(R.id.ll_layout)
            if (fView != null) {
                listener.onClick(fView)
            }
        }
    }
}
