/*
 * Builds and refreshes a home screen from a server list of module beans. loadData asks the view
 * models for content, and the LiveData observers registered in setPresenter send each result to a
 * handler that updates views. initHeContent clears the module container, appends one view per
 * recognised module type in list order, then appends a recommend list and requests its first page.
 * Pull-to-refresh reloads everything, while load-more pages the recommend list through pageNum.
 * Bus events trigger a reload, a scroll to top, a live apply or a notice-count refresh, and media
 * play events go to the morning and night views.
 */
package com.brironex.app.home.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.brironex.app.R
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.MarqueeLayoutView
import com.brironex.app.common.view.TopScrollView
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.home.activity.MainActivity
import com.brironex.app.home.activity.SearchV2Activity
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.constant.HomeModuleTypeEnum
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.home.view.GuideView
import com.brironex.app.home.view.home.HomeActivityClockInView
import com.brironex.app.home.view.home.HomeBannerView
import com.brironex.app.home.view.home.HomeInvestmentView
import com.brironex.app.home.view.home.HomeLectureView
import com.brironex.app.home.view.home.HomeLiveView
import com.brironex.app.home.view.home.HomeMorningView
import com.brironex.app.home.view.home.HomeNavView
import com.brironex.app.home.view.home.HomeNightView
import com.brironex.app.home.view.home.HomeNoviceView
import com.brironex.app.home.view.home.HomeRecommendView
import com.brironex.app.home.viewmodel.HomeViewModel
import com.brironex.app.note.activity.NoticeActivity
import com.brironex.app.note.bean.NoticeVo
import com.brironex.app.note.viewmodel.NoticeViewModel
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.activity.PointsCenterActivity
import com.brironex.app.user.bean.IntegralSignVo
import com.brironex.app.user.event.UserInfoStatusEvnet
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class NewHomeFragment : BaseFragment<BasePresenter<BaseView>>() {

    /**
     * Set in setPresenter; most calls use ?. so they do nothing before that point.
     */
    private var homeViewModel: HomeViewModel? = null
    /**
     * Current recommend page: setRecommend resets it to 1, load-more increments it before
     * requesting, and a null page above 1 rolls it back, e.g. 3 → 4 on load-more, then back to 3
     * if the result is null.
     */
    private var pageNum = 1
    private var noticeViewModel: NoticeViewModel? = null
    private var homeBannerView: HomeBannerView? = null
    /**
     * Stays null until a menu module passes setNav's checks; the guide flow and
     * showGuideServiceManual need it to be set.
     */
    internal var homeNavView: HomeNavView? = null
    /**
     * Morning and night views are kept so receivePlayEvent can forward play status to them.
     */
    private var homeMorningView: HomeMorningView? = null
    private var homeNightView: HomeNightView? = null
    /**
     * Replaced on every rebuild; the scroll listener uses its top edge to decide whether to show
     * the back-to-top button.
     */
    private var homeRecommendView: HomeRecommendView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home
    }

    override fun setView() {
    }

    override fun setPresenter() {

        // Results only reach the handlers through these observers, and each handler reads its
        // views through requireView.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel!!.homeContentResult.observe(this, { homeBeans -> onHomeContentSuccess(homeBeans) })
        homeViewModel!!.noticeListResult.observe(this, { articleVoList -> onAppNoticeSuccess(articleVoList) })
        homeViewModel!!.articleListVo.observe(this, { articleVoPageInfo -> onHomeRecommendSuccess(articleVoPageInfo) })

        noticeViewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
        // Notice count and sign info come from a second view model, so they can be refreshed
        // without reloading home content.
        noticeViewModel?.noticeCountResult?.observe(this, { noticeVo -> onNoticeCountSuccess(noticeVo) })
        noticeViewModel?.integralSignResult?.observe(this, { mIntegralSignVo -> onIntegralSignSuccess(mIntegralSignVo) })


    }

    override fun onResume() {
        super.onResume()
        // Requests sign info again on every resume; the result drives onIntegralSignSuccess.
        noticeViewModel?.getIntegralSign()
    }

    override fun onInitilizeView(view: View) {

        // Passing null hides the bar. The first notice's title is then stored as "home-<title>" so
        // onAppNoticeSuccess keeps the bar hidden for that title. With an empty list the bar is
        // hidden but nothing is stored.
        requireView().findViewById<LinearLayout>(R.id.ll_notice_close).setOnClickListener {
            onAppNoticeSuccess(null)
            val data = homeViewModel?.noticeListResult?.value
            if (StringUtils.isEmpty(data)) {
                return@setOnClickListener
            }
            val articleTitle = data!![0].articleTitle
            val key = String.format("%s-%s", "home", articleTitle)
            GlobalUtils.setAppNoticeClose(key)
        }

        requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onHomeRecommendSuccess decrements it again if
                // the page comes back null.
                pageNum++
                homeViewModel?.getRecommendList(pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloading rebuilds every module, and setRecommend resets pageNum to 1 as part of
                // that rebuild.
                loadData()
                EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH)
                EventBusUtil.postEvent(EventCode.PRODUCE_MAIN_SHOW)

            }
        })

        requireView().findViewById<View>(R.id.search_view).setOnClickListener {
            SearchV2Activity.launch(context)
            //gio统计
            GIOUtil.clickJoin("搜索栏", "首页", "搜索栏")
        }

        requireView().findViewById<RelativeLayout>(R.id.home_message).setOnClickListener {
            // Logged-out users are sent to login instead of the notice list.
            if (UserUtils.isLogin()) {
                NoticeActivity.launch(context)
            } else {
                LoginActivity.launch(context)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.ll_integral_sign).setOnClickListener { PointsCenterActivity.launch(requireContext()) }

        requireView().findViewById<TopScrollView>(R.id.sv_home).setBaseActivity(activity)

        // Show the back-to-top button once the recommend list has scrolled into view
        requireView().findViewById<TopScrollView>(R.id.sv_home).setScrollViewListener { _, _, y, _, _ ->
            if (homeRecommendView != null) {
                // The current state is read first so the visibility is only written when it
                // changes.
                val visibility = requireView().findViewById<ImageView>(R.id.img_top).visibility
                // Example: with the recommend view's top at 1200, y = 1300 gives VISIBLE and y =
                // 800 gives GONE.
                val visibilityTemp = if (y >= homeRecommendView!!.top) View.VISIBLE else View.GONE

                if (visibility != visibilityTemp) {
                    requireView().findViewById<ImageView>(R.id.img_top).visibility = (visibilityTemp)
                }
            }
        }

        // Handled in receiveEvent under HOME_SCROLL_TOP, which scrolls sv_home up.
        requireView().findViewById<ImageView>(R.id.img_top).setOnClickListener { EventBusUtil.postEvent(EventCode.HOME_SCROLL_TOP) }


    }

    override fun loadData() {
        // The loading indicator shown here is dismissed in onHomeContentSuccess.
        homeViewModel?.visitHome()
        showLoading()

        // The notice count and renew audio list are only requested for a logged-in user.
        if (UserUtils.isLogin()) {
            noticeViewModel?.getNoticeCount(null)
            homeViewModel?.getVipRenewAudioList()
        }

        homeViewModel?.getAppNoticeList()
        homeViewModel?.getHomeContent()
    }


    private fun onHomeContentSuccess(bean: List<HomeNewBean>?) {
        // Loading and refresh end even on a null result; a null result leaves the existing modules
        // in place.
        dismssLoading()
        requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

        if (bean != null) {
            initHeContent(bean)
        }
    }

    private fun onIntegralSignSuccess(mIntegralSignVo: IntegralSignVo?) {
        // Null hides the sign entry. Otherwise the entry shows only when the user's isPointsShow
        // is 1, and the hint stays visible until isTodaySign is 1.
        if (mIntegralSignVo == null) {

            requireView().findViewById<RelativeLayout>(R.id.ll_integral_sign).visibility = (View.GONE)
            return
        } else {
            requireView().findViewById<RelativeLayout>(R.id.ll_integral_sign).visibility = (if (UserUtils.getUser().isPointsShow == 1) View.VISIBLE else View.GONE)
            requireView().findViewById<View>(R.id.img_home_sign_hint).visibility = (if (mIntegralSignVo.isTodaySign == 1) View.INVISIBLE else View.VISIBLE)
        }
    }

    private fun onNoticeCountSuccess(noticeVo: NoticeVo?) {
        if (noticeVo == null) {
            return
        }
        // Example: count 0 gives an INVISIBLE badge, 5 gives "5", and 150 gives "99+".
        val visibility = if (noticeVo.count > 0) View.VISIBLE else View.INVISIBLE
        val count = if (noticeVo.count > 99) "99+" else noticeVo.count.toString() + ""

        requireView().findViewById<TextView>(R.id.tv_message).visibility = (visibility)
        requireView().findViewById<TextView>(R.id.tv_message).text = (count)

    }

    private fun onAppNoticeSuccess(dataList: List<ArticleVo>?) {
        // Null or empty hides the whole notice bar.
        val isEmpty = StringUtils.isEmpty(dataList)
        if (isEmpty) {
            requireView().findViewById<LinearLayout>(R.id.ll_notice).visibility = (View.GONE)
            return
        }
        if (dataList != null) {
            val appNoticeClose = GlobalUtils.getAppNoticeClose()
            if (StringUtils.isNotBlank(dataList[0].articleTitle)) {
                if (StringUtils.isNotBlank(appNoticeClose)) {
                    // Only the first notice is compared with the stored closed value, the key
                    // "home-<title>" that the close button stores. If it matches, the whole bar stays hidden.
                    if (String.format("%s-%s", "home", dataList[0].articleTitle) == appNoticeClose) {
                        requireView().findViewById<LinearLayout>(R.id.ll_notice).visibility = (View.GONE)
                        return
                    }
                }
            }
        }
        // Titles keep dataList's order, so the marquee item's tag can index dataList directly.
        val titles = ArrayList<String>()
        for (vo in dataList!!) {
            titles.add(vo.articleTitle)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_notice).visibility = (View.VISIBLE)

        requireView().findViewById<MarqueeLayoutView>(R.id.marqueeView).clearAnimation()
        requireView().findViewById<MarqueeLayoutView>(R.id.marqueeView).setTextArraysAndClickListener(titles) { view ->
            if (view != null) {
                // The tag is read as a position in dataList; the bounds check below guards against
                // a stale index.
                val tag = view.tag as Int
                //list 判空
                if (!StringUtils.isEmpty(dataList) && tag < dataList.size) {
                    ArticleInfoActivity.launch(context, dataList[tag].articleCode)
                }
            }
        }
    }

    private fun onHomeRecommendSuccess(page: PageInfo<ArticleVo>?) {
        // Ends the refresh for both null and non-null pages.
        requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (page == null) {
            // On page 1 a null page changes nothing else; on later pages the page counter is
            // restored and load-more ends.
            if (pageNum > 1) {
                pageNum--
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            return
        }
        // Page 1 clears the adapter first, so a refresh replaces the list instead of appending to
        // it.
        if (pageNum == 1) {
            homeRecommendView?.adapter?.data?.clear()
        }
        homeRecommendView?.adapter?.addData(page.list)

        val count = homeRecommendView?.adapter?.data?.size
        if (count != null) {
            // More pages are allowed only while fewer items than page.count are loaded and the
            // last page was non-empty. Example: count 20 with 10 loaded keeps loading; 20 loaded,
            // or an empty page, ends with no more data.
            if (count < page.count && page.list.size != 0) {
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else {
                requireView().findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }


    private fun initHeContent(list: List<HomeNewBean>) {
        // The container is rebuilt from scratch, in list order; unknown module types add nothing.
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).removeAllViews()

        var moduleType: String?
        for (home in list) {
            moduleType = home.moduleType
            when (moduleType) {
                HomeModuleTypeEnum.banner.key -> initBannerView(home)

                HomeModuleTypeEnum.menu.key -> setNav(home)

                HomeModuleTypeEnum.gg.key -> setActivity(home)

                HomeModuleTypeEnum.letter.key -> setNovice(home)

                HomeModuleTypeEnum.vip.key -> setReadNew(home)

                HomeModuleTypeEnum.broadcast.key -> setListenNight(home)

                HomeModuleTypeEnum.zb.key -> setLectureCoffee(home)

                HomeModuleTypeEnum.live.key -> setLiveNear(home)

                HomeModuleTypeEnum.investment.key -> setInvestmentClass(home)

                else -> {}
            }
        }
        // The recommend list is always appended last and always requests page 1.
        setRecommend()

        val bannerView = homeBannerView
        if (bannerView != null) {
            // Each listener removes itself, so it runs once per rebuild. The guide waits for the
            // banner's layout, then the nav view's layout, then 100 ms; without a banner or nav
            // view it is not shown from here.
            bannerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bannerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // After the banner is laid out, wait for the nav view's layout before showing the guide
                    val navView = homeNavView
                    if (navView != null) {
                        navView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                navView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                Handler().postDelayed({ showGuideServiceManual() }, 100)
                            }
                        })
                    }
                }
            })
        }

    }


    private fun initBannerView(home: HomeNewBean) {
        // An empty carousel adds no banner.
        if (home.carouselList.size == 0) {
            return
        }
        homeBannerView = HomeBannerView(requireContext())
        homeBannerView?.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeBannerView)
    }

    private fun setNav(home: HomeNewBean) {
        if (home.pageNavList.size == 0) {
            return
        }
        // The host must be MainActivity or this cast throws; the nav is skipped when isShowProduct
        // is false.
        if (!(requireActivity() as MainActivity).isShowProduct) {
            return
        }
        homeNavView = HomeNavView(requireContext())
        homeNavView!!.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeNavView)
    }

    private fun setActivity(home: HomeNewBean) {
        // Modules with no related items are skipped, as in the other builders below.
        if (StringUtils.isEmpty(home.relationList)) {
            return
        }
        val homeActivityClockInView = HomeActivityClockInView(requireContext())
        homeActivityClockInView.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeActivityClockInView)
    }

    /**
     * 新手专区
     */
    private fun setNovice(home: HomeNewBean) {
        if (home.carouselList.size == 0) {
            return
        }
        val homeNoviceView = HomeNoviceView(requireContext())
        homeNoviceView.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeNoviceView)
    }

    /**
     * 早定新读
     */

    private fun setReadNew(home: HomeNewBean) {
        if (StringUtils.isEmpty(home.relationList)) {
            return
        }
        homeMorningView = HomeMorningView(requireContext())
        homeMorningView!!.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeMorningView)
    }

    /**
     * 静听夜说
     */
    private fun setListenNight(home: HomeNewBean) {
        if (home.relationList.size == 0) {
            return
        }
        homeNightView = HomeNightView(requireContext())
        homeNightView!!.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeNightView)
    }

    private fun setLectureCoffee(home: HomeNewBean) {

        if (home.relationList.size == 0) {
            return
        }
        val homeLectureView = HomeLectureView(requireContext())
        homeLectureView.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeLectureView)

    }


    private fun setLiveNear(home: HomeNewBean) {

        // The live module needs moduleProduct rather than a list.
        if (home.moduleProduct == null) {
            return
        }
        val homeLiveView = HomeLiveView(requireContext())
        homeLiveView.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeLiveView)

    }


    private fun setInvestmentClass(home: HomeNewBean) {
        if (home.relationList.size == 0) {
            return
        }
        val homeInvestmentView = HomeInvestmentView(requireContext())
        homeInvestmentView.setData(home)
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeInvestmentView)

    }


    private fun setRecommend() {
        homeRecommendView = HomeRecommendView(requireContext())
        requireView().findViewById<LinearLayout>(R.id.ll_home_module).addView(homeRecommendView)
        // The page counter must be reset before the page-1 request so the result clears old
        // adapter data.
        pageNum = 1
        homeViewModel?.getRecommendList(pageNum)
    }


    @Subscribe
    fun onEvent(event: UserInfoStatusEvnet) {
        // A user status change reloads all home data.
        loadData()
    }

    override fun receiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.what) {
            EventCode.HOME_HOME_DATA_REFRESH ->
                loadData()


            EventCode.HOME_SCROLL_TOP -> requireView().findViewById<TopScrollView>(R.id.sv_home).fullScroll(View.FOCUS_UP)


            EventCode.LIVE_USER_APPLY -> {
                // liveCode is taken from the event bundle and passed to saveUserApply; nothing is
                // sent when the view model is unset.
                val liveCode = messageEvent.getDatas().getString("liveCode")
                if (homeViewModel == null) {
                    return
                }
                homeViewModel!!.saveUserApply(liveCode)
            }

            EventCode.NOTE_NOTICE_REFRESH -> {
                if (noticeViewModel == null) {
                    return
                }
                // Refreshes only the badge count, not the home content.
                noticeViewModel!!.getNoticeCount(null)
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun receivePlayEvent(event: MediaPlayStatusEvent) {
        Log.i("setPlayStatus", JSON.toJSONString(event))

        // Either view may be null when its module was not built; the call is then skipped.
        homeMorningView?.setPlayStatus(event)
        homeNightView?.setPlayStatus(event)
    }


    override fun onDestroyView() {
        // Marquee resources are released while the view still exists, before super tears it down.
        requireView().findViewById<MarqueeLayoutView>(R.id.marqueeView).releaseResources()
        super.onDestroyView()
    }

    /**
     * 显示指引
     * "我的服务手册"，快捷入口
     */
    internal fun showGuideServiceManual() {
        // The guide shows only while this key is absent; clicking the guide stores "1", so later
        // calls return here.
        val get = GlobalUtils.get("guide_home_service_manual")
        if (get != null) {
            return
        }
        if (homeNavView != null) {
            // The guide targets the nav view's end item, delivered through this callback.
            homeNavView!!.getEndItemView { view ->

                val imageView = ImageView(context)
                imageView.setImageResource(R.mipmap.ic_guide_home_service_manual)

                val guideView = GuideView.Builder.newInstance(context)
                        .setTargetView(view)
                        .setCustomGuideView(imageView)
                        .setDirction(GuideView.Direction.BOTTOM)
                        .setShape(GuideView.MyShape.CIRCULAR)
                        .setBgColor(ContextCompat.getColor(requireContext(), R.color.blank_80))
                        .setOnclickExit(true)
                        .setOnclickListener { GlobalUtils.set("guide_home_service_manual", "1") }
                        .build()

                guideView.show()
            }
        }

    }

}
