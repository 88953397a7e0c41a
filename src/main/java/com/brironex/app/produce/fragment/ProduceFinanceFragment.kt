/*
 * Builds a scrolling finance product page inside ll_produce_module from data that a
 * ProduceFinanceViewModel delivers through three LiveData streams: product modules, a product link
 * and a notice list. loadData asks for notices and modules, and pull-to-refresh repeats that call.
 * onInitilizeView adds the video header with its pool shortcuts first. Every module result then
 * removes all children after the first one and re-adds navigation grids, banners and wealth-pool
 * cards in the order the modules arrive, ending with a footer. Each pool card wires its own tabs,
 * adapter and expand/collapse control, and a closed notice is remembered by a key built from its
 * first title.
 */
package com.brironex.app.produce.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.bean.TabBean
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.CommonUtils
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.RxTimer
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.MarqueeLayoutView
import com.brironex.app.common.view.SampleControlVideo
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.tab.MyCommonTabLayout
import com.brironex.app.common.view.tab.MyCustomTabEntity
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.home.bean.HomeBanner
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.home.adapter.HomeBannerAdapter
import com.brironex.app.home.adapter.HomeNavQuickAdapter
import com.brironex.app.home.bean.NavBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.constant.ProduceModuleTypeEnum
import com.brironex.app.home.util.GotoUtil
import com.brironex.app.produce.activity.ProduceDetailActivity
import com.brironex.app.produce.adapter.WealthPoolMoneyAdapter
import com.brironex.app.produce.bean.ProduceHomeBean
import com.brironex.app.produce.bean.ProductHomeTypeBean
import com.brironex.app.produce.bean.ProductItemBean
import com.brironex.app.produce.constant.ProduceWealthPoolTypeEnum
import com.brironex.app.produce.viewmodel.ProduceFinanceViewModel
import com.brironex.app.user.activity.CodeLoginActivity
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_produce_finance.*
import kotlin.math.min

/**
 * Data arrives through the ViewModel observers in setPresenter, not through the generic presenter
 * type this fragment is declared with.
 */
class ProduceFinanceFragment : BaseFragment<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Creates an instance without arguments, so all state comes from later loads.
         */
        fun getInstance(): ProduceFinanceFragment {
            val fragment = ProduceFinanceFragment()
            return fragment
        }
    }

    /**
     * Set in setView and used by click handlers that launch activities; it stays null until
     * setView runs.
     */
    var mContext: Context? = null
    /**
     * Assigned only in initVideo, which runs from onInitilizeView, so that must happen before
     * onPause reads it.
     */
    private lateinit var sampleControlVideo: SampleControlVideo
    private var orientationUtils: OrientationUtils? = null
    private var produceViewModel: ProduceFinanceViewModel? = null
    /**
     * Hold the most recently built pool cards. Each one is replaced only when setWealthPoolTab
     * builds a non-null card for that pool.
     */
    private var mViewTargetPool: View? = null
    private var mViewCashPool: View? = null
    private var mViewGoldenPool: View? = null
    private var mViewInsurancePool: View? = null
    /**
     * Passed to GIOUtil.clickJoin as the page label for navigation clicks.
     */
    private var pageName = "理财产品页"

    /**
     * Creates the ViewModel scoped to this fragment and routes each LiveData value to its handler.
     * The fragment is the lifecycle owner, so updates are delivered only while it is active.
     */
    override fun setPresenter() {
        //创建ViewModel
        produceViewModel = ViewModelProvider(this).get(ProduceFinanceViewModel::class.java)
        //监听产品模块-liveData
        produceViewModel?.produceModuleResult?.observe(this, androidx.lifecycle.Observer {
            onHomeContentSucess(it)
        })
        //监听产品链接-liveData
        produceViewModel?.produceLinkResult?.observe(this, androidx.lifecycle.Observer {
            onProduceLinkSucess(it)
        })
        //监听appNotice-liveData
        produceViewModel?.appNoticeResult?.observe(this, androidx.lifecycle.Observer {
            onAppNoticeSuccess(it)
        })
    }

    /**
     * Caches the host context for later launches.
     */
    override fun setView() {
        mContext = context
    }

    /**
     * setTopVideoView runs first so the header becomes the child that initContent keeps when it
     * rebuilds the modules.
     */
    override fun onInitilizeView(view: View) {
        setTopVideoView()
        // Hides the bar by passing null, then stores "finance-" plus the first title of the
        // current notice list. onAppNoticeSuccess compares against that key later, so the same
        // notice stays hidden.
        ll_notice_close.setOnClickListener {
            onAppNoticeSuccess(null)
            val list = produceViewModel?.appNoticeResult?.value
            // Nothing is stored when there is no notice list or it is empty.
            if(!StringUtils.isEmpty(list) && null != list){
                val financeNoticeAlread = String.format("%s-%s", "finance", list[0].articleTitle)
                GlobalUtils.setAppNoticeClose(financeNoticeAlread)
            }
        }
        // The page has no paging. A refresh reloads both requests and posts USER_DATA_REFRESH so
        // other subscribers can reload user data.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            loadData()
            EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH)
        }
        // Gives the scroll container the host activity.
        sv_produce.setBaseActivity(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_produce_finance
    }

    /**
     * Only starts the requests. Results come back asynchronously through the observers registered
     * in setPresenter.
     */
    override fun loadData() {
        produceViewModel?.getAppNoticeList()
        produceViewModel?.getProduceModule()
    }

    /*************************************************model 内容************************************************/
    private val mHomeModes: MutableList<ProduceHomeBean> = ArrayList()

    /**
     * 理财模块内容结果
     */
    fun onHomeContentSucess(bean: List<ProduceHomeBean>?) {
        // Loading and refresh indicators are stopped for every result, even an empty one. A null
        // or empty result returns early and leaves the previous modules on screen.
        dismssLoading()
        refreshLayout.finishRefresh()
        if (StringUtils.isEmpty(bean)) {
            return
        }
        // Replaces the cached modules before the rebuild, so the view always reflects only the
        // latest result.
        mHomeModes.clear()
        if (bean != null) {
            mHomeModes.addAll(bean)
            initContent()
        }
    }

    /**
     * A blank link is ignored. Any other link opens in the web page activity.
     */
    fun onProduceLinkSucess(link:String?){
        if(StringUtils.isBlank(link)){
            return
        }
        GotoUtil.gotoWebActivity(context, link, "产品详情")
    }

    /**
     * 公告信息
     */
    fun onAppNoticeSuccess(list: List<ArticleVo>?) {
        // Null or empty input hides the bar, which is how the close button dismisses it.
        if(StringUtils.isEmpty(list)){
            ll_notice.visibility = View.GONE
            return
        }else if(null != list){
            // Reads the key saved when a notice was last closed.
            val financeNoticeAlread = GlobalUtils.getAppNoticeClose()
            // The notice is hidden only when "finance-" and the first title exactly equal the
            // stored closed value. A blank title or a blank stored value always shows it.
            if(StringUtils.isNotBlank(list[0].articleTitle) && StringUtils.isNotBlank(financeNoticeAlread) && String.format("%s-%s", "finance", list[0].articleTitle) == financeNoticeAlread){
                //不显示
                ll_notice.visibility = View.GONE
                return
            }
        }
        // Reached only with a non-empty list whose first title does not match the stored key.
        ll_notice.visibility = View.VISIBLE

        // Titles keep the list order, so a clicked marquee index maps back to the same ArticleVo.
        val listString: MutableList<String> = ArrayList()
        for (vo in list!!) {
            listString.add(vo.articleTitle)
        }
        // Stops any running animation before the marquee is given the new texts.
        marqueeView.clearAnimation()
        marqueeView.setTextArraysAndClickListener(listString, object :
            MarqueeLayoutView.MarqueeTextViewClickListener {
            override fun onClick(view: View?) {
                if (null != view) {
                    // The clicked view's tag is read as an Int index. It is bounds-checked against
                    // list before it is used.
                    val position = view.tag as Int
                    if (!StringUtils.isEmpty(list)) {
                        if (position < list.size) {
                            // Opens the article by its code, not by its title.
                            ArticleInfoActivity.launch(mContext, list[position].articleCode)
                        }
                    }
                }
            }
        })
    }

    /**
     * Keeps the first child and removes the rest. With children [header, nav, banner, pool,
     * footer], childCount is 5, so removeViews(1, 4) leaves only the header. Modules are then
     * re-added in result order, and unknown module types add nothing.
     */
    fun initContent() {
        if (ll_produce_module.childCount > 1) {
            ll_produce_module.removeViews(1, ll_produce_module.childCount - 1)
        }
        for (module in mHomeModes) {
            val moduleType = module.moduleType
            if (moduleType == ProduceModuleTypeEnum.navigation.key) {   //理财导航
                setProductNav(module)
            } else if (moduleType == ProduceModuleTypeEnum.topic.key) {   //理财轮播图
                initBannerView(module)
            } else if (moduleType == ProduceModuleTypeEnum.finance.key) {    //理财产品--下面tab
                setWealthPoolTab(module)
            }
        }
        // The footer is inflated without a parent, so its root layout attributes are dropped and
        // ll_produce_module's default params apply. It is always appended last.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_footer_finance, null)
        ll_produce_module.addView(view)
    }

    /**
     * Inflates the header with customer-service and "more" icons, four pool entries that share one
     * listener, and the video player, then appends it to ll_produce_module.
     */
    fun setTopVideoView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_product_video, null)
        val videoView = view.findViewById<SampleControlVideo>(com.brironex.prod.app.R.id.view_video)
        //客服中心
        view.findViewById<ImageView>(R.id.iv_customer).setOnClickListener {
            GotoUtil.gotoJANE7WebActivity(context, Jane7Url.help, "客服中心")
        }
        view.findViewById<ImageView>(R.id.iv_product_more).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.pool_accounting, "水池记账")
        }
        // If a user exists and isOpenPoolsPlan is 0, every pool entry opens the pool accounting
        // page instead of its own page. With no user, the view id decides the target.
        val click  = View.OnClickListener {
            val user = UserUtils.getUser()
            if(null != user && user.isOpenPoolsPlan == 0){
                WebActivity.launchJane7(context, Jane7Url.pool_accounting, "水池记账")
                return@OnClickListener
            }
            when (it.id) {
                R.id.ll_cash_pool -> {  //现金池
                    WebActivity.launchJane7(context, Jane7Url.pool_cash, "现金池")
                }
                R.id.ll_golden_pool -> { //金鹅池
                    WebActivity.launchJane7(context, Jane7Url.pool_golden, "金鹅池")
                }
                R.id.ll_insurance_pool -> {   //保险池
                    WebActivity.launchJane7(context, Jane7Url.pool_insurance, "保险池")
                }
                R.id.ll_target_pool -> {  //目标池
                    WebActivity.launchJane7(context, Jane7Url.pool_goal, "目标池")
                }
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_target_pool).setOnClickListener(click)
        view.findViewById<LinearLayout>(R.id.ll_cash_pool).setOnClickListener(click)
        view.findViewById<LinearLayout>(R.id.ll_golden_pool).setOnClickListener(click)
        view.findViewById<LinearLayout>(R.id.ll_insurance_pool).setOnClickListener(click)

        initVideo(videoView)
        // Appended while ll_produce_module still holds only what the layout declared, so it
        // precedes every module view.
        ll_produce_module.addView(view)
    }

    /**
     * Stores the player, hides the share, top-function and fullscreen controls, and makes the back
     * button pause and hide the player. OrientationUtils is created but disabled, so rotating the
     * device does not switch the player into fullscreen.
     */
    fun initVideo(video: SampleControlVideo) {
        sampleControlVideo = video
        sampleControlVideo.setShareStatus(false)
        //增加封面
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        IImageLoader.getInstance()
            .loadImage(context, R.mipmap.bg_produce_finance_top_banner, imageView, 0)
        sampleControlVideo.setTopFuncHide()
        sampleControlVideo.setHideFullScreen()
        sampleControlVideo.backButton.setOnClickListener {
            sampleControlVideo.onVideoPause()
            video.visibility = View.GONE
        }
        orientationUtils = OrientationUtils(activity, video)
        orientationUtils?.setEnable(false)

        // Touch gestures are on, auto-rotation is off, and the stream is not cached while it
        // plays. build applies these options to sampleControlVideo.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl("https://video-cdn.example/v2/sprint57/finance-video.mp4")
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }

                // Calling play when playback ends makes the video loop.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    //播放结束后重新播放
                    sampleControlVideo.play()
                }
            }).setLockClickListener { view, lock -> }
            .build(sampleControlVideo)
    }

    /*************************************************model 内容************************************************/

    /**
     *
     * 导航模块
     */
    fun setProductNav(home: ProduceHomeBean) {
        // A module with an empty navigation list adds no view.
        if (home.pageNavList.size == 0) {
            return
        }
        val recyclerView = RecyclerView(requireContext())
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutParams = layoutParam

        //每行最多4个
        val spanCount = min(home.pageNavList.size, 4)
        // The grid has min(count, 4) columns. Three items give three columns across the full
        // width, and six items give four columns over two rows.
        val adapter = HomeNavQuickAdapter(home.pageNavList)

        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter!!
        ll_produce_module.addView(recyclerView)

        //点击事件
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as NavBean
            // An item with neither a page nor a link shows a hint dialog. Otherwise AppPageEnum
            // routes it, and the click is logged under pageName.
            if (StringUtils.isBlank(bean.navPage) && StringUtils.isBlank(bean.navLinkUrl)) {
                ToastUtil.getInstance().showHintDialog("该模块尚未上架,请稍等～")
            } else {
                AppPageEnum.gotoAppPage(
                    context, bean.navPage, bean.targetCode, bean.navLinkUrl,
                    null, bean.subType, bean.navName
                )
                GIOUtil.clickJoin("导航入口", pageName, bean.navName)
            }
        }
    }

    /****************************************理财轮播图*******************************************/
    fun initBannerView(home: ProduceHomeBean) {

        // A module without carousel items adds no banner.
        if (StringUtils.isEmpty(home.carouselList)) return
        val bannerBig = Banner<HomeBanner, HomeBannerAdapter>(requireContext())
        val bigParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Width is the window width minus 25dp, matching the 12.5dp left and right margins. Height
        // is 20% of that width. For example, a 1080px window at density 3 gives a width of about
        // 1005px and a height of about 201px.
        bigParams.width =
            DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 25f)
        bigParams.height = (bigParams.width * 0.20).toInt()
        bigParams.setMargins(
            DensityUtils.dip2px(context, 12.5f),
            DensityUtils.dip2px(context, 10f),
            DensityUtils.dip2px(context, 12.5f),
            DensityUtils.dip2px(context, 12.5f)
        )
        bannerBig.layoutParams = bigParams
        val bigBannerAdapter = HomeBannerAdapter(context, home.carouselList)
        bannerBig.setAdapter(bigBannerAdapter)
        ll_produce_module.addView(bannerBig)

        bannerBig.setIndicator(CircleIndicator(context))
        bannerBig.setIndicatorNormalColorRes(R.color.white_20)
        bannerBig.setIndicatorSelectedColorRes(R.color.white_40)
        //指示器居中
        bannerBig.setIndicatorGravity(1)
        // Auto-loops every 3000 ms with a 600 ms page animation. start begins the loop after the
        // adapter and indicator are set.
        bannerBig.isAutoLoop(true)
        bannerBig.setLoopTime(3000)
        bannerBig.setScrollTime(600)
        bannerBig.start()
    }

    /**
     *
     * 理财模块--tab
     */
    var mAdapterWealthPoolList = ArrayList<WealthPoolMoneyAdapter>()
    /**
     * Clears the collected adapters, then builds cards in a fixed order: cash, target, golden and
     * insurance, whatever the data order. Each non-null card has already been appended by
     * setWealthPool. Calling this for more than one finance module leaves only the last module's
     * adapters in the list.
     */
    private fun setWealthPoolTab(home: ProduceHomeBean) {

        mAdapterWealthPoolList.clear()
        var moduleCategory = ProduceWealthPoolTypeEnum.CASH.code
        //现金池
        val mViewCash = setWealthPool(home, moduleCategory)
        if (null != mViewCash) {
            mViewCashPool = mViewCash
        }

        //目标池
        moduleCategory = ProduceWealthPoolTypeEnum.TARGET.code
        val mViewTarget = setWealthPool(home, moduleCategory)
        if (null != mViewTarget) {
            mViewTargetPool = mViewTarget
        }

        //金鹅池
        moduleCategory = ProduceWealthPoolTypeEnum.GOLDEN.code
        val mViewGolden = setWealthPool(home, moduleCategory)
        if (null != mViewGolden) {
            mViewGoldenPool = mViewGolden
        }

        //保险池
        moduleCategory = ProduceWealthPoolTypeEnum.INSURANCE.code
        val mViewInsurance = setWealthPool(home, moduleCategory)
        if (null != mViewInsurance) {
            mViewInsurancePool = mViewInsurance
        }
    }

    /**
     * Filters the module's tabs and items by category. It returns null before inflating anything
     * when both are empty, so an empty pool adds no card.
     */
    private fun setWealthPool(home: ProduceHomeBean, moduleCategory: String): View? {
        //第一步：获取tab
        val tabs = getWealthPoolTabByType(home, moduleCategory!!)
        //第二部：获取数据
        val mListBeans = getWealthPoolDataByType(home, moduleCategory!!)
        if (StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(tabs)) {
            return null
        }

        @SuppressLint("InflateParams")
        val view = LayoutInflater.from(context).inflate(R.layout.layout_wealth_pool, null)
        val mLlMore = view.findViewById<LinearLayout>(R.id.ll_more)
        val mLlContent = view.findViewById<LinearLayout>(com.brironex.prod.app.R.id.ll_content)
        val mRlMore = view.findViewById<RelativeLayout>(R.id.rl_more)
        val mTabList = view.findViewById<MyCommonTabLayout>(R.id.tab_product)
        //内容控件
        val mTvMoreDesc = view.findViewById<TextView>(R.id.tv_more_desc)
        val mIvMoreDesc = view.findViewById<ImageView>(R.id.ic_more_desc)
        var imgRes = 0
        var colorRes = R.color.color_f9f4ec
        // imgRes is set only for the four known category codes. The insurance pool also switches
        // to a different background colour.
        if (moduleCategory == ProduceWealthPoolTypeEnum.CASH.code) {    //现金池
            imgRes = R.mipmap.bg_product_poster_cash
            mRlMore.visibility = View.GONE
            if (StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(tabs)) {
                return null
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.TARGET.code) {   //目标池
            imgRes = R.mipmap.bg_product_poster_target
            mRlMore.visibility = View.GONE
            if (StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(tabs)) {
                return null
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.GOLDEN.code) {   //金鹅池
            imgRes = R.mipmap.bg_product_poster_golden
            mRlMore.visibility = View.GONE
            if (StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(tabs)) {
                return null
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.INSURANCE.code) {    //保险池
            imgRes = R.mipmap.bg_product_poster_insurance
            mRlMore.visibility = View.GONE
            if (StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(tabs)) {
                return null
            }
            colorRes = R.color.color_eaeefa
        }

        // Title and description come from the enum entry that matches the category code.
        view.findViewById<TextView>(com.brironex.prod.app.R.id.tv_title).text =
            ProduceWealthPoolTypeEnum.ofCode(moduleCategory).title
        view.findViewById<TextView>(com.brironex.prod.app.R.id.tv_desc).text =
            ProduceWealthPoolTypeEnum.ofCode(moduleCategory).desc
        // The background colour is applied only for a known category outside dark mode. Otherwise
        // the "more" header is hidden and the background keeps its layout default.
        if (imgRes != 0 && !CommonUtils.isDarkMode()) {
            mLlContent.setBackgroundResource(colorRes)
        } else {
            mRlMore.visibility = View.GONE
        }

        //第三步：设置列表数据
        val mRvList = view.findViewById<RecyclerView>(com.brironex.prod.app.R.id.recycler_view)
        // Fills tabs and products, then appends the card to ll_produce_module and returns it for
        // the caller to keep.
        setWealthPoolList(
            view,
            tabs,
            mTabList,
            mListBeans,
            mRvList,
            mLlMore,
            mTvMoreDesc,
            mIvMoreDesc
        )
        ll_produce_module.addView(view)
        return view
    }

    /**
     * Products come from two sources: the pool's own list and each tab's financialProductList.
     * When the pool list is non-empty, tab 0 is "全部" and tab i shows mListTabs[i-1]. Otherwise tab
     * i shows mListTabs[i].
     */
    fun setWealthPoolList(
        view: View,
        mListTabs: ArrayList<ProductHomeTypeBean>,
        mTabList: MyCommonTabLayout,
        mListBeans: MutableList<ProductItemBean>,
        mRvList: RecyclerView,
        mLlMore: LinearLayout,
        mTvMoreDesc: TextView,
        mIvMoreDesc: ImageView,
    ) {
        // With both sources empty, the list is hidden and nothing is wired.
        if(StringUtils.isEmpty(mListBeans) && StringUtils.isEmpty(mListTabs)){
            mRvList.visibility = View.GONE
            return
        }
        // The "more" control shows only when the initial list has more than 5 items. That list is
        // the pool list, or the first tab's products when the pool list is empty. Six items make
        // it visible, and five hide it.
        mLlMore.visibility = if ((if (StringUtils.isEmpty(mListBeans)) mListTabs[0].financialProductList else mListBeans).size > 5) View.VISIBLE else View.GONE
        //分类
        var divider: HorizontalDividerItemDecoration = HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.blank_08)
            .sizeResId(R.dimen.divider_height)
            .margin(
                resources.getDimension(R.dimen.dimen_30px).toInt(),
                resources.getDimension(R.dimen.dimen_30px).toInt()
            )
            .showFirstDivider(true)
            .showLastDivider()
            .build()

        //设置tab
        //第一步：tabs
        val mTabEntities = ArrayList<MyCustomTabEntity>()
        // Without tabs the tab bar is hidden, and the list shows only the pool's own products.
        if (StringUtils.isEmpty(mListTabs)) {
            mTabList.visibility = View.GONE
        } else {
            mTabList.visibility = View.VISIBLE
            if(!StringUtils.isEmpty(mListBeans)){
                // The "全部" tab is added only when there is a pool list for it to show, which keeps
                // the index mapping described above.
                mTabEntities.add(0, TabBean("全部"))
            }

            for (tab in mListTabs) {
                mTabEntities.add(TabBean(tab.productName))
            }
            mTabList.setTabData(mTabEntities as ArrayList<CustomTabEntity>)
            mTabList.setDarkColor(
                resources.getColor(R.color.color_ee),
                resources.getColor(R.color.color_ee),
                resources.getColor(R.color.ee_40)
            )
        }
        // Vertical list, not reversed.
        mRvList!!.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)

        //设置第一个list的值：
        val listBeans: MutableList<ProductItemBean> = if (StringUtils.isEmpty(mListBeans)) {
            mListTabs[0].financialProductList
        } else {
            mListBeans
        }

        // One adapter per card, kept in mAdapterWealthPoolList.
        val poolAdapter = WealthPoolMoneyAdapter(listBeans, R.layout.item_product_cash)

        mAdapterWealthPoolList.add(poolAdapter)
        //点击事件
        poolAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(null != UserUtils.getUser() && StringUtils.isBlank(UserUtils.getUser().mobile)){
                CodeLoginActivity.launch(mContext)
                return@setOnItemClickListener
            }
            val bean = adapter.data[position] as ProductItemBean
            // Relation type "1073001" with a product opens the external link when hasDetail is 0
            // and the link is not blank, and opens the detail page by code otherwise. "1073003"
            // with a carousel routes through AppPageEnum. Any other item does nothing.
            if(null != bean.financialProduct && StringUtils.isNotBlank(bean.relationType) && bean.relationType == "1073001"){
                if(bean.financialProduct!!.hasDetail == 0 && StringUtils.isNotBlank(bean.financialProduct!!.externalLink)){
                    GotoUtil.gotoWebActivity(mContext, bean.financialProduct!!.externalLink, "产品详情")
                }else{
                    ProduceDetailActivity.launch(mContext, bean.financialProduct!!.code)
                }
            }else if(null != bean.carousel && StringUtils.isNotBlank(bean.relationType) && bean.relationType == "1073003"){
                AppPageEnum.gotoAppPage(mContext, bean.carousel!!.productType, bean.carousel!!.targetCode, bean.carousel!!.targetUrl,
                    bean.carousel!!.targetAnchor, bean.carousel!!.subType, bean.carousel!!.title)
            }
        }

        mRvList!!.adapter = poolAdapter
        mRvList!!.addItemDecoration(divider!!)
        // Shown when the selected tab has no products.
        poolAdapter.setEmptyView(R.layout.layout_empty_content)
        //tab 切换逻辑
        mTabList!!.setOnTabSelectListener(object : OnTabSelectListener {
            // Chooses the product list for the tapped tab using the index mapping above. An index
            // outside the tabs leaves an empty list. The adapter data is replaced, and the "more"
            // control is recomputed with the same more-than-5 rule.
            override fun onTabSelect(position: Int) {
                var list: MutableList<ProductItemBean> = ArrayList()
                if (StringUtils.isEmpty(mListBeans)) {
                    //重新切换下面的产品
                    list = mListTabs[position].financialProductList
                } else {
                    if (position == 0) {
                        //全部
                        list = mListBeans
                    } else if (position > 0 && position <= mListTabs.size) {
                        list = mListTabs[position - 1].financialProductList
                    }
                }
                poolAdapter?.setAddNewData(list)
                mLlMore.visibility = if (list.size > 5) View.VISIBLE else View.GONE
            }

            override fun onTabReselect(position: Int) {}
        })

        // 加更多
        mLlMore.setOnClickListener { v ->
            //第一步：展开收起效果
            val size = poolAdapter.data.size
            // An adapter holding 5 or fewer items is treated as collapsed, so a click expands it
            // and relabels the control. A larger size is treated as expanded and collapses it.
            if (size <= 5) {
                //展开
                poolAdapter?.setAllData(true)
                mTvMoreDesc.text = "收起"
                mIvMoreDesc.rotation = 180f
            } else {
                //收起
                val scrollY: Int = sv_produce.getScrollY()
                val mHeight = view.height
                poolAdapter?.setAllData(false)
                mTvMoreDesc.text = "展开更多"
                mIvMoreDesc.rotation = 0f
                //滑动到原来的位置
                RxTimer().timer(10) { l ->
                    val moreHeight = mHeight - view.height
                    sv_produce.scrollTo(0, scrollY - moreHeight)
                }
            }
        }
    }

    /**
     * Returns the module's tag relations whose moduleCategory equals the code, in their original
     * order. No match gives an empty list.
     */
    fun getWealthPoolTabByType(
        data: ProduceHomeBean,
        moduleCategory: String
    ): ArrayList<ProductHomeTypeBean> {
        val list = ArrayList<ProductHomeTypeBean>()
        for (bean in data.tagRelationList) {
            if (moduleCategory == bean.moduleCategory) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * A blank code or an unknown code gives an empty list. Otherwise the matching pool list is
     * copied into a new list, so later changes to it do not touch the bean.
     */
    fun getWealthPoolDataByType(
        data: ProduceHomeBean,
        moduleCategory: String
    ): ArrayList<ProductItemBean> {

        val list = ArrayList<ProductItemBean>()
        if (StringUtils.isBlank(moduleCategory)) {
            return list
        }
        if (moduleCategory == ProduceWealthPoolTypeEnum.CASH.code) {
            if (!StringUtils.isEmpty(data.cashPoolList)) {
                list.addAll(data.cashPoolList)
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.TARGET.code) {
            if (!StringUtils.isEmpty(data.goalPoolList)) {
                list.addAll(data.goalPoolList)
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.GOLDEN.code) {
            if (!StringUtils.isEmpty(data.goldPoolList)) {
                list.addAll(data.goldPoolList)
            }
        } else if (moduleCategory == ProduceWealthPoolTypeEnum.INSURANCE.code) {
            if (!StringUtils.isEmpty(data.insurePoolList)) {
                list.addAll(data.insurePoolList)
            }
        }
        return list
    }

    /**
     * Pauses playback before the fragment leaves the foreground.
     */
    override fun onPause() {
        sampleControlVideo.onVideoPause()
        super.onPause()
    }

    /**
     * Releases the marquee's resources before its view is destroyed.
     */
    override fun onDestroyView() {
        marqueeView.releaseResources()
        super.onDestroyView()
    }
}
