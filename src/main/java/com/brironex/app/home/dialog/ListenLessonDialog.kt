/*
 * Shows a full-screen guide dialog with topic lessons in one list and at most one daily report in
 * a second list. Each tap closes the dialog and opens the matching screen. The content comes from
 * bean, which must be set before the dialog is first created, because initView reads it only once
 * in onCreate. If bean is null, both lists stay empty and the titles keep their layout defaults.
 */
package com.brironex.app.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.NightListActivity
import com.brironex.app.course.bean.NovicePoliteBean
import com.brironex.app.course.bean.TopicRelationVo
import com.brironex.app.home.adapter.TopicAdapter

/**
 * 新手试听课引导弹框
 */
class ListenLessonDialog(var mContext: Context) : Dialog(mContext, R.style.Dialog_Fullscreen) {
    /**
     * The source data, read only during onCreate, so later changes do not refresh the lists.
     */
    var bean: NovicePoliteBean? = null
    var adapter: TopicAdapter? = null
    /**
     * The adapter for the daily report list, which holds at most one item.
     */
    var moduledapter: TopicAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_listen_lesson)
        initView()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun initView() {
        adapter = TopicAdapter()
        moduledapter = TopicAdapter()

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view_module).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler_view_module).adapter = moduledapter

        bean?.apply {
            findViewById<TextView>(R.id.topic_title).text = this.topicVo?.topicTitle
            findViewById<TextView>(R.id.module_title).text = "近期日报"
            // The topic adapter's data is replaced with a mutable copy of the bean's list.
            adapter?.data = this.topicRelationVoList.toMutableList()
            // Only the first daily entry is converted and shown. With none, both the module title
            // and its list are hidden.
            if (dailyList.size > 0) {
                moduledapter?.addData(TopicRelationVo.getTopicRelationVo(dailyList[0]))
            } else {
                findViewById<TextView>(R.id.module_title).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recycler_view_module).visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.dialog_close).setOnClickListener { dismiss() }

        // A topic tap opens the course screen with the item's target and product codes, then logs
        // the click with the topic title, which may be null.
        adapter?.mListenter = (object : TopicAdapter.OnItemClickListenter {
            override fun onItemClick(item: TopicRelationVo) {
                dismiss()
                CourseItemActivity.launch(mContext, item.targetCode, item.productCode)
                GIOUtil.clickCourseItem("试听弹窗", "新手引导流程", item.productName,bean?.topicVo?.topicTitle)
            }
        })
        // A daily report tap opens the article screen by target code only.
        moduledapter?.mListenter = (object : TopicAdapter.OnItemClickListenter {
            override fun onItemClick(item: TopicRelationVo) {
                dismiss()
                ArticleInfoActivity.launch(mContext, item.targetCode)
            }
        })
        // The view-all link closes the dialog and opens the night list screen.
        findViewById<TextView>(R.id.lesson_all).setOnClickListener{
            dismiss()
            NightListActivity.launch(mContext)
        }
    }

}
