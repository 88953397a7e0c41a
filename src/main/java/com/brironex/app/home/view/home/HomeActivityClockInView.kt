/*
 * Shows a home-page module as a titled horizontal strip of cards, one per HomeRelation. The
 * constructor inflates the layout, hides the more button and attaches a single adapter, so setData
 * only swaps the title text and the adapter's list. The nested adapter binds each card's image,
 * name, optional topic, progress line and sign-in icon. Tapping a card opens
 * ActivityDetailsActivity with that item's productCode.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.Jane7DarkRelativeLayout
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.note.activity.ActivityDetailsActivity

/**
 * 打卡营
 *
 */
class HomeActivityClockInView(context: Context) : Jane7DarkRelativeLayout(context) {
    /**
     * Created once in init and kept for the view's lifetime; setData only replaces its items.
     */
    var clockInAdapter: HomeActivityClockInQuickAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_activity_clock_in, this);
        findViewById<Jane7DarkTextView>(R.id.mode_more).visibility = View.GONE
        // Horizontal, non-reversed layout so the cards scroll sideways.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The divider is transparent, so it only adds dimen_24px of space between cards.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_24px).build()
        )
        clockInAdapter = HomeActivityClockInQuickAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).adapter = clockInAdapter
    }

    fun setData(home: HomeNewBean) {
        findViewById<Jane7DarkTextView>(R.id.mode_title).text = home.moduleTitle
        // Replaces the adapter's items with relationList; until the first call the adapter holds
        // the empty list it was built with.
        clockInAdapter.setNewData(home.relationList)
    }

    class HomeActivityClockInQuickAdapter :
        BaseQuickAdapter<HomeRelation, BaseViewHolder>(
            R.layout.item_home_activity_clock_in,
            ArrayList()
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeRelation) {
            IImageLoader.getInstance().loadImage(
                context,
                item.productImage,
                helper.getView<ImageView>(com.brironex.prod.app.R.id.img_logo),
                0
            )
            helper.setText(com.brironex.prod.app.R.id.tv_title, item.productName)
            // The row is visible only when taskTopic is non-empty; its text is still set on the
            // next line either way.
            helper.setVisible(com.brironex.prod.app.R.id.tv_desc, StringUtils.isNotEmpty(item.taskTopic))
            helper.setText(com.brironex.prod.app.R.id.tv_desc,  "主题：${item.taskTopic}")
            // For example, taskDayCount 3 and needTaskDay 7 give "已完成 3/7 天", with the 3 drawn in
            // red once parsed by Html.fromHtml.
            val contents =
                "已完成 <font color='#FF2100'>${item.taskDayCount}</font>/${item.needTaskDay} 天"
            helper.setText(com.brironex.prod.app.R.id.tv_day, Html.fromHtml(contents))
            // Only the value 1 shows the selected icon; any other value, such as 0, shows the
            // unselected one.
            if (item.isSignToday == 1){
                helper.setImageResource(R.id.img_status,R.mipmap.ic_home_activity_selected)
            }else{
                helper.setImageResource(R.id.img_status,R.mipmap.ic_home_activity_unselected)
            }
            helper.itemView.setOnClickListener {
                ActivityDetailsActivity.launch(context, item.productCode)
            }
        }
    }

}
