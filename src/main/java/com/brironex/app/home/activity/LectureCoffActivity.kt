/*
 * Opens a lecture screen that only logged-in users reach; anyone else is sent to the login screen
 * instead. It reuses the classroom layout with its tab strip hidden and loads a single lecture
 * fragment into the pager.
 */
package com.brironex.app.home.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.course.adapter.MyPagerAdapter
import com.brironex.app.course.fragment.ClassRoomTabLectureFragment
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

import kotlinx.android.synthetic.main.activity_classroom.*

class LectureCoffActivity : BaseActivity<BasePresenter<BaseView>>() {
    companion object {

        /**
         * If the user is not logged in, this opens LoginActivity and returns without starting this
         * screen. FLAG_ACTIVITY_NEW_TASK lets it start from a Context that is not an Activity.
         */
        fun luanch(mContext: Context) {
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(mContext)
                return
            }
            val starter = Intent(mContext, LectureCoffActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(starter)
        }
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classroom
    }


    override fun onInitilizeView() {
        titlebar.title = "大咖讲座"
        titlebar.setOnTitleBarListener(this)
        // The tab strip is hidden because the pager holds only one page.
        tablayout.visibility =  View.GONE

    }

    override fun loadData() {
        val datas = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()

        titles.add("大咖讲座")

        datas.add(ClassRoomTabLectureFragment())

        // The title and fragment lists are matched by position, so each must get exactly one
        // entry.
        val mAdapter = MyPagerAdapter(supportFragmentManager, datas, titles)
        view_pager.adapter = mAdapter
    }


}
