/*
 * Shows the user's feedback entries as a paged list with pull-to-refresh and load-more. Refresh
 * resets pageNum to 1, and load-more increments it. Either action asks FeedbackListViewModel for
 * that page. Results come back through the feedbackListResult LiveData observed in setPresenter
 * and go to onFeedbackListSuccess. That handler uses the shared pageNum to decide whether to
 * replace or append the adapter data, and it also decides whether more pages remain. The right
 * title-bar action opens the feedback editor.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.user.adapter.FeedBackListQuickAdapter
import com.brironex.app.user.bean.FeedBackVo
import com.brironex.app.user.viewmodel.FeedbackListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FeedbackListActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Page number of the most recent request. onFeedbackListSuccess reads it to choose between
     * replacing and appending, so it must be updated before each request is sent.
     */
    private var pageNum = 1
    private var mViewModel: FeedbackListViewModel? = null
    private var adapter: FeedBackListQuickAdapter? = null

    companion object {
        fun launch(mContext: Context) {
            val intent = Intent(mContext, FeedbackListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(FeedbackListViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        mViewModel!!.feedbackListResult.observe(this, Observer { pageInfo: PageInfo<FeedBackVo>? -> onFeedbackListSuccess(pageInfo) })
    }

    override fun setView() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_list
    }

    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)

        adapter = FeedBackListQuickAdapter()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        val activity = this
        //数据暂无要显示mEmptyView
        Handler().postDelayed({
            if (activity.mContext != null && activity.adapter != null) {
                activity.adapter!!.setEmptyView(
                        Jane7EmptyView(
                                activity.mContext,
                                Jane7EmptyView.IEmptyStatus.COMMON
                        )
                )
            }
        }, 500)
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request so that the result handler sees a
                // value above 1 and appends instead of clearing.
                pageNum++
                mViewModel?.getFeedBackList(pageNum)
            }
        })
    }

    override fun loadData() {
        // Resetting to 1 makes the next result replace the current list instead of being appended
        // to it.
        pageNum = 1
        mViewModel?.getFeedBackList(pageNum)
    }

    /**
     * Clicking the title bar's right action opens the feedback editor.
     */
    override fun onRightClick(v: View?) {
        FeedbackEditActivity.launch(mContext)
    }

    private fun onFeedbackListSuccess(page: PageInfo<FeedBackVo>?) {
        // A null page stops both the refresh and load-more animations and marks that no more data
        // remains, leaving the adapter contents unchanged.
        if(page==null){
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefreshWithNoMoreData()
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            return
        }

        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if(pageNum==1){
            // For the first page, the old rows are dropped so that a refresh does not duplicate
            // entries.
            adapter!!.data.clear()
        }
        adapter!!.addData(page.list)
        // More pages are allowed only while the shown count is below the server total and the last
        // page was non-empty. For example, with count 25 and pages of 10, itemCount is 10, then
        // 20, then 25, and the third result stops load-more.
        if (adapter!!.itemCount<page.count && page.list.size!=0) {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        } else {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }

    }
}
