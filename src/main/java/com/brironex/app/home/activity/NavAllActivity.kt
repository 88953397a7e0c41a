/*
 * Shows a list of every navigation group. The presenter fetches the groups, and onNavAllRes
 * filters and displays them. The first load shows a loading dialog. Pull-to-refresh sends the same
 * request again without that dialog. Load-more is switched off. A failure shows the error message
 * as a toast and leaves the current list in place.
 */
package com.brironex.app.home.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.home.adapter.NavAllAdapter
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.constract.NavAllContract
import com.brironex.app.home.presenter.NavAllPresenter

import incloud.enn.cn.industrycloud.view.sRecyclerView.SRecyclerListener

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_nav_all.*

import org.jetbrains.anko.toast

class NavAllActivity : BaseActivity<NavAllPresenter>(), NavAllContract.View {
    override fun setPresenter() {
        mPresenter = NavAllPresenter()
    }

    override fun setView() {
        // mPresenter is only assigned in setPresenter, so that method must run before this one, or
        // the !! throws. Binding the view here is how the presenter can deliver results to
        // onNavAllRes.
        mPresenter!!.init(this)
    }

    override fun onInitilizeView() {
        titlebar.title = "全部"
        titlebar.setOnTitleBarListener(this)

        //初始化SRecyclerView
        mAdapter = NavAllAdapter(ArrayList<HomeNewBean>())
        val layoutManager = LinearLayoutManager(mContext)
        recycler_view.getRecyclerView().layoutManager = layoutManager

        recycler_view.getRecyclerView().adapter = mAdapter
        // The whole list comes in one response, so paging is disabled and loadMore does nothing.
        recycler_view.isCanLoadMore = false
        recycler_view.setSRecyclerListener(object : SRecyclerListener {
            override fun refresh() {
                // A refresh re-runs the initial request. Its result also arrives in onNavAllRes,
                // which stops the refresh indicator.
                mPresenter!!.getNavAll()
            }

            override fun loadMore() {

            }
        })
    }

    override fun loadData() {
        showLoading()
        mPresenter!!.getNavAll()

    }

    override fun onNavAllRes(success: Boolean, beans: List<HomeNewBean>?, errMsg: String?) {
        // The loading dialog and the refresh indicator are both closed before the outcome is
        // checked, so neither stays visible after a failure.
        dismssLoading()
        recycler_view.complete()

        val datas = ArrayList<HomeNewBean>()
        if (success) {
            // A successful response with null beans leaves the adapter untouched, so the old list
            // stays on screen.
            if (beans != null) {
                for (bean in beans) {
                    // Groups with an empty pageNavList are dropped. For example, three beans where
                    // one has no nav items produce a list of two.
                    if (bean.pageNavList.size > 0) {
                        datas.add(bean)
                    }
                }
                if (mAdapter != null) {
                    mAdapter!!.setNewData(datas)
                }
            }
        } else {
            if (errMsg != null)
                toast(errMsg)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nav_all
    }

    /**
     * This field is created in onInitilizeView and stays null until then, which is why onNavAllRes
     * checks it before use.
     */
    private var mAdapter: NavAllAdapter? = null

    companion object {
        /**
         * Unlike the lecture screen, this launcher does not check login.
         */
        fun luanch(mContext: Context) {
            val starter = Intent(mContext, NavAllActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(starter)
        }
    }


}
