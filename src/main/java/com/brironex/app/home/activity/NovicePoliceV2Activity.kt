/*
 * Runs a novice questionnaire across three fixed pager pages: the questions at index 0 and two
 * result pages at indexes 1 and 2. loadData builds the pages and asks the view model for any saved
 * answer detail. The detail then decides which page to show. Saving goes through
 * saveNoviceQuestionList, and a successful save re-requests the detail, which moves the user to a
 * result page. The result handlers cast mFragments by index, so the page order set in initData
 * must not change.
 */
package com.brironex.app.home.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.adapter.MyPagerAdapter
import com.brironex.app.home.bean.NovicePoliceChatSelectBean
import com.brironex.app.home.bean.NovicePoliceChatSelectSaveBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.fragment.NovicePoliceQuestionFragment
import com.brironex.app.home.fragment.NovicePoliceResult1Fragment
import com.brironex.app.home.fragment.NovicePoliceResult2Fragment
import com.brironex.app.home.service.bean.PushBean
import com.brironex.app.home.viewmodel.NovicePoliceViewModel
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_novice_police.*

class NovicePoliceV2Activity : BaseActivity<BasePresenter<BaseView>>() {
    private var mViewModel: NovicePoliceViewModel? = null

    private val mTitles: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    companion object {
        fun launch(mContext: Context) {
            // The check here uses isLoginByLink. If it fails, a PushBean built from
            // NOVICE_POLICE_NEW is passed to LoginActivity.
            if (!UserUtils.isLoginByLink()) {
                LoginActivity.launch(mContext, PushBean.ofType(AppPageEnum.NOVICE_POLICE_NEW))
                return
            }
            val starter = Intent(mContext, NovicePoliceV2Activity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novice_police
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this)[NovicePoliceViewModel::class.java]
        // Each LiveData update calls the matching handler, and only while this activity's
        // lifecycle is active. Results can only be handled after these observers are registered
        // here.
        mViewModel?.noviceQuestionDetailResult?.observe(this) {
            onNoviceQuestionDetailSuccess(it)
        }
        mViewModel?.noviceQuestionListResult?.observe(this) {
            onNoviceQuestionListSuccess(it)
        }
        mViewModel?.noviceQuestionSaveResult?.observe(this) {
            onNoviceQuestionSaveSuccess(it)
        }
    }

    override fun setView() {

    }

    override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
    }

    private fun initData() {
        // Clearing both lists first stops a repeat loadData from adding duplicates and shifting
        // the indexes the handlers cast against.
        mTitles.clear()
        mFragments.clear()
        mTitles.add("答题")
        mTitles.add("结果1")
        mTitles.add("结果2")
        mFragments.add(NovicePoliceQuestionFragment())
        mFragments.add(NovicePoliceResult1Fragment())
        mFragments.add(NovicePoliceResult2Fragment())
        view_pager.adapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        // With three pages the limit is 3, so every fragment stays alive and can receive setData
        // while it is off screen.
        view_pager.offscreenPageLimit = mFragments.size
    }

    override fun loadData() {
        initData()

        //加载数据
        mViewModel?.getNoviceQuestionDetail()
    }

    /**
     * getNoviceQuestionDetailResult 结果返回
     *
     * @param data NovicePoliceChatSelectSaveBean
     */
    private fun onNoviceQuestionDetailSuccess(data: NovicePoliceChatSelectSaveBean?) {
        // This closes the loading dialog that onNoviceQuestionSaveSuccess shows before it
        // re-queries.
        dismssLoading()
        // A null detail means no saved answers, so the question list is requested and the question
        // page is shown.
        if (data == null) {
            mViewModel?.getNoviceQuestionList()
            view_pager.currentItem = 0
        } else if (StringUtils.isNotEmpty(data.activityCode)) {
            (mFragments[1] as NovicePoliceResult1Fragment).setData(data.activityName, data.activityCode)
            // An activity code takes priority over a course list. If both are empty, the page
            // stays where it is.
            view_pager.currentItem = 1
        } else if (StringUtils.isNotEmpty(data.courseList)) {
            (mFragments[2] as NovicePoliceResult2Fragment).setData(data.courseList)
            view_pager.currentItem = 2
        }
    }

    /**
     * getNoviceQuestionListeResult 结果返回
     *
     * @param result List<NovicePoliceChatSelectBean>
     */
    private fun onNoviceQuestionListSuccess(result: List<NovicePoliceChatSelectBean>?) {
        // A null list is ignored, and the question page keeps whatever it already shows.
        if (result != null) {
            (mFragments[0] as NovicePoliceQuestionFragment).setData(result)
        }
    }

    /**
     * getNoviceQuestionSaveResult 结果返回
     *
     * @param result String
     */
    private fun onNoviceQuestionSaveSuccess(result: String?) {
        dismssLoading()
        // A null or empty result counts as a failed save. A retry hint is shown and the detail is
        // not re-queried.
        if (StringUtils.isEmpty(result)) {
            ToastUtil.getInstance().showHintDialog("问卷调查保存失败，请重试～", false)
            return
        }

        //重新查询详情
        showLoading()
        // The re-query lands in onNoviceQuestionDetailSuccess, which switches to the result page
        // that matches the saved answers.
        mViewModel?.getNoviceQuestionDetail()
    }

    /**
     * 答题完成保存答案
     *
     * @param bean NovicePoliceChatSelectSaveBean
     */
    fun saveNoviceQuestionList(bean: NovicePoliceChatSelectSaveBean) {
        // The loading dialog stays up until onNoviceQuestionSaveSuccess dismisses it.
        showLoading()
        mViewModel?.saveNoviceQuestionList(bean)
    }

}
