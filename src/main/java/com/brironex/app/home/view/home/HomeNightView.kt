/*
 * Shows a night-reading section: a horizontal row of category tabs sits as the header of a
 * vertical audio list, and picking a tab swaps the list contents. setData builds tagList with a
 * synthetic "全部" entry (built from home.relationList) ahead of home.tagRelationList, then creates
 * both adapters and selects index 0. The header adapter and selectTag share tagList, so tab
 * positions map straight to its entries. setPlayStatus merges a play-status event into the audio
 * adapter's current item; before setData runs, the adapters are null and tab selection would fail
 * on the !! dereferences.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.DarkUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.course.activity.NightListActivity
import com.brironex.app.home.adapter.HomeNightAdapter
import com.brironex.app.home.adapter.HomeNightHeadAdapter
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.produce.bean.ProductHomeTypeBean
import com.brironex.app.produce.bean.ProductItemBean

/**
 * 首页夜读模块
 */
class HomeNightView(context: Context) : LinearLayout(context) {
    /**
     * Created inside getHeaderView, so it stays null until setData has run; its select index marks
     * the highlighted tab.
     */
    private var headAdapter //顶部分类column
            : HomeNightHeadAdapter? = null
    /**
     * Replaced by a new instance on every setData call; setPlayStatus skips all work while it is
     * null.
     */
    private var mHomeNightAdapter //音频列表
            : HomeNightAdapter? = null
    /**
     * The header adapter receives this same list instance, so it is cleared and refilled rather
     * than reassigned.
     */
    private val tagList: MutableList<ProductHomeTypeBean> = mutableListOf()

    fun setData(home: HomeNewBean) {
        // Without the clear, a second setData would append a second "全部" entry and duplicate every
        // tag.
        tagList.clear()

        //夜读数据处理
        val all = ProductHomeTypeBean()
        all.productName = "全部"
        // Entry 0 always holds the items from home.relationList, so tab 0 shows the whole list
        // while later tabs show per-tag subsets.
        val list = BeanUtil.toBeans(home.relationList, ProductItemBean::class.java)
        all.financialProductList = list
        tagList.add(all)
        tagList.addAll(home.tagRelationList)

        findViewById<Jane7DarkTextView>(R.id.mode_title).text = home.moduleTitle
        findViewById<Jane7DarkTextView>(R.id.mode_more).setOnClickListener {
            NightListActivity.launch(context)
            GIOUtil.clickJoin(home.moduleTitle, "首页", "更多")
        }

        //rv头部夜读分类
        mHomeNightAdapter = HomeNightAdapter(ArrayList())
        // getHeaderView assigns headAdapter as a side effect, so this call must precede
        // selectTag(0) at the end of setData.
        mHomeNightAdapter!!.setHeaderView(getHeaderView())
        // One value serves as both the left and the right inset of the list dividers.
        var padding = resources.getDimension(R.dimen.dimen_30px)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(DarkUtils.isDarkMode(R.color.color_dfe1f1, R.color.color_4d4e51))
                .margin(padding.toInt(), padding.toInt())
                .sizeResId(R.dimen.dimen_1px)
                .build()
        )
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mHomeNightAdapter

        // Opens on the "全部" tab, so the first visible list is the one built from relationList.
        selectTag(0)
    }

    /**
     * Expects pos to be within tagList; an out-of-range position throws from tagList[pos].
     */
    private fun selectTag(pos: Int) {
        headAdapter!!.select = pos
        headAdapter!!.notifyDataSetChanged()
        // toMutableList hands the adapter a new list, so its edits do not touch the bean's own
        // list.
        mHomeNightAdapter!!.setNewData(tagList[pos].financialProductList.toMutableList())
    }

    //header
    private fun getHeaderView(): View {
        // Tab positions index tagList directly; a click at position 2 shows
        // tagList[2].financialProductList.
        headAdapter = HomeNightHeadAdapter(tagList)
        headAdapter!!.setOnItemClickListener { _, _, position -> selectTag(position) }
        val view = RecyclerView(context)
        view.setBackgroundResource(
            DarkUtils.isDarkMode(
                R.drawable.home_night_head_bg,
                R.drawable.home_night_head_bg_dark
            )
        )
        view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The transparent 20px dividers also appear before the first tab and after the last,
        // padding both ends of the row.
        view.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_20px)
                .showFirstDivider(true)
                .showLastDivider()
                .build()
        )
        view.adapter = headAdapter
        return view
    }

    /**
     * Case trace: if the current item and the event item share an itemCode, the current item is
     * replaced only when its isPause equals the event's isPlay. For example, isPause true with
     * isPlay true becomes the event bean with isPause false. A different itemCode always adopts
     * the event bean with isPause = !isPlay. With no current item or no event bean, the event bean
     * is adopted with isPause forced to false. A null event bean passes null to the adapter.
     */
    fun setPlayStatus(mediaPlayStatusEvent: MediaPlayStatusEvent) {
        var mendbean: MediaBean? =
            if (mHomeNightAdapter == null) null else mHomeNightAdapter!!.getPlayMendbean()
        // 如果播放专辑的状态与playNightMend的状态不一致，为当前播放专辑充值暂停播放状态（防止播放状态更改同时暂停状态未刷新）
        if (mendbean != null && mediaPlayStatusEvent.bean != null) {
            if (mendbean.itemCode == mediaPlayStatusEvent.bean?.itemCode) {
                if (mendbean.isPause == mediaPlayStatusEvent.isPlay) {
                    mendbean = mediaPlayStatusEvent.bean
                    mendbean?.isPause = !mediaPlayStatusEvent.isPlay
                }
            } else {
                mendbean = mediaPlayStatusEvent.bean
                mendbean?.isPause = !mediaPlayStatusEvent.isPlay
            }
        } else {
            mendbean = mediaPlayStatusEvent.bean
            if (mendbean != null) {
                mendbean.isPause = false
            }
        }
        if (mHomeNightAdapter != null) mHomeNightAdapter!!.setPlayMedbean(mendbean)
    }

    /**
     * Inflates the layout into this view, so every later findViewById depends on this block having
     * run at construction.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_listen_night_head, this)
    }
}
