/*
 * Shows a paged, pull-to-refresh list of articles and hands the one the user taps back to the
 * caller as an activity result. launch starts it for a result with a "type" string, which
 * onReceiveArguments turns into the view model's article sub-type code. Refresh resets the view
 * model's page to 1 and load-more advances it, and both ask the view model for a page. Its
 * mListResult LiveData delivers each page to onArticleListSuccess, which rebuilds or extends the
 * adapter and sets the refresh layout's footer state.
 */
package com.brironex.app.note.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.note.adapter.PopArticleAdapter
import com.brironex.app.note.viewmodel.PopArticleViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class PopArticleActivity : BaseActivity<BasePresenter<BaseView>>() {
    private var mViewModel: PopArticleViewModel? = null
    private var mAdapter: PopArticleAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pop_article
    }

    override fun setView() {

    }

    override fun setPresenter() {
        // The view model is created here and is null until then, so onReceiveArguments, loadData
        // and the refresh listeners, which dereference it with !!, rely on this having run first.
        mViewModel = ViewModelProvider(this)[PopArticleViewModel::class.java]
        mViewModel!!.mListResult.observe(this, Observer {
            onArticleListSuccess(it)
        })
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        bundle?.apply {
            // Any other type value, or a missing bundle, leaves the view model's type unchanged.
            when (getString("type")) {
                "morning" -> {
                    mViewModel!!.type = ArticleSubTypeEnum.DAILY.code
                }
                "night" -> {
                    mViewModel!!.type = ArticleSubTypeEnum.NIGHT.code
                }
            }
        }
    }

    override fun onInitilizeView() {
        findViewById<Jane7DarkTextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is bumped before the request, so onArticleListSuccess sees a
                // value above 1 and appends the page instead of clearing the list.
                mViewModel!!.pageNum++
                mViewModel?.run { getArticleList() }
            }
        })

        mAdapter = PopArticleAdapter()
        mAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                val entity = adapter.data[position] as ArticleVo
                // The launching intent itself is returned as the result, so the caller gets its
                // own extras such as "type" back alongside "articleVo".
                val intent = intent
                intent.putExtra("articleVo", entity as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    override fun loadData() {
        mViewModel!!.pageNum = 1
        mViewModel?.run { getArticleList() }
    }

    private fun onArticleListSuccess(page: PageInfo<ArticleVo>?) {
        dismssLoading()
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

        if (page != null && page.count > 0) {
            findViewById<Jane7DarkTextView>(R.id.tv_count).setVisibility(View.VISIBLE)
            findViewById<Jane7DarkTextView>(R.id.tv_count).text = "共 " + page.count + " 期"

            // Page 1 means a refresh, so the old rows are dropped before the new ones are added.
            if (mViewModel?.pageNum == 1) {
                //在refresh的时候判断一下，下面这个代码
                mAdapter?.data?.clear()
            }
            mAdapter?.addData(page.list)
            // Compares the rows held with the server total. If count is 25 and each page holds 10,
            // then after page 1 the size is 10 < 25 and load-more stays open. After page 3 the
            // size reaches 25, and the footer shows that there is no more data.
            if (mAdapter!!.data.size >= page.count) {
                findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false) //恢复上拉状态
            }
        } else {
            // A null or empty page hides the total and closes both refresh and load-more as
            // exhausted, and rows already in the adapter stay as they are.
            findViewById<Jane7DarkTextView>(R.id.tv_count).setVisibility(View.INVISIBLE)
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefreshWithNoMoreData()
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    companion object {
        /**
         * The caller receives the chosen ArticleVo in onActivityResult under requestCode. A type
         * of "morning" or "night" picks a sub-type.
         */
        fun launch(activity: Activity, type: String, requestCode: Int) {
            val bd = Bundle()
            bd.putString("type", type)
            val intent = Intent(activity, PopArticleActivity::class.java)
            intent.putExtras(bd)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
