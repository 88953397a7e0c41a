/*
 * A header view for the note-finding screen that inflates its layout, shows a horizontal list of
 * topics grouped in pairs and an optional banner, and offers three filter tabs. Tapping a tab
 * restyles all three and then reports codes 1, 2 or 3 to onSelectListener. Both the topic section
 * and the banner stay hidden until setTopic or setBanner supplies data.
 */
package com.brironex.app.note.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.brironex.app.R
import com.brironex.app.home.adapter.HomeBannerAdapter
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.note.activity.NoteTopicListActivity
import com.brironex.app.note.adapter.NoteTopicSmallAdapter
import com.brironex.app.note.bean.NoteTopicObjectContainer
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.layout_header_note_find.view.*
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

/**
 * 笔记头部布局
 */
class NoteFindHeaderView @JvmOverloads constructor(context: Context
                                                   , attrs: AttributeSet? = null
                                                   , defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds NoteTopicObjectContainer items, each carrying up to two HomeRelation entries.
     */
    private val noteTopicAdapter: NoteTopicSmallAdapter
    /**
     * Notified on every tab tap, so it only hears taps made after it is assigned.
     */
    var onSelectListener: OnSelectListener? = null

    init {
        // The layout must be inflated first, because every synthetic view reference below looks up
        // a child of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_header_note_find, this)

        tv_more.setOnClickListener {
            NoteTopicListActivity.launch(context)
        }

        noteTopicAdapter = NoteTopicSmallAdapter()
        rv_header.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_header.adapter = noteTopicAdapter


        // The tabs map to fixed codes: tv_hot is 1, tv_time is 2 and tv_self is 3.
        tv_hot.setOnClickListener {
            setNoteFilter(1)
        }

        tv_time.setOnClickListener {
            setNoteFilter(2)
        }

        tv_self.setOnClickListener {
            setNoteFilter(3)
        }

        banner.visibility = View.GONE
        ll_topic.visibility = View.GONE
    }

    fun setTopic(moduleTitle: String, list: List<HomeRelation>) : Unit {
        // With an empty list, this leaves the topic section hidden but still sets the title and
        // clears the adapter.
        if (list.size > 0) {
            ll_topic.visibility = View.VISIBLE
        }
        tv_name.text = moduleTitle
        var topicList = mutableListOf<NoteTopicObjectContainer>()
        var topicContainer : NoteTopicObjectContainer? = null
        // group the topics two per container
        list.forEachIndexed { index, homeRelation ->
            if (index % 2 == 0) {
                topicContainer = NoteTopicObjectContainer()
                topicList.add(topicContainer!!)
            }
            topicContainer?.list?.add(homeRelation)
        }
        // Replaces whatever the adapter showed before.
        noteTopicAdapter.setNewData(topicList)
    }

    fun setBanner(list: List<HomeBanner>?): Unit {
        // Null and empty input both hide the banner and return before any adapter is set.
        if (list == null || list.size <= 0) {
            banner.visibility = View.GONE
            return
        }
        banner.visibility = View.VISIBLE
        (banner as Banner<HomeBanner, HomeBannerAdapter>).setAdapter(HomeBannerAdapter(context, list))
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorNormalColorRes(R.color.white_20)
        banner.setIndicatorSelectedColorRes(R.color.white_40)
        banner.setIndicatorGravity(1)
        // Pages advance automatically every 3000 ms, and each transition animates over 600 ms.
        banner.isAutoLoop(true)
        banner.setLoopTime(3000)
        banner.setScrollTime(600)
        banner.start()
    }

    private fun setNoteFilter(position : Int): Unit {
        // All three tabs are reset first so that only the chosen one ends up highlighted.
        tv_hot.backgroundDrawable = null
        tv_time.backgroundDrawable = null
        tv_self.backgroundDrawable = null

        tv_hot.textColor = resources.getColor(R.color.color_text_40)
        tv_time.textColor = resources.getColor(R.color.color_text_40)
        tv_self.textColor = resources.getColor(R.color.color_text_40)
        // A code other than 1 to 3 leaves every tab unhighlighted, yet the listener is still
        // called.
        when (position){
            3 -> {
                tv_self.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_self.textColor = resources.getColor(R.color.color_text)
            }
            2 -> {
                tv_time.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_time.textColor = resources.getColor(R.color.color_text)

            }
            1 -> {
                tv_hot.setBackgroundResource(R.drawable.shape_solid_white_stroke_e2e2e2_corners_12dp_width_1px)
                tv_hot.textColor = resources.getColor(R.color.color_text)

            }
        }

        // Runs even when the tapped tab was already selected.
        onSelectListener?.onSelect(position)
    }

    interface OnSelectListener {
        fun onSelect(position : Int)
    }
}
