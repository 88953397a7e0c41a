/*
 * Shows a titled vertical list of home-page course entries. init inflates the layout. setData sets
 * the title, wires the more button to LectureCoffActivity and click logging, and builds a fresh
 * HomeLectureAdapter over relationList.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.home.activity.LectureCoffActivity
import com.brironex.app.home.adapter.HomeLectureAdapter
import com.brironex.app.home.bean.HomeNewBean

/**
 * 课程
 *
 */
class HomeLectureView(context: Context) : RelativeLayout(context) {

    fun setData(home: HomeNewBean) {
        findViewById<Jane7DarkTextView>(R.id.mode_title).text = home.moduleTitle
        findViewById<Jane7DarkTextView>(R.id.mode_more).setOnClickListener {
            // Opens the course list screen, then logs the click with the module title.
            LectureCoffActivity.luanch(context)
            GIOUtil.clickJoin(home.moduleTitle, "首页", "更多")
        }
        // The default LinearLayoutManager orientation is vertical, so entries stack top to bottom.
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // The divider is transparent, so it only adds dimen_30px of space between rows.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px).build()
        )
        // A new adapter is built on each call, so the list always shows the latest relationList.
        findViewById<RecyclerView>(R.id.recycler_view).adapter =
            HomeLectureAdapter(home.relationList)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_test, this)
    }

}
