/*
 * Lists the lives of one category in a paged list with pull to refresh. The fragment tracks the
 * page number itself: refresh sets it back to 1, load-more moves it forward, and each step asks
 * the view model for that category and page. Results come back through the observed listListResult
 * to onLiveListSuccess. That method clears the list on page 1, appends later pages, and decides
 * whether load-more stays open.
 */
package com.brironex.app.course.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.adapter.LiveListQuickAdapter
import com.brironex.app.course.bean.LiveListVo
import com.brironex.app.course.viewmodel.LiveInfoViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_live_list.*

class LiveInfoFragment(//标题
    var title: String = "", //直播类型id
    var categoryId: Int = 0) : BaseFragment<BasePresenter<BaseView?>>() {
    init {
        // Both go in the arguments too, so a re-created fragment gets them back.
        arguments = Bundle().apply { putString("title", title); putInt("categoryId", categoryId) }
    }
    // This is the page last requested. It is raised before a load-more request and stepped back if
    // that page comes back null.
    private var pageNum = 1
    private var adapter: LiveListQuickAdapter? = null
    private var mViewModel: LiveInfoViewModel? = null
    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(LiveInfoViewModel::class.java).also {
            it.listListResult.observe(this) { info: PageInfo<LiveListVo>? -> onLiveListSuccess(info) }
        }

    }
    override fun setView() = Unit

    override fun onInitilizeView(view: View) {
        val context = context
        adapter = LiveListQuickAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        // A divider is added only when none is present, so repeated calls do not stack spacing.
        if (rv.itemDecorationCount <= 0) {
            rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .showFirstDivider(true)
                    .showLastDivider()
                    .sizeResId(R.dimen.dimen_30px).build())
        }
        rv.adapter = adapter
        // The empty view is set 500 ms later, and only if the fragment still has a context by
        // then.
        rv.postDelayed({
            val mContext = this.context
            if (mContext != null) {
                adapter?.setEmptyView(Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.COMMON))
            }
        }, 500)
        (refreshLayout as MySmartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                mViewModel?.getLiveList(categoryId, pageNum)
            }
        })
    }

    // These keys match the ones written in init. A missing categoryId reads as 0.
    override fun onReceiveArguments(bundleArgs: Bundle) {
        title = bundleArgs.getString("title", "")
        categoryId = bundleArgs.getInt("categoryId")
    }

    override fun loadData() {
        pageNum = 1
        mViewModel?.getLiveList(categoryId, pageNum)
    }

    private fun onLiveListSuccess(page: PageInfo<LiveListVo>?) {
        (refreshLayout as MySmartRefreshLayout).finishRefresh()
        // A null page ends the refresh and leaves the items; a failed later page also ends the
        // load-more and steps the page back.
        if (page == null) {
            // For example, if load-more raised pageNum to 3 and the request failed, it goes back
            // to 2, so the next load-more asks for page 3 again.
            if (pageNum > 1) {
                pageNum -= 1
                (refreshLayout as MySmartRefreshLayout).finishLoadMore(false)
            }
            return
        }
        // The first page replaces whatever was shown before.
        if (pageNum == 1) {
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
        }
        // An empty list closes load-more. On page 1, the list stays cleared, so the empty view
        // shows.
        if (StringUtils.isEmpty(page.list)) {
            (refreshLayout as MySmartRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }
        adapter!!.addData(page.list)
        // For example, with a total of 25, the list closes once 25 items are shown; below that,
        // load-more stays open.
        if (adapter!!.itemCount >= page.count || page.list.size == 0) {
            (refreshLayout as MySmartRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            (refreshLayout as MySmartRefreshLayout).finishLoadMore()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }
}
