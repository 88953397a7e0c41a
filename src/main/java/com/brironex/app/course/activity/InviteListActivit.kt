/*
 * Shows a paged list of invited users and their total count, fetched one page at a time through
 * InviteListPresenter. Pull-to-refresh resets pageNum to 1, and load-more increments it. The
 * presenter's success or failure callback then reads the same pageNum to decide whether to replace
 * or append rows and which animation to finish. initShowView switches between the empty
 * placeholder and the list whenever the collection changes.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.course.adapter.InviteListAdapter
import com.brironex.app.course.bean.InviteUserInfo
import com.brironex.app.course.constract.InviteListContract
import com.brironex.app.course.presenter.InviteListPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_invite_list.*
import org.jetbrains.anko.toast

class InviteListActivit :BaseActivity<InviteListPresenter>(),InviteListContract.View{
    /**
     * Current page, counted from 1; it is advanced before a request and rolled back if that
     * request fails.
     */
    var pageNum=1

    var mAdapter: InviteListAdapter?=null

    /**
     * Backing list handed to the adapter; a first-page success clears it, and later pages append
     * to it.
     */
    var beans: MutableList<InviteUserInfo> = ArrayList()
    var mCount=0
    var isEand=false

    override fun setPresenter() {
        mPresenter= InviteListPresenter()
    }

    override  fun setView() {
        mPresenter.init(this)
    }

    override  fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
        initShowView()
        mAdapter= InviteListAdapter()
        rv.layoutManager=LinearLayoutManager(this)
        rv.adapter=mAdapter
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDate()
            }

        })
    }

    fun initShowView(){
        // This first runs from onInitilizeView while beans is still empty, so the placeholder
        // shows until data arrives.
        if(beans.size==0){
            no_data_content.visibility= View.VISIBLE
            refreshLayout.visibility=View.GONE
        }else{
            no_data_content.visibility= View.GONE
            refreshLayout.visibility=View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_list
    }

    override  fun loadData() {
        showLoading()
        refreshDate()
    }


    fun refreshDate(){
        pageNum=1
        mPresenter.getInvitatList(pageNum)
    }

    fun loadMore(){
        pageNum++
        mPresenter.getInvitatList(pageNum)
    }

    override  fun onInviteListFail(errMsg: String) {
        // A failed first page keeps whatever rows were shown before. A failed later page undoes
        // the increment: if page 3 fails, pageNum returns to 2, and the next load-more asks for
        // page 3 again.
        if(pageNum==1){
           dismssLoading()
            refreshLayout.finishRefresh(false)
            initShowView()
        }else{
            pageNum--
            refreshLayout.finishLoadMore(false)
        }
        toast(errMsg)
    }

    override  fun onInviteListSucess(beanList: List<InviteUserInfo>, count: Int) {
        // The count from the response is shown as it arrives on every page, whatever the number of
        // loaded rows.
        invite_number.text= count.toString()
        if(pageNum==1){
            dismssLoading()
            beans.clear()
            refreshLayout.finishRefresh()
        }else{
            refreshLayout.finishLoadMore()
        }
        // A page with fewer than 10 rows counts as the last one and turns off further load-more.
        if(beanList.size<10){
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        beans.addAll(beanList)
        mAdapter?.data = beans
        mAdapter?.notifyDataSetChanged()
        initShowView()
    }
    companion object {

        fun luanch(mContext: Context) {
            mContext.startActivity(Intent(mContext, InviteListActivit::class.java))
        }
    }
}
