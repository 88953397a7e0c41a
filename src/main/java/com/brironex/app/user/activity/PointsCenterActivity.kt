/*
 * Shows a points center screen whose sections are each filled from PointsCenterViewModel LiveData
 * results. The results reach handlers through observers registered in setPresenter, and a handler
 * hides its section when the data is null or empty. loadData requests all five results, and
 * pull-to-refresh calls it again. onRestart and three event codes reload only today's points.
 * setPresenter must run before loadData, onRestart or receiveEvent, since every use of mViewModel
 * is force-unwrapped. signShareDialog is built once in onInitilizeView, filled by the
 * today's-points result and shown on an event.
 */
package com.brironex.app.user.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.bean.TabBean
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.common.view.tab.MyCustomTabEntity
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.home.adapter.BannerCarouselAdapter
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.user.adapter.PointsShopGoodsQuickAdapter
import com.brironex.app.user.adapter.PointsShopProductQuickAdapter
import com.brironex.app.user.adapter.PointsShopTaskQuickAdapter
import com.brironex.app.user.bean.PageInfoPointsShopVo
import com.brironex.app.user.bean.PointsDaySignVo
import com.brironex.app.user.bean.PointsExpireVo
import com.brironex.app.user.bean.PointsRuleVo
import com.brironex.app.user.bean.PointsSignToDayVo
import com.brironex.app.user.dialog.DaySignShareDialog
import com.brironex.app.user.dialog.PointsSignDialog
import com.brironex.app.user.viewmodel.PointsCenterViewModel
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_points_center.*

import java.util.ArrayList

@BindEventBus
class PointsCenterActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Created with an empty list in initBanner and given data in onBannerSuccess; it is
     * force-unwrapped there, so initBanner must run before a banner result arrives.
     */
    private var bannerAdapter: BannerCarouselAdapter? = null  //Banner
    /**
     * Nullable until setPresenter assigns it; every later access uses !!, so an earlier call
     * throws NullPointerException.
     */
    private var mViewModel: PointsCenterViewModel? = null

    override fun setPresenter() {
        // The provider scopes the model to this activity, and each observer uses this activity as
        // lifecycle owner, so results are delivered to the handlers only while the activity is
        // active.
        mViewModel = ViewModelProvider(this).get(PointsCenterViewModel::class.java)
        mViewModel!!.pointsToDayResult.observe(this) { pointsSignToDayVo: PointsSignToDayVo? -> onPointsSignToDaySuccess(pointsSignToDayVo) } //获取用户今日积分信息
        mViewModel!!.bannerListResult.observe(this) { carouselList: List<CarouselVo>? -> onBannerSuccess(carouselList) } //获取Banner
        mViewModel!!.productListResult.observe(this) { pointsShopProductList: PageInfoPointsShopVo? -> onProductListSuccess(pointsShopProductList) } //获取积分商城的产品列表
        mViewModel!!.goodsListResult.observe(this) { pointsShopProductList: PageInfoPointsShopVo? -> onGoodsListSuccess(pointsShopProductList) } //获取积分商城的商品列表
        mViewModel!!.ruleListResult.observe(this) { pointsRuleVoList: List<PointsRuleVo>? -> onRuleListSuccess(pointsRuleVoList) } //获取积分规则列表

    }

    override fun setView() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_points_center
    }

    override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
        // Only pull-to-refresh is enabled. The spinner is stopped only in
        // onPointsSignToDaySuccess, so it ends when today's points arrive, whatever the other four
        // requests do.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { loadData() }

        val tabData = ArrayList<MyCustomTabEntity>()
        tabData.add(TabBean("花简饼"))
        tabData.add(TabBean("赚简饼"))
        tab.setTabData(tabData)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Each tab shows only its own panel: position 0 shows ll_left and position 1 shows
                // ll_right.
                ll_left.visibility = if (position == 0) View.VISIBLE else View.GONE
                ll_right.visibility = if (position == 1) View.VISIBLE else View.GONE
            }

            override fun onTabReselect(position: Int) {}
        })
        // The first tab is selected and its panel made visible here, so the screen opens on
        // ll_left; ll_right keeps the visibility set by the layout.
        tab.currentTab = 0
        ll_left.visibility = View.VISIBLE


        //商品列表
        goodsAdapter = PointsShopGoodsQuickAdapter()
        // The goods are laid out as a grid of two columns.
        rv_goods.setLayoutManager(GridLayoutManager(mContext, 2))
        rv_goods.adapter = goodsAdapter

        //产品列表
        productAdapter = PointsShopProductQuickAdapter()
        rv_product.setLayoutManager(LinearLayoutManager(mContext))
        // A transparent divider only adds spacing between product rows.
        rv_product.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent).sizeResId(R.dimen.dimen_40px).build()
        )
        rv_product.adapter = productAdapter

        //任务列表
        taskAdapter = PointsShopTaskQuickAdapter()
        rv_task.layoutManager = LinearLayoutManager(mContext)
        rv_task.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent).sizeResId(R.dimen.dimen_60px).build()
        )
        rv_task.adapter = taskAdapter

        initBanner()
        // One dialog is kept for the life of the activity: onPointsSignToDaySuccess fills it, and
        // DAY_SIGN_DIALOG_SHOW shows it.
        signShareDialog = DaySignShareDialog(mContext)
        signShareDialog?.create()
    }
    override fun receiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.what) {
            // events after which today's points info is reloaded
            EventCode.SHARE_REWARD_INTEGRAL, EventCode.API_RES_USER_INFO, EventCode.API_RES_SHARE_DAY_SIGN -> {
                mViewModel!!.getPointsToDay()
            }
            EventCode.DAY_SIGN_DIALOG_SHOW -> {
                // The null check covers an event that arrives before onInitilizeView has built the
                // dialog.
                if (signShareDialog != null) {
                    signShareDialog!!.show()
                }
            }
        }
    }

    private fun initBanner() {
        val margins = DensityUtils.dip2px(mContext, 15f)
        // The banner spans the window minus 15dp on each side. For example, with a 1080px window
        // and 45px margins, width = 990 and height = (990 * 0.26086956f).toInt() = 258.
        val width = DensityUtils.getWindowWidth(mContext) - margins * 2
        val shopBannerLayoutParams = LinearLayout.LayoutParams(
            width, (width * 0.26086956f).toInt()
        )
        shopBannerLayoutParams.setMargins(margins, margins, margins, 0)
        banner.layoutParams = shopBannerLayoutParams
        banner.setIndicator(CircleIndicator(mContext))
        banner.setIndicatorNormalColorRes(R.color.white_20)
        banner.setIndicatorSelectedColorRes(R.color.white_40)
        banner.setIndicatorGravity(1)
        banner.isAutoLoop(true)
        // The banner advances every 3000 ms, and each slide animates over 600 ms.
        banner.setLoopTime(3000)
        banner.setScrollTime(600)

        bannerAdapter = BannerCarouselAdapter(mContext, ArrayList())
        (banner as com.youth.banner.Banner<CarouselVo, BannerCarouselAdapter>).setAdapter(bannerAdapter)
    }

    override fun onRightClick(view: View) {  //顶部分享
        val shareTitle = "积分商城"
        val shareDes = "简饼铺子"
        // The share link is the H5 base from Jane7Url followed by its integral path.
        val uriStr: String = Jane7Url.JANE7_H5 + Jane7Url.integral
        val imgUrl = "https://cdn.example/v2/sprint112/points-center-share.png"
        ShareDialog.createBuilder(mContext)
            .setName(shareTitle, shareDes).setShareParam(shareDes, "一天一饼，日富一日", uriStr, imgUrl).show()
    }

    /**
     * The five requests are independent, and each result is handled by its own observer from
     * setPresenter.
     */
    override fun loadData() {
        mViewModel!!.getPointsToDay()  //获取用户今日积分信息
        mViewModel!!.getBannerList()  //获取Banner
        mViewModel!!.getPointsShopProductList()  //获取积分商城的产品列表
        mViewModel!!.getPointsShopGoodsList()  //获取积分商城的商品列表
        mViewModel!!.getPointsRuleList()  //获取积分规则列表
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen reloads only today's points; the banner and lists keep their
        // earlier data.
        mViewModel!!.getPointsToDay()
    }

    //获取用户今日积分信息成功
    private var signShareDialog: DaySignShareDialog? = null
    private fun onPointsSignToDaySuccess(pointsSignToDayVo: PointsSignToDayVo?) {
        // This runs before the null check, so a null result still ends the refresh.
        refreshLayout.finishRefresh()
        if (pointsSignToDayVo == null) {
            return
        }
        //数据填充
        layout_head.setData(pointsSignToDayVo)

        //签到提醒逻辑
        onTopHintSuccess(pointsSignToDayVo.userNoticeVo)
        // A new PointsSignDialog is built on each result where isSign() is true. Refresh, restart
        // and the reload events can therefore show it again.
        if (pointsSignToDayVo.isSign()) {
            val signDialog = PointsSignDialog(mContext)
            signDialog.create()
            signDialog.setData(pointsSignToDayVo)
            signDialog.show()
        }

        val daySignVo: PointsDaySignVo? = pointsSignToDayVo.pointsDaySign
        if (daySignVo != null) {
            // continueSignCount is written into the pointsDaySign object from the result before it
            // is passed to the share dialog.
            daySignVo.days = pointsSignToDayVo.continueSignCount
            if (signShareDialog != null) {
                signShareDialog!!.setData(daySignVo)
            }
        }
    }

    //即将过期积分提醒弹层
    private fun onTopHintSuccess(userNoticeVo: PointsExpireVo?) {
        // The hint bar is visible only when a notice exists.
        cons_hint.visibility = StringUtils.ofGone(userNoticeVo == null)
        if (userNoticeVo == null) {
            return
        }
        val styleStart = "<font color='#FF1C01'>"
        val styleEnd = "</font>"
        val targetValue = userNoticeVo.targetValue
        // Only targetValue is wrapped in the red font tag. For example, a value of 120 becomes
        // "<font color='#FF1C01'>120</font>" followed by the fixed text, and Html.fromHtml then
        // renders it.
        val content = styleStart + targetValue + styleEnd + "简饼本周就要过期了!"

        tv_hint.text = Html.fromHtml(content)
        // Each result replaces this listener. A click hides the bar and asks the view model to
        // delete the hint with this notice's id.
        img_hint_close.setOnClickListener {
            cons_hint.visibility = View.GONE
            mViewModel!!.delPointsExpireHint(userNoticeVo.id)
        }
    }

    //填充Banner数据
    private fun onBannerSuccess(carouselList: List<CarouselVo>?) {
        // A null or empty list hides the banner and leaves its loop stopped; the banner is started
        // only once data has been set.
        if (StringUtils.isEmpty(carouselList)) {
            banner.visibility = View.GONE
            return
        }
        banner.visibility = View.VISIBLE
        bannerAdapter!!.setDatas(carouselList)
        banner.start()
    }

    //积分商城的产品列表
    private var productAdapter: PointsShopProductQuickAdapter? = null
    private fun onProductListSuccess(pointsShopProductList: PageInfoPointsShopVo?) {
        // A null page and an empty shopProductList both hide the whole product section.
        if (pointsShopProductList == null || StringUtils.isEmpty(pointsShopProductList.shopProductList)) {
            ll_product.visibility = View.GONE
            return
        }
        ll_product.visibility = View.VISIBLE
        productAdapter!!.setNewData(pointsShopProductList.shopProductList)
    }

    //积分商城的商品列表
    private var goodsAdapter: PointsShopGoodsQuickAdapter? = null
    private fun onGoodsListSuccess(pointsShopProductList: PageInfoPointsShopVo?) {
        // The same rule as for products applies, but to ll_goods.
        if (pointsShopProductList == null || StringUtils.isEmpty(pointsShopProductList.shopProductList)) {
            ll_goods.visibility = View.GONE
            return
        }
        ll_goods.visibility = View.VISIBLE
        goodsAdapter!!.setNewData(pointsShopProductList.shopProductList)
    }

    //积分规则（任务）列表
    private var taskAdapter: PointsShopTaskQuickAdapter? = null
    private fun onRuleListSuccess(pointsShopProductList: List<PointsRuleVo>?) {
        if (StringUtils.isEmpty(pointsShopProductList)) {
            ll_task.visibility = View.GONE
            return
        }
        ll_task.visibility = View.VISIBLE
        // toMutableList builds a new list, which setNewData receives.
        taskAdapter!!.setNewData(pointsShopProductList?.toMutableList())
    }

    companion object {
        /**
         * The activity starts with a plain intent that carries no extras, so the screen needs no
         * arguments.
         */
        fun launch(mContext: Context) {
            val intent = Intent(mContext, PointsCenterActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
