/*
 * Shows the course items of one category as a paged list with pull-to-refresh and load-more. The
 * category comes in through the constructor, and onReceiveArguments reads it back from the
 * arguments. setPresenter creates the view model and observes its item results. loadData and
 * onLoadMore request a page by category id and pageNum, and every result goes to
 * onItemListSuccess, which replaces or appends rows and tells the refresh layout whether more
 * pages remain. mViewModel is null until setPresenter runs, so requests made before that are
 * skipped by the safe calls.
 */
package com.brironex.app.course.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.adapter.CourseAllQuickAdapter
import com.brironex.app.course.bean.CourseCategoryRelationVo
import com.brironex.app.course.bean.CourseCategoryVo
import com.brironex.app.course.viewmodel.CourseAllInfoViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 全部课程item
 */
class CourseAllFragment(var categoryVo: CourseCategoryVo = CourseCategoryVo()) : BaseFragment<BasePresenter<BaseView>>() {

    init {
        // The category goes in the arguments too, so a re-created fragment gets it back.
        arguments = Bundle().apply { putSerializable("categoryVo", categoryVo) }
    }

    /**
     * Created in onInitilizeView; onItemListSuccess dereferences it with !!, so results must not
     * arrive before the view is initialised.
     */
    private var adapter: CourseAllQuickAdapter? = null
    /**
     * Page of the latest request, starting at 1: loadData resets it, onLoadMore raises it, and a
     * failed later page lowers it; the result handler reads it to choose between replacing and
     * appending rows.
     */
    private var pageNum = 1
    private var mViewModel: CourseAllInfoViewModel? = null

    override fun setView() {

    }

    override fun setPresenter() {
        // The view model is scoped to this fragment, and its result is observed with the fragment
        // as owner.
        mViewModel = ViewModelProvider(this).get(CourseAllInfoViewModel::class.java)
        mViewModel!!.itemListResult.observe(this, Observer { vo: PageInfo<CourseCategoryRelationVo>? -> onItemListSuccess(vo) })
    }

    override fun onInitilizeView(view: View) {
        adapter = CourseAllQuickAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        // Adds the divider only when none is present, so running view setup again does not stack
        // dividers.
        if (requireView().findViewById<RecyclerView>(R.id.rv).itemDecorationCount <= 0) {
            requireView().findViewById<RecyclerView>(R.id.rv).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.transparent).showFirstDivider(true).showLastDivider().sizeResId(R.dimen.dimen_30px).build())
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // The empty view is attached after a 500 ms delay, and only if the fragment still has a
        // context by then.
        requireView().findViewById<RecyclerView>(R.id.rv).postDelayed({
            val context = context
            if (context != null && adapter != null) {
                adapter?.setEmptyView(Jane7EmptyView(context, Jane7EmptyView.IEmptyStatus.COMMON))
            }
        }, 500)
        requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the result handler knows the result is a later page
                // and appends it.
                pageNum++
                mViewModel?.getItemList(categoryVo.id, pageNum)
            }
        })
    }

    override fun onReceiveArguments(bundleArgs: Bundle) {
        // The cast expects the CourseCategoryVo that init stored under "categoryVo".
        categoryVo = bundleArgs.getSerializable("categoryVo") as CourseCategoryVo
    }

    override fun loadData() {
        // A refresh restarts at page 1 so the next result clears the old rows.
        pageNum = 1
        mViewModel?.getItemList(categoryVo.id, pageNum)
    }

    private fun onItemListSuccess(page: PageInfo<CourseCategoryRelationVo>?) {
        // The refresh indicator stops for every result, including null. A null page leaves the
        // rows as they were; a failed later page ends the load-more and steps the page back.
        requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (page != null) {
            if (pageNum == 1) {
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
            }
            // For page 1 the rows were just cleared, so an empty list leaves the empty view
            // showing and turns load-more off.
            if (StringUtils.isEmpty(page.list)) {
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }
            adapter!!.addData(page.list)
            // Example: with a total count of 25 and pages of 10, after page 2 there are 20 rows,
            // fewer than 25, so load-more stays on; after page 3 there are 25, so it reports no
            // more data.
            if (adapter!!.itemCount < page.count && page.list.size != 0) {
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else {
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        } else if (pageNum > 1) {
            // Steps back so the next load-more asks for the same page again.
            pageNum--
            requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_all
    }
}
