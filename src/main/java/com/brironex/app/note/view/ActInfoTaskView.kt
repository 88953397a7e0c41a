/*
 * Hosts a web view that renders the task-study HTML given to setData, and the webView property
 * exposes that same view to callers.
 */
package com.brironex.app.note.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.brironex.app.R
import com.brironex.app.common.view.MyWebView

/**
 *    desc   : 活动入口-任务学习
 */
class ActInfoTaskView: LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_activity_info_task, this)
    }
    fun setData(htmlStr: String?){
        // Passes the string, null included, straight to MyWebView.loadText.
        findViewById<MyWebView>(R.id.view_web).loadText(htmlStr)
    }
    val webView: MyWebView get() = findViewById<MyWebView>(R.id.view_web)
}
