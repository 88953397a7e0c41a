/*
 * Shows a paged list of audio articles under a fixed header, with two sort tabs, a row of category
 * chips and a sort dialog that all reset paging and reload through NightListViewModel, whose
 * LiveData results fill the chip adapter and the list. The play-all button drives
 * GlobalPlayService with numeric commands and flips the local isPause flag. EventBus
 * MediaPlayStatusEvent callbacks keep playMediaBean, isPause, the button icon and the adapter's
 * highlighted item in step with the service. Paging state (pageNum) lives in the ViewModel; the
 * activity only resets it to 1 or increments it before each getArticleList call.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.bean.TabBean
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.view.Jane7DisclaimerPopupWindow
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.course.adapter.HandsLectureSectionTbAdapter
import com.brironex.app.course.adapter.NightListQuickAdapter
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.dialog.CourseSortTypeDialog
import com.brironex.app.course.viewmodel.NightListViewModel
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_night_list.*

import org.greenrobot.eventbus.Subscribe

class NightListActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * List adapter; its data is cleared on page 1 and appended on later pages in
     * onArticleListSuccess.
     */
    private var mAdapter: NightListQuickAdapter? = null

    /**
     * Null until setPresenter runs; every use goes through ?. so calls made earlier do nothing.
     */
    private var mViewModel: NightListViewModel? = null

    private var courseSectionAdapter: HandsLectureSectionTbAdapter? = null

    /**
     * Item last reported by a play event; null means no current item, which makes the play button
     * start the whole list rather than toggle.
     */
    private var playMediaBean: MediaBean? = null

    /**
     * Starts true so the button first shows the play icon; initPlayView maps this flag to the
     * icon.
     */
    private var isPause = true

    /**
     * Both observers route results to onTabListSuccess and onArticleListSuccess, so getTabList and
     * getArticleList never update views directly.
     */
    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(NightListViewModel::class.java)
        mViewModel?.mTabListResult?.observe(this, Observer {
            onTabListSuccess(it)
        })
        mViewModel?.mListResult?.observe(this, Observer {
            onArticleListSuccess(it)
        })
    }

    override fun setView() {
        // Restores the persisted sort rule saved by the sort dialog, so the order survives
        // restarts.
        mViewModel?.sortRule = GlobalUtils.getHeedJane7SortType()
        scrollview.setBaseActivity(this)
        initTabView()
        initHeadView()
        val params: MutableMap<String, String> = mutableMapOf()
        params["pageName"] = "课程详情页"
        params["contentName"] = "林九说理财"
        params["contentType"] = "林九说理财"
        params["isVipOnly"] = "是"
        GIOUtil.setPageVariable(this,params)
    }

    private fun initTabView() {
        val mTabEntities: ArrayList<CustomTabEntity> = arrayListOf()
        mTabEntities.add(TabBean("最新"))
        mTabEntities.add(TabBean("热门"))
        this.tab_comment.setTabData(mTabEntities)
        tab_comment.setOnTabSelectListener(object : OnTabSelectListener {
            // Position 0 shows the category chips and sorts by sortNumber; position 1 hides them
            // and sorts by visit. Either choice reloads from page 1.
            override fun onTabSelect(position: Int) {
                var clickName = ""
                when (position) {
                    0 -> {
                        rv_tab_type.visibility = View.VISIBLE
                        mViewModel?.sortProp = "sortNumber"
                        // Tracking label falls back to an empty string when no category is
                        // selected yet.
                        clickName = mViewModel?.categoryName ?: ""
                    }
                    1 -> {
                        clickName = "热门"
                        rv_tab_type.visibility = View.GONE
                        mViewModel?.sortProp = "visit"
                    }
                }
                onRefreshItem()
                GIOUtil.clickCategory("听林九说理财列表","听林九说理财页",clickName,null)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initHeadView() {
        icon_finish.setOnClickListener {
            finish()
        }
        tab_al.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alph = verticalOffset / ((cons_head.height.toFloat() - this@NightListActivity.tab_comment.height))
            if (alph < 0) alph *= -1f
            if (alph > 1) alph = 1f
            iv_tab_bg.alpha = alph
            Log.i("alpha", "透明度：$alph")
        })
        list_download.visibility = View.GONE
        play_all.setOnClickListener {
            playContentClick()
        }
        list_sort_content.setOnClickListener {

            // The dialog opens with the ViewModel's current unread-only and order flags; "desc" is
            // matched case-insensitively.
            CourseSortTypeDialog.createBuilder(mContext)
                    .setSortOnly("只看未读", mViewModel?.sortRead ?: false)
                    .setSortType("desc".equals(mViewModel?.sortRule, true))
                    .setOutSideCancel(true)
                    .setOnDismissListener { isDesc, sortRead ->
                        mViewModel?.sortRead = sortRead
                        // On dismiss the new rule is stored and persisted before the reload, so
                        // setView restores it next time.
                        mViewModel?.sortRule = if (isDesc) "desc" else "asc"
                        GlobalUtils.setHeedJane7SortType(mViewModel?.sortRule)
                        onRefreshItem()
                    }
                    .show()
        }

        courseSectionAdapter = HandsLectureSectionTbAdapter()
        courseSectionAdapter?.setOnItemClickListener { adapter, view, position ->
            if (courseSectionAdapter?.select == position) return@setOnItemClickListener
            courseSectionAdapter?.select = position
            // Index 0 is the leading entry added in onTabListSuccess, so selecting it sets
            // categoryName to that title rather than a real category.
            mViewModel?.categoryName = (courseSectionAdapter?.data?.get(position) as CustomTabEntity).tabTitle
            onRefreshItem()
        }
        rv_tab_type.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_tab_type.adapter = courseSectionAdapter
        rv_tab_type.addItemDecoration(VerticalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_24px).build())
    }

    override fun onInitilizeView() {
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        mAdapter = NightListQuickAdapter()
        recycler_view.adapter = mAdapter

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If pageNum is null the sum stays null; the following request then runs with
                // whatever the ViewModel does with null.
                mViewModel?.pageNum = mViewModel?.pageNum?.plus(1)
                mViewModel?.getArticleList()
            }
        })

        initHeadDataView()
    }

    private fun initHeadDataView() {
        IImageLoader.getInstance().loadImage(mContext, "https://image.example/91eb3667-60d2-4fb3-a616-3d52d3a5af9b.png", banner_image, 0)
        IImageLoader.getInstance().loadImage(mContext, "https://image.example/b9976b14-fd16-4ce2-9c65-5627fce2a91c.png", cover_image, 0)
        course_title.text = "7点晚报"
        introduction.text = "周一到周五,每日更新"
        tv_disclaimer.setOnClickListener {
            Jane7DisclaimerPopupWindow.createBuilder(mContext).showBottom(tv_disclaimer)
        }
    }

    private fun initPlayView() {
        // isPause true shows the play icon, false shows the pause icon.
        val img = if (isPause) R.mipmap.icon_heed_jane_play else R.mipmap.icon_heed_jane_pause
        play_all?.setImageResource(img)
    }

    /**
     * Differs from onRefresh only by scrolling the list back to the top before reloading page 1.
     */
    private fun onRefreshItem() {
        showLoading()
        recycler_view.smoothScrollToPosition(0)
        mViewModel?.pageNum = 1
        mViewModel?.getArticleList()
    }

    private fun playContentClick() {
        // Guests are sent to login and non-VIP users get a prompt; only VIP users reach the
        // service calls.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext)
            return
        }

        val user = UserUtils.getUser()
        val datas = MediaBean.ofBeanArticleList(mAdapter?.data)
        if (user.isVip == 1) {
            // With no current item, command 8 is sent first, then command 1 with the whole loaded
            // list converted by MediaBean.ofBeanArticleList.
            if (playMediaBean == null) {
                GlobalPlayService.luanhService(mContext, 8, false)
                //播音频列表
                GlobalPlayService.luanhService(mContext, 1, datas)
                isPause = false
                initPlayView()
                // The tracking call uses the first item's name, so it is skipped for an empty
                // list.
                if (datas.size > 0) {
                    GIOUtil.clickMediaPlay("听林九列表", "听林九说理财页", datas[0].productName, "听林九说理财", "听林九说理财", "开始播放", null)
                }
            } else {
                // With a current item the button toggles: command 4 when paused, command 5 when
                // playing, each flipping isPause and the icon.
                if (isPause) {
                    GlobalPlayService.luanhService(mContext, 4)
                    isPause = false
                    initPlayView()
                    playMediaBean?.let {
                        GIOUtil.clickMediaPlay("听林九列表", "听林九说理财页", it.productName, "听林九说理财", "听林九说理财", "继续播放", null)
                    }
                } else {
                    GlobalPlayService.luanhService(mContext, 5)
                    isPause = true
                    initPlayView()
                    playMediaBean?.let {
                        GIOUtil.clickMediaPause("听林九列表", "听林九说理财页", it.productName, "听林九说理财", null)
                    }
                }
            }
        } else {
            PromptMsgDialog.createBuilder(mContext).setVipPrompt().show()
        }
    }

    /**
     * Loads the chips and page 1 of the list; pull-to-refresh reuses onRefresh.
     */
    override fun loadData() {
        mViewModel?.getTabList()
        onRefresh()
    }

    private fun onRefresh() {
        showLoading()
        mViewModel?.pageNum = 1
        mViewModel?.getArticleList()
    }

    private fun onTabListSuccess(data: MutableList<ProductCategoryVo>?) {
        // Prepends a fixed first entry so chip index 0 is the extra entry and server categories
        // start at index 1.
        val tabList = mutableListOf<CustomTabEntity>()
        tabList.add(TabBean("全部"))
        data?.forEach {
            tabList.add(TabBean(it.categoryName))
        }
        courseSectionAdapter?.setNewData(tabList)
    }

    private fun onArticleListSuccess(data: PageInfo<ArticleVo>?) {
        // Loading and refresh are ended whatever the result, so the spinner never stays up after a
        // response.
        dismssLoading()
        refreshLayout.finishRefresh()
        if (data != null && data.count > 0) {
            total_number.visibility = View.VISIBLE
            total_number.text = "已更新 " + data.count + " 期"
            // Page 1 replaces the list; later pages append, so pageNum must already be set before
            // the result arrives.
            if (mViewModel?.pageNum == 1) mAdapter?.data?.clear()
            mAdapter?.addData(data.list)
            // Paging stops once loaded items reach the server count, e.g. count 25 after pages of
            // 20 and 5 items; otherwise load-more is re-enabled.
            if (mAdapter!!.data.size >= data.count) refreshLayout.finishLoadMoreWithNoMoreData()
            else {
                refreshLayout.finishLoadMore()
                refreshLayout.setNoMoreData(false)
            }
        } else {
            total_number.visibility = View.INVISIBLE
            // A null result keeps the current items; only an empty first page clears the list.
            if (data != null && mViewModel?.pageNum == 1) {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }
            refreshLayout.finishRefreshWithNoMoreData()
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Called by EventBus for each posted MediaPlayStatusEvent while this object is registered.
     */
    @Subscribe
    fun recvicePlayEvent(event: MediaPlayStatusEvent) {
        when (event.msgType) {
            // Message type 4 clears the current item, resets the button to play and removes the
            // highlight in the adapter.
            4 -> {
                playMediaBean = null
                isPause = true
                initPlayView()
                mAdapter?.setPlayBean(playMediaBean)
            }
            else -> {
                // A null bean clears the current item but leaves isPause unchanged.
                if (event.bean == null) {
                    playMediaBean = event.bean
                    mAdapter?.setPlayBean(playMediaBean)
                    initPlayView()
                } else {
                    // The first reported item is adopted and treated as playing.
                    if (this.playMediaBean == null) {
                        this.playMediaBean = event.bean
                        playMediaBean?.isPause = false
                        isPause = false
                        mAdapter?.setPlayBean(playMediaBean)
                        initPlayView()
                    } else {
                        // Same item with a changed play state only updates the button; otherwise the item is taken over
                        if (TextUtils.equals(playMediaBean?.itemCode, event.bean!!.itemCode) && (playMediaBean?.isPause != event.isPlay)) {
                            if (playMediaBean?.isPause != event.isPlay) {
                                isPause = !event.isPlay
                                initPlayView()
                            }
                        } else {
                            // Any other item, or the same item when the state check fails,
                            // replaces the current one and takes its pause state from
                            // event.isPlay.
                            playMediaBean = event.bean
                            playMediaBean?.isPause = !event.isPlay
                            isPause = !event.isPlay
                            mAdapter?.setPlayBean(playMediaBean)
                            initPlayView()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Gates entry behind login: guests are sent to LoginActivity instead of this screen.
         */
        fun launch(mContext: Context) {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(mContext)
            } else {
                mContext.startActivity(Intent(mContext, NightListActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_night_list
    }

}
