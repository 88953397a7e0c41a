/*
 * Opens a three-page tabbed screen of course fragments through launch, which turns an incoming
 * subType into a starting tab index and passes it in the intent extras. onReceiveArguments stores
 * that index before onInitilizeView builds the pager, so initTab can select that page last. The
 * application's isCheck flag decides which fragments fill pages two and three. The three tab
 * titles stay the same in both cases.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brironex.app.R
import com.brironex.app.common.base.MyApplication
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.adapter.MyPagerAdapter
import com.brironex.app.course.constant.InvestmentTabTypeEnum
import com.brironex.app.course.fragment.InvestmentClassArticleFragment
import com.brironex.app.course.fragment.InvestmentClassLectureFragment
import com.brironex.app.course.fragment.InvestmentClassMonthlyFragment
import com.brironex.app.course.fragment.InvestmentClassProductFragment
import com.brironex.app.course.fragment.InvestmentClassTestFragment
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.act_investment_classroom.*

class InvestmentClassroomActivity : BaseActivity<BasePresenter<BaseView>>() {

    // Page to show first; it stays 0 until onReceiveArguments reads the value put in by launch.
    private var tabIndex = 0

    companion object {
        /**
         * A logged-out user is sent to the login screen instead, and nothing else starts. A
         * subType that matches none of the three enum values, including null, leaves the index at
         * 0; for example, the PRODUCT subType gives index 2.
         */
        fun launch(mContext: Context, subType: String?) {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(mContext)
                return
            }
            var tabIndex = 0
            if (subType == InvestmentTabTypeEnum.LECTURE.subType) {
                tabIndex = 0
            } else if (subType == InvestmentTabTypeEnum.ARTICLE.subType) {
                tabIndex = 1
            } else if (subType == InvestmentTabTypeEnum.PRODUCT.subType) {
                tabIndex = 2
            }
            val bundle = Bundle()
            bundle.putInt("tabIndex", tabIndex)
            val intent = Intent(mContext, InvestmentClassroomActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.act_investment_classroom;
    }


    override fun onReceiveArguments(arguments: Bundle?) {
        // The !! operator makes non-null arguments a precondition here; a missing key falls back
        // to 0.
        tabIndex = arguments!!.getInt("tabIndex", 0)
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun onInitilizeView() {
        titlebar.setTitle("投资百宝箱")
        titlebar.setOnTitleBarListener(this@InvestmentClassroomActivity)
        initTab()
    }

    private fun initTab() {
        val fragments: ArrayList<Fragment> = ArrayList()
        val fragmentTitles: ArrayList<String> = ArrayList()
        fragmentTitles.add(InvestmentTabTypeEnum.LECTURE.title)
        fragmentTitles.add(InvestmentTabTypeEnum.ARTICLE.title)
        fragmentTitles.add(InvestmentTabTypeEnum.PRODUCT.title)
            fragments.add(InvestmentClassLectureFragment())
            // Each branch adds exactly two fragments, so the pager always holds three pages to
            // match the three titles.
            if(MyApplication.getApplication().isCheck) {
                fragments.add(InvestmentClassArticleFragment())
                fragments.add(InvestmentClassProductFragment())
            }else{
                fragments.add(InvestmentClassMonthlyFragment())
                fragments.add(InvestmentClassTestFragment())
            }
        view_pager.adapter = MyPagerAdapter(
                supportFragmentManager,
                fragments, fragmentTitles)
        // Because the limit equals the page count (3), every fragment stays created while the user
        // swipes between tabs.
        view_pager.offscreenPageLimit = fragmentTitles.size
        tab.setViewPager(view_pager)
        // The page is selected last, once the adapter and tab strip are attached, so the page
        // chosen by launch is shown.
        view_pager.currentItem = tabIndex
    }


    override fun loadData() {

    }

}
