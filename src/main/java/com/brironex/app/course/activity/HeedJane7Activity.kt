/*
 * Shows one course's header and a paged, filterable list of its items, with a play-all button that
 * drives a global playback service. loadData asks the presenter for the course info.
 * onCourseInfoRes stores it, rebuilds the category list with a leading "全部" entry, fills the
 * header and requests page one, and onCourseItemListRes then replaces or appends the adapter data
 * and sets the refresh layout's no-more-data state. The tabs, category chips and sort dialog each
 * change the shared fields sortProp, mSelectKeywordReturn, sortRule and sortRead, then reset
 * pageNum to 1 and request again. Playback state arrives as EventBus events, which keep
 * playMediaBean and isPause in step with the service.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.bean.TabBean
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.course.adapter.ClassRoomItemQuickAdapter
import com.brironex.app.course.adapter.HandsLectureSectionTbAdapter
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CourseVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.constract.HandsLectureContract
import com.brironex.app.course.dialog.CourseSortTypeDialog
import com.brironex.app.course.event.CourseItemResEvent
import com.brironex.app.course.presenter.HandsLecturePresenter
import com.brironex.app.course.util.PlayUtils
import com.brironex.app.home.constant.CourseTypeEnum
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.act_heed_jane7.*

import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.toast

/**
 * 听简七界面
 */
class HeedJane7Activity : BaseActivity<HandsLecturePresenter>(), HandsLectureContract.View, OnTabSelectListener {
    companion object {
        /**
         * Users who are not logged in are sent to the login screen instead. FLAG_ACTIVITY_NEW_TASK
         * lets callers start this screen from a context that is not an Activity.
         */
        fun launch(mContext: Context) {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(mContext)
                return
            }
            val intent = Intent(mContext, HeedJane7Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }
    private var mAdapter: ClassRoomItemQuickAdapter? = null
    /**
     * The selected category chip. Every successful onCourseInfoRes resets it to a synthetic entry
     * with id -1 named "全部", which getCourseItemList treats as no filter.
     */
    private var mSelectKeywordReturn: ProductCategoryVo? = null
    /**
     * The media last reported by playback events. While it is null, the play button starts the
     * whole list instead of toggling pause.
     */
    private var playMediaBean: MediaBean? = null
    private val titles = arrayOf("最新", "热门")
    /**
     * Fixed course code, passed to both presenter requests.
     */
    private var courseCode = CourseTypeEnum.money.key
    /**
     * 1-based page index. onRefreshItem and loadData reset it to 1, and onLoadMore raises it
     * before fetching.
     */
    private var pageNum = 1
    /**
     * "sortNumber" for the first tab ("最新") and "visit" for the second ("热门"). The category filter
     * only applies under "sortNumber".
     */
    private var sortProp = "sortNumber"
    /**
     * Read from and written back to GlobalUtils so the choice persists. The dialog sets it to
     * "DESC" or "asc".
     */
    var sortRule = GlobalUtils.getHeedJane7SortType()
    /**
     * When true, the item request gets 0 as its read filter; otherwise it gets -1.
     */
    var sortRead = false
    /**
     * Indexed the same way as the chip adapter, because initHeadDataView builds the chip entries
     * from this list in order. A chip position is therefore a valid index here.
     */
    private var mKeyList = mutableListOf<ProductCategoryVo>()
    private lateinit var courseSectionAdapter: HandsLectureSectionTbAdapter//分类的Adapter
    private var mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Starts true so the button first shows the play icon. initPlayuView reads it to pick the
     * icon.
     */
    private var isPause = true

    private var courseBean: CourseVo? = null

    override fun getLayoutId(): Int {
        return R.layout.act_heed_jane7
    }

    override fun setPresenter() {
        mPresenter = HandsLecturePresenter().apply {
            init(this@HeedJane7Activity)
        }
    }

    override fun setView() {
        scrollview.setBaseActivity(this)
        initTabView()
        initHeadView()
    }

    override fun onInitilizeView() {
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ClassRoomItemQuickAdapter()
        recycler_view.adapter = mAdapter
        // Pull-to-refresh reruns loadData, which refetches the course info and then page one.
        // Load-more only fetches the next page.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
    }

    private fun initTabView() {
        val tabList = ArrayList<CustomTabEntity>()
        titles.forEach {
            tabList.add(TabBean(it))
        }
        tab_comment.setTabData(tabList)
        tab_comment.setOnTabSelectListener(this)
    }

    private fun initHeadView() {
        icon_finish.setOnClickListener {
            finish()
        }

        tab_al.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Alpha is the collapsed distance divided by the header height minus the tab
                // height, made positive and capped at 1. With a 600 px header, a 100 px tab and an
                // offset of -250, alpha is 0.5. At -600 the ratio is 1.2, which is clamped to 1.
                var height = (verticalOffset / (cons_head.height.toFloat() - tab_comment.height))
                if (height < 0) {
                    height *= -1
                }
                if (height > 1) {
                    height = 1f
                }
                iv_tab_bg.alpha = height
                Log.i("alpha", "透明度：" + height)

            }

        })
        play_all?.visibility = View.VISIBLE
        play_all?.setOnClickListener {
            playContentClick()

        }
        // The dialog opens with the current sort direction and read filter. On dismiss, both are
        // stored, sortRule is persisted, and the list reloads from page one even when nothing
        // changed.
        list_sort_content?.setOnClickListener {
            CourseSortTypeDialog.createBuilder(mContext)
                .setSortOnly("只看未读", sortRead)
                .setSortType(StringUtils.isNotBlank(sortRule) && sortRule.equals("DESC"))
                .setOutSideCancel(true)
                .setOnDismissListener(object : CourseSortTypeDialog.OnDismissListener {
                    override fun onDismiss(isDesc: Boolean, isRead: Boolean) {
                        sortRule = if (isDesc) "DESC" else "asc"
                        sortRead = isRead
                        GlobalUtils.setHeedJane7SortType(sortRule)
                        onRefreshItem()
                    }

                }).show()
        }
        val decorTab = VerticalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.transparent)
            .sizeResId(R.dimen.dimen_24px)
            .build()

        rv_tab_type.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        courseSectionAdapter = HandsLectureSectionTbAdapter()
        rv_tab_type.adapter = courseSectionAdapter
        //分类Tab
        rv_tab_type.addItemDecoration(decorTab)
        // A tap on the already selected chip is ignored. Any other position indexes mKeyList
        // directly, then the list reloads.
        courseSectionAdapter.setOnItemClickListener { adapter, view, position ->
            if (courseSectionAdapter.select == position) return@setOnItemClickListener
            mSelectKeywordReturn = mKeyList[position]
            courseSectionAdapter.select = position
            onTabOnClickView()
        }
    }

    /**
     * Does nothing until courseBean is set. It rebuilds every chip from mKeyList, so mKeyList must
     * be filled before this is called, as onCourseInfoRes does.
     */
    fun initHeadDataView() {
        courseBean?.let {
            IImageLoader.getInstance().loadImage(mContext, it.coverImage, banner_image, 0)
            IImageLoader.getInstance().loadImage(mContext, it.listImage, cover_image, 0)
            course_title?.text = it.courseTitle
            introduction?.text = it.introduction
            mTabEntities.clear()
            mKeyList.forEach {
                mTabEntities.add(TabBean(it.categoryName))
            }
            courseSectionAdapter.setNewData(mTabEntities)
        }

    }

    private fun initPlayuView() {
        if (isPause) {
            play_all?.setImageResource(R.mipmap.icon_heed_jane_play)
        } else {
            play_all?.setImageResource(R.mipmap.icon_heed_jane_pause)
        }
    }

    /**
     * Scrolls to the top and requests page one again. The request is skipped while courseBean is
     * still null.
     */
    fun onRefreshItem() {
        recycler_view.smoothScrollToPosition(0)
        pageNum = 1
        getCourseItemList()
    }

    /**
     * Tab 0 shows the category chips and sorts by sortNumber. Tab 1 hides the chips and sorts by
     * visit, so any chip selection is ignored there.
     */
    override fun onTabSelect(position: Int) {
        showLoading()
        rv_tab_type.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        when (position) {
            0 -> {
                sortProp = "sortNumber"
                onTabOnClickView()
            }
            1 -> {
                sortProp = "visit"
                onTabOnClickView()
            }
        }
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * The analytics label is "热门" on the visit tab. Otherwise it is the selected category's name,
     * or an empty string when nothing is selected.
     */
    private fun onTabOnClickView() {
        val tabType = if ("visit" == sortProp) {
            "热门"
        } else {
            mSelectKeywordReturn?.categoryName ?: ""
        }
        GIOUtil.clickCategory("听简七说理财列表", "听简七说理财页", tabType, null)
        showLoading()
        onRefreshItem()
    }

    /**
     * Non-logged-in users go to login and non-VIP users get a prompt dialog. A VIP with nothing
     * playing starts the list; otherwise the button toggles between sending code 4 (when isPause)
     * and code 5, flipping isPause and the icon each time.
     */
    private fun playContentClick() {
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext)
            return
        }
        val user = UserUtils.getUser()
        if (user.isVip == 1) {
            if (playMediaBean == null) {
                // Sends code 8 first, then code 1 with the playlist built from the items already
                // loaded into the adapter. Only the loaded pages are queued.
                GlobalPlayService.luanhService(mContext, 8, false)
                GlobalPlayService.luanhService(mContext, 1, PlayUtils.getPlayList(mAdapter?.data))
                isPause = false
                initPlayuView()
                // The analytics call names the first playlist entry, so it is skipped when the
                // playlist is null or empty.
                if (PlayUtils.getPlayList(mAdapter?.data) != null && PlayUtils.getPlayList(mAdapter?.data).size > 0) {
                    GIOUtil.clickMediaPlay(
                        "听简七列表",
                        "听简七说理财页",
                        PlayUtils.getPlayList(mAdapter?.data)[0].productName,
                        "听简七说理财",
                        "开始播放",
                        null
                    )
                }
            } else {
                if (isPause) {
                    GlobalPlayService.luanhService(mContext, 4)
                    isPause = false
                    initPlayuView()
                    GIOUtil.clickMediaPlay(
                        "听简七列表",
                        "听简七说理财页",
                        playMediaBean!!.productName,
                        "听简七说理财",
                        "继续播放",
                        null
                    )
                } else {
                    GlobalPlayService.luanhService(mContext, 5)
                    isPause = true
                    initPlayuView()
                    GIOUtil.clickMediaPause(
                        "听简七列表",
                        "听简七说理财页",
                        playMediaBean!!.productName,
                        "听简七说理财",
                        null
                    )
                }
            }
        } else {
            PromptMsgDialog.createBuilder(mContext).setVipPrompt().show()
        }
    }

    /**
     * Only the course info is requested here. The item list follows from onCourseInfoRes once
     * courseBean is available.
     */
    override fun loadData() {
        showLoading()
        pageNum = 1
        mPresenter.getCourseInfo(courseCode)
    }

    fun onLoadMore() {
        pageNum++
        getCourseItemList()
    }

    /**
     * The category name is sent only on the sortNumber tab and only for a chip other than "全部".
     * For example, choosing a chip named "基金" sends "基金" on tab 0 but "" on tab 1, and "全部" always
     * sends "".
     */
    fun getCourseItemList() {
        var categoryName = ""
        courseBean?.run {
            if (null != mSelectKeywordReturn) {
                val typeName = mSelectKeywordReturn?.categoryName
                if (typeName != null && "sortNumber".equals(sortProp)) {
                    if (typeName != "全部")
                        categoryName = typeName
                }
            }
            Log.i("晚报排序", "Sort：${sortRule} IsRead：${sortRead}")
            mPresenter.getCourseItemList(courseCode, pageNum, sortProp, sortRule, categoryName, if (sortRead) 0 else -1)
        }
    }

    /**
     * On success, the chip highlight goes back to position 0 only when chips already exist, as on
     * a refresh. mKeyList is refilled with "全部" first and then the course's categories, so chip
     * position 0 is always the unfiltered entry. Any failure stops both refresh and load-more
     * indicators and hides the loading view.
     */
    override fun onCourseInfoRes(success: Boolean, bean: CourseVo?, errMsg: String?) {
        if (success) {
            if (bean != null) {
                courseBean = bean
                if (rv_tab_type.childCount > 0) {
                    courseSectionAdapter.select = 0
                }
                mKeyList.clear()
                mSelectKeywordReturn = ProductCategoryVo().apply {
                    id = -1
                }
                mSelectKeywordReturn?.categoryName = "全部"
                mSelectKeywordReturn?.let {
                    mKeyList.add(it)
                }
                mKeyList.addAll(bean.categoryList)
                initHeadDataView()
                val gioMap = HashMap<String, String>()
                gioMap.put("pageName", "课程详情页")
                gioMap.put("contentName", "简七说理财")
                gioMap.put("contentType", "简七说理财")
                gioMap.put("isVipOnly", if (bean.vipExclusive == 1) "是" else "否")
                GIOUtil.setPageVariable(this, gioMap)
                getCourseItemList()
            } else {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                dismssLoading()
                toast("获取课程详情失败！")
            }
        } else {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            dismssLoading()
            if (errMsg != null)
                toast(errMsg)
        }
    }

    /**
     * Handles first pages and later pages separately, with pageNum deciding which one this
     * response belongs to.
     */
    override fun onCourseItemListRes(
        success: Boolean,
        bean: PageInfo<CourseItemVo>?,
        errMsg: String?
    ) {
        dismssLoading()
        refreshLayout.finishRefresh()
        // A failure, a missing adapter or body, or a count of 0 hides the total. The list is
        // cleared only for a successful first page. Both refresh and load-more are then marked as
        // having no more data.
        if (!success || mAdapter == null || bean == null || bean.count == 0) {
            total_number?.apply {
                visibility = View.INVISIBLE
            }
            if (success && pageNum == 1) {
                mAdapter?.setNewData(mutableListOf())
            }
            refreshLayout.finishRefreshWithNoMoreData()
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // A first page shows "已更新 N 期" using the server's total count, replaces the data, and
        // re-enables load-more that an earlier empty result may have disabled.
        if (pageNum == 1) {
            total_number?.run {
                text = "已更新 ${bean.count} 期"
            }
            total_number?.run {
                visibility = View.VISIBLE
            }
            mAdapter?.setNewData(bean.list)
            refreshLayout.setNoMoreData(false)
            refreshLayout.finishRefresh()
        } else {
            val list: List<CourseItemVo> = bean.list
            mAdapter?.addData(list)
            // Load-more stays open until the adapter holds as many items as bean.count. With a
            // count of 25 and pages of 10, the third page brings the size to 25 and ends loading.
            if (mAdapter?.data?.size!! < bean.count) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Keeps playMediaBean, isPause, the icon and the adapter's highlighted item in step with the
     * playback service.
     */
    @Subscribe
    fun recvicePlayEvent(event: MediaPlayStatusEvent) {
        if (event.msgType == 4) { //停止播放
            // Clears the media and shows the play icon, so the next tap on play_all starts the
            // list over.
            playMediaBean = null
            isPause = true
            initPlayuView()
            mAdapter?.setPlayMedbean(playMediaBean)
            return
        }
        // A null bean clears the media and the highlight but leaves isPause as it was.
        if (event.bean == null) {
            playMediaBean = event.bean
            mAdapter?.setPlayMedbean(playMediaBean)
            initPlayuView()
        } else {
            // The first media seen from the service is treated as playing, whatever event.isPlay
            // says.
            if (playMediaBean == null) {
                playMediaBean = event.bean
                playMediaBean?.isPause = false
                isPause = false
                mAdapter?.setPlayMedbean(playMediaBean)
                initPlayuView()
            } else {
                // Takes the whole new state when the item changed, or when the stored isPause
                // equals event.isPlay, which means the play state flipped.
                if (playMediaBean?.itemCode != event.bean!!.itemCode //不同的声音，同时处理播放状态
                    || (playMediaBean?.isPause == event.isPlay) //播放状态有变化，变成播放或者暂停状态
                ) {
                    playMediaBean = event.bean
                    playMediaBean?.isPause = !event.isPlay
                    isPause = !event.isPlay
                    mAdapter?.setPlayMedbean(playMediaBean)
                    initPlayuView()
                } else if (playMediaBean?.isPause == event.isPlay) {
                    return
                } else {// 同一个声音，只同步播放按钮状态
                    isPause = !event.isPlay
                    initPlayuView()
                }
            }
        }
    }

    /**
     * Finds the first adapter item with the event's item code and clears its isNew flag,
     * refreshing the list only when the flag was set. When the adapter is null the loop runs over
     * an empty list and does nothing.
     */
    @Subscribe
    fun onEvent(event: CourseItemResEvent) {
        val data = mAdapter?.data ?: mutableListOf<CourseItemVo>()
        for (i in 0..(data.size - 1)) {
            if (event.itemCode == data[i].itemCode) {
                if (data[i].isNew == 1) {
                    data[i].isNew = 0
                    mAdapter?.notifyDataSetChanged()
                }
                break
            }
        }
    }
}
