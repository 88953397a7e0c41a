/*
 * Shows a paged list of day-sign entries from DaySignListViewModel, with pull-to-refresh,
 * load-more and a share dialog for each row. The days count and QR code URL arrive as launch
 * extras, are read in onReceiveArguments, and are copied onto whichever row's share icon is tapped
 * before that row goes to the dialog. Paging state lives in pageNum: loadData and refresh reset it
 * to 1, load-more bumps it, and the LiveData observer registered in setPresenter hands every page
 * to onDaySignListSuccess. That method clears the list only for page 1 and otherwise appends.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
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
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.user.adapter.DaySignListQuickAdapter
import com.brironex.app.user.bean.PointsDaySignVo
import com.brironex.app.user.dialog.DaySignShareDialog
import com.brironex.app.user.viewmodel.DaySignListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class DaySignListActivity : BaseActivity<BasePresenter<BaseView>>() {

    private var mAdapter: DaySignListQuickAdapter? = null
    private var mViewModel: DaySignListViewModel? = null
    private var days = 0
    private var shareDialog: DaySignShareDialog? = null
    private var pageNum = 1
    private var qrCodeUrl: String = ""

    companion object {

        /**
         * A null days leaves the key out, so onReceiveArguments gets 0 from getInt; a null
         * qrCodeUrl becomes "" through getString's default.
         */
        fun launch(mContext: Context, days: Int?, qrCodeUrl: String?) {
            val mBundle = Bundle()
            if (days != null) {
                mBundle.putInt("days", days)
            }
            mBundle.putString("qrCodeUrl", qrCodeUrl)
            val mIntent = Intent(mContext, DaySignListActivity::class.java)
            mIntent.putExtras(mBundle)
            mContext.startActivity(mIntent)
        }
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(DaySignListViewModel::class.java)
        mViewModel!!.daySignListResult.observe(this) { onDaySignListSuccess(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_day_sign_list
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        if (null != bundle) {
            days = bundle.getInt("days")
            qrCodeUrl = bundle.getString("qrCodeUrl", "")
        }
    }

    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)
        shareDialog = DaySignShareDialog(mContext)
        shareDialog?.create()

        mAdapter = DaySignListQuickAdapter()
        mAdapter!!.addChildClickViewIds(
            R.id.img_share
        )
        // The tapped item is changed in place, so the adapter's row object itself now carries the
        // activity's days and qrCodeUrl.
        mAdapter!!.setOnItemChildClickListener { adapter, _, position ->
            val vo = adapter.data[position] as PointsDaySignVo
            vo.days = days
            vo.qrCodeUrl = qrCodeUrl
            shareDialog?.setData(vo)
            shareDialog?.show()
        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider().sizeResId(R.dimen.dimen_30px).build()
        )
        // blank header; the empty view is set after a short delay
        mAdapter!!.setHeaderView(View(mContext))
        // The empty view is attached 500 ms after setup instead of at once, and only if mContext
        // is non-null when the delay ends.
        Handler().postDelayed({
            if (mContext != null) {
                mAdapter?.setEmptyView(Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.COMMON))
            }
        }, 500)

        //set refresh
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            // pageNum is raised before the request, so the result handler sees the new page number
            // and appends instead of clearing.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                mViewModel?.getDaySignList(pageNum)
            }
        })
    }

    override fun setView() {

    }


    override fun loadData() {
        pageNum = 1
        mViewModel?.getDaySignList(1)
    }

    /**
     * The share dialog is cancelled and dropped before super.onDestroy so it does not stay tied to
     * a finishing activity.
     */
    override fun onDestroy() {
        shareDialog?.cancel()
        shareDialog = null
        super.onDestroy()
    }

    /**
     * A null page stops both refresh and load-more with the no-more-data state. A non-null page
     * finishes refresh, then clears the list if it is page 1, and appends the page either way.
     */
    private fun onDaySignListSuccess(page: PageInfo<PointsDaySignVo>?) {
        if (null == page) {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefreshWithNoMoreData()
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (pageNum == 1) {
                mAdapter!!.data.clear()
            }
            mAdapter!!.addData(page.list)
            // Load-more stays open only while fewer rows are shown than page.count and the last
            // page was not empty. For example, with count 25 and pages of 10, 10 and 5: after 20
            // rows load-more continues, and after 25 rows it stops. An empty page also stops it
            // even if count is larger.
            if (mAdapter!!.data.size < page.count && page.list.size != 0) {
                findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else {
                findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

}
