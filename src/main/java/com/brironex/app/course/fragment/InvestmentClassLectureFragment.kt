/*
 * Shows a course product list filtered by a horizontal row of category tabs and ordered by a sort
 * rule the user can toggle, with pull-to-refresh and paging. loadData asks the view model for the
 * tab list. When it arrives, the fragment puts an all-categories tab first and requests products.
 * Tab taps, sort toggles, refresh and load-more all call getProductList with the shared pageNum,
 * categoryName and sortRule fields. Replies come back through the LiveData observed in
 * setPresenter, and onProductListSuccess replaces or appends rows and tells the refresh layout
 * whether more pages remain.
 */
package com.brironex.app.course.fragment

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.Trace
import com.brironex.app.common.view.Jane7DarkImageView
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.Jane7EmptyView
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.adapter.InvestmentClassQuickAdapter
import com.brironex.app.course.adapter.InvestmentClassTabSectionAdapter
import com.brironex.app.course.bean.InvestmentProductListVo
import com.brironex.app.course.bean.InvestmentProductVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.viewmodel.InvestmentClassLectureViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fm_investment_classroom.*

class InvestmentClassLectureFragment : BaseFragment<BasePresenter<BaseView>>(){

    private var mViewModel: InvestmentClassLectureViewModel? = null
    private var tabAdapter: InvestmentClassTabSectionAdapter? = null
    private var listAdapter: InvestmentClassQuickAdapter? = null

    // Query state shared by every request path; categoryName starts as the same name given to the
    // all-categories tab, and sortRule alternates between DESC and ASC.
    private var pageNum = 1
    private var categoryName = "全部"
    private var sortRule = "DESC"

    override fun setPresenter() {
        // The view model is created only here, so loadData and every list request do nothing
        // through their safe calls until this has run.
        mViewModel = ViewModelProvider(this).get(InvestmentClassLectureViewModel::class.java)
        mViewModel?.mTabListResult?.observe(this){ onTabListSuccess(it) }
        mViewModel?.mProductListResult?.observe(this){ onProductListSuccess(it) }
    }

    override fun setView() {
    }

    override fun onInitilizeView(view: View) {
        //导航
        tabAdapter = InvestmentClassTabSectionAdapter()

        // A tap resets paging to page one and reloads products for the tapped category.
        tabAdapter!!.setOnItemClickListener { _, _, position -> selectTab(position) }

        rv_tab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_tab.adapter = tabAdapter
        rv_tab.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                        .colorResId(R.color.transparent)
                        .sizeResId(R.dimen.dimen_24px)
                        .showFirstDivider(true)
                        .build())
        //列表
        listAdapter = InvestmentClassQuickAdapter()
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = listAdapter
        rv_list.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                        .colorResId(R.color.transparent)
                        .sizeResId(R.dimen.dimen_24px)
                        .showFirstDivider(true)
                        .build())
        // Until this delayed call runs, an empty list shows no placeholder.
        rv_list.postDelayed({
            listAdapter?.setEmptyView(Jane7EmptyView(requireContext(), Jane7EmptyView.IEmptyStatus.COMMON))
        }, 500)

        rl_product_screen.setOnClickListener{
            // Flips the order and its icon, then reloads from page one by selecting the current
            // tab index again.
            if("DESC" == sortRule){
                sortRule = "ASC"
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_asc)
            } else{
                sortRule = "DESC"
                iv_product_screen.setImageResource(R.mipmap.ic_heed_jane_sort_desc)
            }

            tabAdapter?.let { selectTab(it.select) }
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the reply arrives; onProductListSuccess steps it back if that
                // page comes back null.
                pageNum++
                mViewModel?.getProductList(pageNum, categoryName, sortRule)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mViewModel?.getProductList(pageNum, categoryName, sortRule)
            }
        })
    }

    override fun loadData() {
        Trace.i(TAG, "loadData")
        mViewModel?.getTabList()
    }

    private fun selectTab(position: Int) {
        // Returns before the tab list has loaded, so a sort toggle at that point changes the rule
        // and icon but fetches nothing.
        if (tabAdapter == null || tabAdapter!!.itemCount == 0) {
            return
        }
        tabAdapter?.select = position
        tabAdapter!!.notifyDataSetChanged()
        showLoading()
        pageNum = 1
        // Position 0 is the inserted tab, so it sends the all-categories name.
        categoryName = tabAdapter!!.getItem(position)!!.categoryName
        mViewModel?.getProductList(pageNum, categoryName, sortRule)
    }

    private fun onTabListSuccess(result: List<ProductCategoryVo>?) {
        // Tab 0 is a synthetic entry with id -1 placed ahead of the server categories; a null
        // result leaves only this tab.
        val data: MutableList<ProductCategoryVo?> = mutableListOf()
        val first = ProductCategoryVo()
        first.categoryName = "全部"
        first.id = -1
        data.add(first)
        data.addAll(result?: mutableListOf())
        tabAdapter?.setNewData(data)
        // Uses the current query state as it stands; the tab adapter's select value is not changed
        // here.
        mViewModel?.getProductList(pageNum, categoryName, sortRule)
    }

    private fun onProductListSuccess(result: InvestmentProductListVo<InvestmentProductVo>?) {
        dismssLoading()
        // Called for every reply, including replies to load-more requests.
        refreshLayout.finishRefresh()
        // A null first page clears the list and shows a count of zero; a missing later page keeps
        // the rows.
        if(result == null){
            if (pageNum > 1) {
                // Undoes the increment from onLoadMore, so the next attempt asks for the same page
                // again.
                pageNum--
                refreshLayout.finishLoadMore(false)
                return
            }
            tv_product_count.text = "共 0 期"
            listAdapter?.setNewData(null)
        } else{
            tv_product_count.text = "共 ${result.count} 期"

            if (pageNum == 1) {
                // Page one replaces the old rows; later pages are appended after them.
                listAdapter?.data?.clear()
            }
            listAdapter?.addData(result.list)

            val totalCount = listAdapter!!.itemCount
            // Example: count 25 with pages of 10, so after page 3 itemCount reaches 25 and paging
            // stops. A page with an empty list also stops paging even when itemCount is still
            // below count.
            if (totalCount < result.count && result.list.size != 0) {
                refreshLayout.setNoMoreData(false)
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_investment_classroom
    }
}
