/*
 * Shows a list of live sessions as a banner carousel above a tab strip with one page per category.
 * setPresenter creates the view model and observes its category and banner results. loadData then
 * asks the view model for both, and each result rebuilds its own part of the screen when it
 * arrives. The title bar's right button opens a share dialog, and img_zx opens the help center.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.adapter.MyPagerAdapter
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.course.bean.ProductCategoryVo
import com.brironex.app.course.fragment.LiveInfoFragment
import com.brironex.app.course.viewmodel.LiveListViewModel
import com.brironex.app.home.adapter.BannerCarouselAdapter
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.user.activity.HelpCenterActivity
import kotlinx.android.synthetic.main.activity_live_list.*

/**
 * page:直播列表
 */
class LiveListActivity : BaseActivity<BasePresenter<BaseView>>() {
    // Stays null until setPresenter runs, so the safe calls in loadData do nothing if it runs
    // earlier.
    private var mViewModel: LiveListViewModel?=null
    override fun setPresenter() {
        // Scoping the provider to this activity keeps one view model across configuration changes.
        mViewModel = ViewModelProvider(this).get(LiveListViewModel::class.java)
        // Results are delivered only while this activity's lifecycle is active.
        mViewModel?.categoryResult?.observe(this, Observer {
            onTabListSuccess(it)
        })
        mViewModel?.bannerListResult?.observe(this, Observer {
            onBannerListSuccess(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }

    override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
        img_zx.setOnClickListener { HelpCenterActivity.launch(mContext) }
    }

    override fun setView() {

    }

    override fun loadData() {
        mViewModel?.getBannerList()
        mViewModel?.getLiveCategoryList()
    }

    /**
     * 分类列表加载成功
     */
    private fun onTabListSuccess(dataList: List<ProductCategoryVo>?) {
        // The loading indicator is hidden before the empty check, so an empty or null list still
        // clears it.
        dismssLoading()
        if(StringUtils.isEmpty(dataList)) return
        val tabList = mutableListOf<String>()
        val fragmentList = mutableListOf<LiveInfoFragment>()
        // Titles and fragments are added in the same pass, so index i in both lists is the same
        // category.
        dataList?.forEach {
            val categoryName = it.categoryName
            tabList.add(categoryName)
            val fragment = LiveInfoFragment(categoryName,it.id)
            fragmentList.add(fragment)
        }
        view_pager.adapter = MyPagerAdapter(supportFragmentManager, fragmentList, tabList)
        // The limit equals the tab count, so with 4 categories all 4 pages stay created while
        // switching tabs.
        view_pager.offscreenPageLimit=tabList.size
        tab.setViewPager(view_pager)
    }

    /**
     * 轮播图加载成功
     */
    private fun onBannerListSuccess(bean: List<CarouselVo>?) {
        // A null or empty list hides the whole banner area.
        cons_banner.visibility = if (StringUtils.isEmpty(bean)) View.GONE else View.VISIBLE
        if (bean != null) {
            // Pages advance every 3000 ms, and each transition lasts 600 ms.
            banner.setLoopTime(3000L)
            banner.scrollTime = 600
            (banner as com.youth.banner.Banner<CarouselVo, BannerCarouselAdapter>).setAdapter(BannerCarouselAdapter(mContext,bean))
            banner.start()
        }
    }


    override fun onRightClick(v: View?) {
        var title = "示例理财直播间"
        var content = "面对面分享理财干货，你身边懂理财的好朋友"
        // The share link is the H5 base address joined with the live list path.
        var url = Jane7Url.JANE7_H5 + Jane7Url.live_list
        var image = "https://cdn.example/v2/sprint113/living-list-share.png"
        ShareDialog.createBuilder(this)
            .setName("直播列表", "示例理财直播间")
            .setShareParam(title, content, url, image)
            .show()
    }

    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras.
         */
        fun launch(mContext: Context) {
            val intent = Intent(mContext,
                LiveListActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
