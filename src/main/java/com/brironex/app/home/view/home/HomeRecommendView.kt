/*
 * Builds a fixed "为你推荐" section with the "more" link hidden and a vertical list. The list starts
 * empty, and its adapter is exposed so callers can fill it after construction.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.home.adapter.HomeRecommendAdapter

/**
 * 为你推荐
 */
class HomeRecommendView(context: Context) : RelativeLayout(context) {
    /**
     * Assigned at the end of init, so it is initialized before any caller can reach it.
     */
    lateinit var adapter: HomeRecommendAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_test, this)
        findViewById<Jane7DarkTextView>(R.id.mode_title).text = "为你推荐"
        findViewById<Jane7DarkTextView>(R.id.mode_more).visibility = GONE
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // Disabling nested scrolling lets the list scroll along with its parent instead of on its
        // own.
        findViewById<RecyclerView>(R.id.recycler_view).setNestedScrollingEnabled(false)
        // The transparent 30px dividers also pad above the first card and below the last one.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px)
                .showFirstDivider(true)
                .showLastDivider()
                .build()
        )
        adapter = HomeRecommendAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

}
