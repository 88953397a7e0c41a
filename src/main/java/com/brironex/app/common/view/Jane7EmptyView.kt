/*
 * Shows an empty-list placeholder whose layout comes from the IEmptyStatus passed in, inflated
 * once as the only child of this frame.
 */
package com.brironex.app.common.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.brironex.app.R

/**
 * 列表空布局
 */
class Jane7EmptyView (context: Context, status: IEmptyStatus):  FrameLayout(context, null, 0) {
    init {
        // viewId is a layout resource; showing another status needs a new view.
        LayoutInflater.from(context).inflate(status.viewId,this)
    }

    enum class IEmptyStatus(val viewId:  Int){
        COMMENT(R.layout.layout_empty_comment), //评论
        NOTE(R.layout.layout_empty_note),   //笔记
        ACTIVITY(R.layout.layout_empty_activity),  //活动
        COMMON(R.layout.layout_empty_view)
    }
}
