/*
 * Turns pull-down and pull-up gestures into play-list page requests on the activity's view model,
 * using the page bounds held by the play-list dialog.
 */
package com.brironex.app.course.activity

import com.brironex.app.course.dialog.CourseItemPlayListV2Dialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ArticleInfoV2RefreshListener(private val playListDialog: CourseItemPlayListV2Dialog, private val activity: ArticleInfoV2Activity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With minPageNum at 1 or less no earlier page is requested, so the refresh indicator is
        // closed here instead.
        if (playListDialog.minPageNum <= 1) {
            refreshLayout.finishRefresh()
            return
        } else {
            activity.mViewModel?.requestPlayList(playListDialog.minPageNum, false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.mViewModel?.requestPlayList(playListDialog.maxPageNum, true)
    }
}
