/*
 * Lists investment articles under a horizontal row of category tabs, with a sort toggle and a
 * paged, refreshable list. loadData fetches the tabs and the current page. Tab clicks, the sort
 * toggle, refresh and load-more all call getProductList with the shared pageNum, categoryName and
 * sortRule. Tab and product results arrive through two observed results, handled by
 * onTabListSuccess and onProductListSuccess. The tab list always begins with a "全部" entry, which
 * matches the starting categoryName.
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
import com.brironex.app.course.viewmodel.InvestmentClassArticleViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fm_investment_classroom.*

/** 投资课堂-文章 */
class InvestmentClassArticleFragment: BaseFragment<BasePresenter<BaseView>>() {

    // Created in setPresenter; until then the safe calls skip every request.
    private var mViewModel: InvestmentClassArticleViewModel? = null

    private var tabAdapter: InvestmentClassTabSectionAdapter? = null
    private var listAdapter: InvestmentClassQuickAdapter? = null

    // pageNum, categoryName and sortRule make up the request state shared by every getProductList
    // call.
    private var pageNum: Int = 1
    private var categoryName: String = "全部"
    // Toggles between "DESC" and "ASC" only.
    private var sortRule: String = "DESC"

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(InvestmentClassArticleViewModel::class.java)
        mViewModel!!.mTabListResult.observe(this, { onTabListSuccess(it) })
        mViewModel!!.mProductListResult.observe(this, { onProductListSuccess(it) })
    }

    override fun setView() {
    }

    override fun onInitilizeView(view: View) {
        tabAdapter = InvestmentClassTabSectionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectTab(position)
            }
        }
        rv_tab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_tab.adapter = tabAdapter
        rv_tab.addItemDecoration(VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent).sizeResId(R.dimen.dimen_24px).showFirstDivider(true).build())

        listAdapter = InvestmentClassQuickAdapter()
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = listAdapter
        rv_list.addItemDecoration(VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent).sizeResId(R.dimen.dimen_24px).showFirstDivider(true).build())
        // The empty view is set on the list after a 500 ms delay.
        rv_list.postDelayed({
            if (listAdapter != null) {
                listAdapter?.setEmptyView(Jane7EmptyView(requireContext(), Jane7EmptyView.IEmptyStatus.COMMON))
            }
        }, 500)
        rl_product_screen.setOnClickListener {
            // Flips the sort order and its icon, then reloads the selected tab from page 1.
            sortRule = if ("DESC" == sortRule) {
                "ASC"
            } else {
                "DESC"
            }
            if ("ASC" == sortRule) {
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_asc)
            } else {
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_desc)
            }
            if (tabAdapter != null) {
                // If no tabs have loaded yet, selectTab returns at once, so the order and icon
                // change but no request is sent.
                selectTab(tabAdapter!!.select)
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads page 1 with the current category and sort order.
                pageNum = 1
                mViewModel?.getProductList(pageNum, categoryName, sortRule)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                mViewModel?.getProductList(pageNum, categoryName,  sortRule)
            }
        })
    }

    override fun loadData() {
        Trace.i(TAG, "loadData")
        mViewModel?.getTabList()
        // Uses pageNum as it stands; loadData does not reset it to 1.
        mViewModel?.getProductList(pageNum, categoryName,  sortRule)
    }

    private fun selectTab(pos: Int) {
        if (tabAdapter != null) {
            // Clicks and sort changes are ignored until tabs exist.
            if (0 == tabAdapter!!.itemCount) {
                return;
            }
            tabAdapter!!.select = pos
            tabAdapter!!.notifyDataSetChanged()
            // The loading indicator shown here is dismissed when the product result arrives.
            showLoading()
            pageNum = 1
            // Switching tab resets paging and takes the category name from the selected tab item.
            categoryName = (tabAdapter!!.getItem(pos) as ProductCategoryVo).categoryName
            mViewModel?.getProductList(pageNum, categoryName, sortRule)
        }
    }

    private fun onTabListSuccess(productCategoryList: List<ProductCategoryVo>?) {
        val tabList = mutableListOf<ProductCategoryVo>()
        // The "全部" tab with id -1 sits at position 0, so the tab row has at least one entry even
        // when the tab result is null.
        tabList.add(0, ProductCategoryVo().apply { categoryName = "全部"; id = -1 })
        if (productCategoryList != null) {
            tabList.addAll(productCategoryList)
        }
        tabAdapter?.setNewData(tabList)
    }

    private fun onProductListSuccess(page: InvestmentProductListVo<InvestmentProductVo>?) {
        dismssLoading()
        refreshLayout.finishRefresh()
        // No first page clears the list and shows a count of 0; a missing later page keeps the rows.
        if (page == null) {
            if (pageNum > 1) {
                pageNum--
                refreshLayout.finishLoadMore(false)
                return
            }
            tv_product_count.text = "共 0 期"
            listAdapter?.setNewData(null)
            return
        }
        // Shows the total count from the result, not the number of rows loaded.
        tv_product_count.text = "共 ${page.count} 期"
        if (pageNum == 1) {
            // A page-1 result replaces the rows instead of appending to them.
            listAdapter?.data?.clear()
        }
        listAdapter?.addData(page.list)
        if (listAdapter?.itemCount!! < page.count && page.list.size != 0) {
            // Turns load-more back on in case an earlier tab or sort order had reached the end.
            // Example: with a count of 12 and 10 rows loaded, 10 < 12 keeps load-more on; after 12
            // rows it reports no more data.
            refreshLayout.setNoMoreData(false)
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fm_investment_classroom
    }
}
