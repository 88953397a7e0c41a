/*
 * Shows a lecture course page whose item list can be sorted by newest or most visited and, under
 * the newest tab, filtered by category chips. loadData asks the presenter for the course;
 * onCourseInfoRes stores it, rebuilds the chip list with a leading "全部" entry, fills the header
 * and requests page 1 of items. onCourseItemListRes replaces the list on page 1 and appends on
 * later pages, driving the pull-to-refresh footer state. Tab, chip and refresh handlers all share
 * pageNum, sortProp and mSelectKeywordReturn, and item requests are skipped until courseBean has
 * been set.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.bean.TabBean
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.view.TopScrollView
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.adapter.HandsLectureAdapter
import com.brironex.app.course.adapter.HandsLectureSectionTbAdapter
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CourseVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.constract.HandsLectureContract
import com.brironex.app.course.event.CourseItemResEvent
import com.brironex.app.course.presenter.HandsLecturePresenter
import com.brironex.app.home.constant.CourseTypeEnum
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_hands_lecture.*
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.toast

/**
 * 实操讲堂
 */

class HandsLectureActivity : BaseActivity<HandsLecturePresenter>(), HandsLectureContract.View, OnTabSelectListener {

    /**
     * Null until the first successful course info response; getCourseItemList does nothing while
     * it is null.
     */
    private var courseBean: CourseVo? = null
    // tab分类顶部
    private lateinit var courseSectionAdapter: HandsLectureSectionTbAdapter
    // 列表
    private var mAdapter: HandsLectureAdapter? = null
    //关键词
    private var mSelectKeywordReturn: ProductCategoryVo? = null
    /**
     * Order must match the positions handled in onTabSelect: index 0 sorts by sortNumber, index 1
     * by visit.
     */
    private val titles = arrayOf("最新", "热门")
    private var courseCode = CourseTypeEnum.room.key   //实操讲堂
    /**
     * Page of the next item request; reset to 1 by every refresh or filter change and raised by
     * onLoadMore.
     */
    private var pageNum: Int = 1
    private var sortProp: String = "sortNumber" //"visit":热门 or "sortNumber":最新, DESC降序
    /**
     * Never changed, so both sort modes request descending order.
     */
    private var sortRule: String = "DESC"
    /**
     * Same order as the chips, so a chip position indexes straight into this list; entry 0 is the
     * "全部" entry added in onCourseInfoRes.
     */
    private val mKeyList = mutableListOf<ProductCategoryVo>()
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun setPresenter() {
        mPresenter = HandsLecturePresenter()
        mPresenter.init(this)
    }

    override fun setView() {
        scrollview.setBaseActivity(this)
        //tab分类
        initTabView()
        //初始化头部布局
        initHeadView()
    }

    override fun onInitilizeView() {
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        this.mAdapter = HandsLectureAdapter(mutableListOf())
        recycler_view.adapter = mAdapter
        this.mAdapter?.run {

            //点击item
            setOnItemClickListener { adapter, _, position ->
                val vo = adapter!!.data[position] as CourseItemVo
                // Marks the item read locally and redraws, so the read state shows without
                // reloading the page.
                CourseItemActivity.launch(this@HandsLectureActivity, vo.itemCode)
                //统计
                GIOUtil.clickCourseItem("实操列表", "实操课堂页", vo.courseItemTitle, vo.courseTitle)
                vo.isRead = 1
                adapter.notifyDataSetChanged()
            }
        }
        // Pull-to-refresh reloads the course info itself, which in turn rebuilds the chips and
        // re-requests page 1.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                loadData()
            }
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                this@HandsLectureActivity.onLoadMore()

            }

        })

    }

    companion object {
        /**
         *  跳转方法
         */
        fun luanch(mContext: Context) {
            // Users who are not logged in are sent to the login screen instead of this page.
            if (UserUtils.isLogin()) {
                val intent = Intent(mContext, HandsLectureActivity::class.java)
                // Needed because the caller may pass a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            } else {
                LoginActivity.launch(mContext)
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_hands_lecture
    }

    /**
     * tab布局
     */
    private fun initTabView() {
        // Local list used only for the sort tab bar; the field of the same name is filled from
        // categories in initHeadDataView.
        val mTabEntities = arrayListOf<CustomTabEntity>()
        titles.forEach {
            mTabEntities.add(TabBean(it))
        }
        this.tab_comment.setTabData(mTabEntities)
        this.tab_comment.setOnTabSelectListener(this)
    }

    /**
     * 初始化头部布局
     */
    private fun initHeadView() {
        icon_finish.setOnClickListener {
            finish()
        }
        // 透明度
        this.tab_al.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alpha = verticalOffset/(this.cons_head.height-this.tab_comment.height).toFloat()
            if (alpha < 0){
                alpha *= -1
            }
            if (alpha > 1){
                alpha = 1f
            }
            iv_tab_bg.alpha = alpha
            Log.i("alpha","透明度：$alpha")
        })
        //标签分类
        val decoration = VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_24px)
                .build()

        rv_tab_type.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        courseSectionAdapter = HandsLectureSectionTbAdapter()
        rv_tab_type.adapter = this.courseSectionAdapter
        rv_tab_type.addItemDecoration(decoration)

        this.courseSectionAdapter.setOnItemClickListener { adapter, view, pos ->
            if (courseSectionAdapter.select == pos) {
                return@setOnItemClickListener
            }
            mSelectKeywordReturn = mKeyList[pos]
            courseSectionAdapter.select = pos
            //关键词列表
            onTabOnClickView()
        }

        //统计
        val properties = mutableMapOf<String, String>()
        properties["pageName"] = "课程详情页"
        properties["contentName"] = "实操讲堂"
        properties["contentType"] = "实操讲堂"
        GIOUtil.setPageVariable(this, properties)
    }

    /**
     * 初始化数据
     */
    fun initHeadDataView() {
        // Has no effect before course info arrives; chips come from mKeyList, so they include the
        // leading "全部" entry.
        this.courseBean?.let {
            IImageLoader.getInstance().loadImage(mContext, it.coverImage, this.banner_image, 0)
            mTabEntities.clear()
            mKeyList.forEach {
                mTabEntities.add(TabBean(it.categoryName))
            }
            this.courseSectionAdapter.setNewData(mTabEntities)
        }
    }

    /**
     * Scrolls to the top and restarts at page 1 so the new sort or filter replaces rather than
     * appends to the list.
     */
    fun onRefreshItem() {
        recycler_view.smoothScrollToPosition(0)
        pageNum = 1
        getCourseItemList()
    }

    /**
     * tab点击事件
     */
    override fun onTabSelect(position: Int) {
        showLoading()
        // Chips only show under the newest tab, because getCourseItemList ignores the chosen
        // category when sorting by visit.
        rv_tab_type.visibility = if (position == 0) View.VISIBLE else View.GONE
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
    override fun onTabReselect(position: Int) {}

    //点击
    private fun onTabOnClickView() {
        //统计
        val categoryName = if ("visit" == sortProp) {
            "热门"
        } else {
            this.mSelectKeywordReturn?.categoryName ?: ""
        }
        GIOUtil.clickCategory("实操课堂列表", "实操课堂页", categoryName, null)
        showLoading()
        onRefreshItem()
    }

    //加载数据
    override fun loadData() {
        showLoading()
        pageNum = 1
        // Items are not requested here; onCourseInfoRes requests them once the course is known.
        mPresenter.getCourseInfo(courseCode)
    }

    /**
     * 加载更多
     */
    fun onLoadMore() {
        // Incremented before the request so onCourseItemListRes sees a page above 1 and appends.
        pageNum += 1
        getCourseItemList()
    }

    fun getCourseItemList() {
        courseBean?.let {
            val keyword = this.mSelectKeywordReturn?.categoryName
            // Category filter only applies under sortNumber with a real chip chosen; for example
            // the hot tab, or the "全部" chip, sends an empty string.
            val cn = if ("sortNumber" == sortProp && keyword != "全部" &&
                    keyword != null) {
                keyword
            } else {
                ""
            }
            mPresenter.getCourseItemList(it.courseCode, pageNum, sortProp, sortRule, cn, -1)
        }
    }


    override fun onCourseInfoRes(success: Boolean, bean: CourseVo?, errMsg: String?) {
        if (success) {

            if (bean != null) {
                this.courseBean = bean
                // Moves the highlight back to the first chip when chips are already shown,
                // matching the reset selection below.
                if (this.rv_tab_type.childCount > 0) this.courseSectionAdapter.select = 0
                mKeyList.clear()
                // Rebuilds the selection as the "全部" entry with id -1 and puts it first, so every
                // reload starts unfiltered.
                mSelectKeywordReturn = ProductCategoryVo()
                mSelectKeywordReturn?.id = -1
                mSelectKeywordReturn?.categoryName = "全部"
                mSelectKeywordReturn?.let {
                    mKeyList.add(it)
                }
                mKeyList.addAll(bean.categoryList)
                IImageLoader.getInstance().loadImage(mContext, bean.coverImage, this.banner_image, 0)
                initHeadDataView()
                // Chains the first page request after the course is stored, since
                // getCourseItemList needs courseBean.
                getCourseItemList()
            } else {
                dismssLoading()
                toast("获取课程详情失败！")
            }
        } else {
            // Stops both refresh and load-more spinners, since this response can follow either
            // gesture.
            this.refreshLayout.finishRefresh()
            this.refreshLayout.finishLoadMore()
            dismssLoading()
            errMsg?.let { toast(it) }
        }
    }

    override fun onCourseItemListRes(success: Boolean, bean: PageInfo<CourseItemVo>?, errMsg: String?) {
        dismssLoading()
        this.refreshLayout.finishRefresh()
        // A count of 0 falls to the else branch and is treated like an empty result.
        if (success && mAdapter != null && bean != null && bean.count != 0) {
            if (pageNum == 1) {
                mAdapter!!.setNewData(bean.list)
                refreshLayout.setNoMoreData(false)
                this.refreshLayout.finishRefresh()
            } else {
                mAdapter!!.addData(bean.list)
                // Stops paging once the list reaches the server count: if count is 25 and each
                // page holds 10, page 2 gives 20 and allows more, page 3 gives 25 and ends.
                if (mAdapter!!.data.size >= bean.count) {
                    this.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    this.refreshLayout.finishLoadMore()
                }
            }
        } else {
            // A successful empty first page clears stale items; a failure keeps whatever was
            // shown.
            if (success && bean != null && pageNum == 1) {
                mAdapter?.setNewData(mutableListOf<CourseItemVo>())
            }
            // Either way no further paging is offered until the next refresh resets it.
            this.refreshLayout.finishRefreshWithNoMoreData()
            this.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    //学习记录
    @Subscribe
    fun onEvent(event: CourseItemResEvent) {
        // Received through EventBus; clears the new flag on the first item whose itemCode matches
        // and redraws, then stops scanning.
        val datas: MutableList<CourseItemVo> = mAdapter?.data ?: mutableListOf()
        var i = 0
        for (vo: CourseItemVo in datas) {
            if (event.itemCode == vo.itemCode) {
                if (vo.isNew == 1) {
                    vo.isNew = 0
                    mAdapter?.notifyDataSetChanged()
                }
                break
            }
            i++
            if (i > (datas.size - 1)) break
        }
    }
}
