/*
 * Shows a course catalogue: a banner carousel above a tab strip with one CourseAllFragment page
 * per category. setPresenter creates the view model and observes its two results, and loadData
 * then requests both lists. Each observer builds its own part of the screen. The title bar's right
 * button opens a share dialog.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.tab.MySlidingTabLayout
import com.brironex.app.course.adapter.MyPagerAdapter
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.course.bean.CourseCategoryVo
import com.brironex.app.course.fragment.CourseAllFragment
import com.brironex.app.course.viewmodel.CourseAllViewModel
import com.brironex.app.home.adapter.BannerCarouselAdapter
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.user.activity.HelpCenterActivity
import com.youth.banner.Banner

/**
 * 类的作用：全部课程列表页面
 */
class CourseAllActivity : BaseActivity<BasePresenter<BaseView>?>() {
    private var mViewModel: CourseAllViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_all
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(CourseAllViewModel::class.java)
        // The activity is the lifecycle owner, so results reach these observers only while it is
        // active, and the observers are removed when it is destroyed.
        mViewModel!!.tabListResult.observe(this) { list: List<CourseCategoryVo>? ->
            onTabListSuccess(list)
        }
        mViewModel!!.bannerListResult.observe(this) { data: List<CarouselVo>? ->
            onBannerListSuccess(
                data
            )
        }
    }

    override fun setView() {
    }

    override fun onInitilizeView() {
        val titleBar = findViewById<TitleBar>(R.id.titlebar)
        // The activity itself listens to the title bar, so its right-button taps arrive in
        // onRightClick below.
        titleBar.setOnTitleBarListener(this)
        findViewById<View?>(R.id.img_zx).setOnClickListener { v: View? ->
            HelpCenterActivity.launch(
                mContext
            )
        }
    }

    override fun loadData() {
        mViewModel?.getBannerList()
        mViewModel?.getTabList()
    }

    private fun onTabListSuccess(data: List<CourseCategoryVo?>?) {
        dismssLoading()
        // If StringUtils reports the list empty, the pager and tabs are left untouched, but the
        // loading indicator has already been dismissed.
        if (StringUtils.isEmpty(data)) {
            return
        }
        val tabs: MutableList<String> = ArrayList()
        val fragmentList: ArrayList<CourseAllFragment> = ArrayList()
        // Titles and fragments are added in the same order, so tab i names page i; three
        // categories give three tabs and three pages.
        for (courseCategoryVo in data!!) {
            tabs.add(courseCategoryVo!!.categoryName)
            fragmentList.add(CourseAllFragment(courseCategoryVo))
        }

        //创建ViewPager
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.setAdapter(MyPagerAdapter(supportFragmentManager, fragmentList, tabs))
        // The offscreen limit equals the tab count, so with 5 categories every page lies within
        // range of any other and none is destroyed when swiping.
        viewPager.setOffscreenPageLimit(tabs!!.size)

        //tab
        val tab = findViewById<MySlidingTabLayout>(R.id.tab)
        tab.setViewPager(viewPager)
    }

    /**************************************************** Banner列表 */
    private fun onBannerListSuccess(data: List<CarouselVo>?) {
        // An empty list hides the banner container; a null list also returns before the carousel
        // is configured.
        findViewById<View?>(R.id.cons_banner).setVisibility(if (StringUtils.isEmpty(data)) View.GONE else View.VISIBLE)
        if (data == null) {
            return
        }

        //轮播图
        findViewById<Banner<CarouselVo, BannerCarouselAdapter>>(R.id.banner)
            .setLoopTime(3000)
            .setScrollTime(600)
            .setAdapter(BannerCarouselAdapter(mContext, data))
            .start()
    }

    override fun onRightClick(v: View?) {
        // The shared link joins the JANE7_H5 base with the all_categories path from Jane7Url.
        val url = Jane7Url.JANE7_H5 + Jane7Url.all_categories

        ShareDialog.createBuilder(mContext)
            .setName("小鹿课程", "小鹿课程大全")
            .setShareParam("小鹿课程大全",
                "从入门到进阶，知识无死角",
                url,
                "https://cdn.example/v2/sprint112/all-categories-share.png"
            )
            .show()
    }

    /**************************************************** 跳转方法 */
    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun launch(mContext: Context) {
            mContext.startActivity(Intent(mContext, CourseAllActivity::class.java))
        }
    }
}
