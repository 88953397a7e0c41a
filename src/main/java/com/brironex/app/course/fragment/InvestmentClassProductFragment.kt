/*
 * Shows a horizontal strip of product category tabs above a paged product list, with a
 * descending/ascending sort toggle, pull-to-refresh and load-more. setPresenter gets the view
 * model and subscribes to its two result streams, so it must run before loadData asks for the tabs
 * and the first page. Every request reads three shared fields: page number, category name and sort
 * rule. Tab clicks, the sort toggle and refresh reset the page to 1, while load-more advances it.
 * onProductListSuccess then replaces or appends rows based on that page.
 */
package com.brironex.app.course.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.Trace
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.course.adapter.InvestmentClassQuickAdapter
import com.brironex.app.course.adapter.InvestmentClassTabSectionAdapter
import com.brironex.app.course.bean.InvestmentProductListVo
import com.brironex.app.course.bean.InvestmentProductVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.viewmodel.InvestmentClassProductViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fm_investment_classroom.*

class InvestmentClassProductFragment : BaseFragment<BasePresenter<BaseView>>() {

    // Stays null until setPresenter runs, and later calls use ?. on it, so a request made before
    // then is silently skipped.
    private var mViewModel: InvestmentClassProductViewModel? = null

    private var tabAdapter: InvestmentClassTabSectionAdapter? = null
    private var listAdapter: InvestmentClassQuickAdapter? = null

    // Page index starting at 1. Result handling reads it to choose between replacing and
    // appending, and to roll back a failed page.
    private var pageNum: Int = 1
    // Matches the name given to the synthetic first tab in onTabListSuccess, so the first request
    // and the first tab agree.
    private var categoryName: String = "全部"
    private var sortRule: String = "DESC"

    override fun setPresenter() {
        // 获取ViewModel
        mViewModel = ViewModelProvider(this).get<InvestmentClassProductViewModel>(
            InvestmentClassProductViewModel::class.java
        )

        // Tab列表
        mViewModel!!.mTabListResult.observe(
            this
        ) { data -> onTabListSuccess(data) }
        // 课程列表
        mViewModel!!.mProductListResult.observe(
            this
        ) { data -> onProductListSuccess(data) }
    }

    override fun onInitilizeView(view: View) {
        // Tab列表
        tabAdapter = InvestmentClassTabSectionAdapter()
        tabAdapter!!.setOnItemClickListener { adapter, view, position ->
            selectTab(position)
        }
        rv_tab.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        rv_tab.setAdapter(tabAdapter)
        rv_tab.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_24px)
                .showFirstDivider(true)
                .build()
        )

        // 课程列表
        listAdapter = InvestmentClassQuickAdapter()
        rv_list.setLayoutManager(LinearLayoutManager(context))
        rv_list.setAdapter(listAdapter)
        rv_list.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_24px)
                .showFirstDivider(true)
                .build()
        )
        // The placeholder is attached half a second after view setup, so an empty list shows
        // nothing until then.
        rv_list.postDelayed({
            listAdapter?.setEmptyView(
                Jane7EmptyView(
                    requireContext(),
                    Jane7EmptyView.IEmptyStatus.COMMON
                )
            )
        }, 500)

        // 点击切换升降序
        rl_product_screen.setOnClickListener(View.OnClickListener { view ->
            if ("DESC" == sortRule) {
                sortRule = "ASC"
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_asc)
            } else {
                sortRule = "DESC"
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_desc)
            }
            // Re-selecting the current tab reuses selectTab's reload path. A sort change therefore
            // also returns to page 1 and shows loading.
            if (tabAdapter != null) {
                selectTab(tabAdapter!!.getSelect())
            }
        })

        // 刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mViewModel?.getProductList(pageNum, categoryName, sortRule)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the response arrives. onProductListSuccess steps it
                // back if that page comes back null.
                pageNum++
                mViewModel?.getProductList(pageNum, categoryName, sortRule)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_investment_classroom
    }

    override fun setView() {

    }

    override fun loadData() {
        // On first load the request uses page 1, the all-category name and DESC.
        Trace.i(TAG, "loadData")
        mViewModel?.getTabList()
        mViewModel?.getProductList(pageNum, categoryName, sortRule)
    }

    // 选中Tab
    private fun selectTab(select: Int) {
        if (tabAdapter == null)
            return
        // Without tab data there is no category to read, so nothing is requested. A sort toggle
        // still flips sortRule and the icon, and the next request uses the new rule.
        if (tabAdapter!!.itemCount == 0)
            return
        tabAdapter!!.setSelect(select)
        tabAdapter!!.notifyDataSetChanged()

        // 选中Tab
        showLoading()
        pageNum = 1
        // The cast holds because onTabListSuccess builds the tab list only from ProductCategoryVo
        // items.
        val tabEntity = tabAdapter!!.getItem(select) as ProductCategoryVo
        categoryName = tabEntity.categoryName
        mViewModel?.getProductList(pageNum, categoryName, sortRule)
    }

    // 获取Tab列表成功
    private fun onTabListSuccess(data: List<ProductCategoryVo>?) {
        // A synthetic entry with id -1 goes ahead of the server categories. Even a null result
        // leaves this one tab, so selectTab's empty check passes afterwards.
        val list: MutableList<ProductCategoryVo> = ArrayList()
        val vo = ProductCategoryVo()
        vo.categoryName = "全部"
        vo.id = -1
        list.add(vo)
        if (data != null) {
            list.addAll(data)
        }
        tabAdapter?.setNewData(list)
    }

    // 获取产品列表成功
    private fun onProductListSuccess(data: InvestmentProductListVo<InvestmentProductVo>?) {
        dismssLoading()
        // Called on every result, including load-more responses, so any pending refresh indicator
        // is closed.
        refreshLayout.finishRefresh()
        if (data == null) {
            if (pageNum > 1) {
                // A failed later page keeps the loaded list and steps the page number back.
                pageNum--
                refreshLayout.finishLoadMore(false)
                return
            }
            // A null result on page 1 shows zero items and clears the list.
            tv_product_count.text = "共 0 期"
            listAdapter?.setNewData(null)
        } else {
            tv_product_count.text = "共 " + data.count + " 期"
            if (pageNum == 1)
                // Page 1 clears the existing rows before appending, so a refresh or tab switch
                // replaces the list instead of extending it.
                listAdapter?.data?.clear()
            listAdapter?.addData(data.list)
            // Example: with count 25 and 10 rows per page, page 1 leaves itemCount 10 < 25, so
            // load-more stays enabled. After the third page adds its last 5 rows, 25 is not below
            // 25, so paging ends. An empty page also ends paging even if count reports more.
            if (listAdapter!!.itemCount < data.count && data.list.size != 0) {
                refreshLayout.setNoMoreData(false)
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
