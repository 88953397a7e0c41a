/*
 * Shows a wealth test report for the user token passed through launch, with section tabs, login,
 * poster, sharing and plan-booking actions. The token is read in onReceiveArguments. setPresenter
 * creates the view model and observes wealthQueryResult, and loadData asks that view model for the
 * report. Each result arrives in onWealthQuerySuccess, which stores it in bean and fills every
 * section view. Button taps are posted as EventBus events and handled in receiveEvent, so the
 * handling for a tap can change without touching the click listeners; most of those handlers do
 * nothing until a report has been stored.
 */
package com.brironex.app.produce.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.dialog.PosterPickerDialog
import com.brironex.app.produce.view.wealthReport.WealthTabView
import com.brironex.app.produce.viewmodel.WealthReportViewModel
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.activity_wealth_report.*

@BindEventBus
class WealthReportActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * 测评查询viewModel
     */
    private var mViewModel: WealthReportViewModel? = null

    /**
     * 用户token
     */
    private var mUserToken: String? = null
    // Last non-null report received. The poster button and the booking event both do nothing while
    // it is null.
    private var bean: WealthReportBean? = null

    companion object {

        /**
         * 跳转查询
         */
        fun launch(mContext: Context, userToken: String?) {
            // The "userToken" key must match the one read in onReceiveArguments.
            val bundle = Bundle()
            bundle.putString("userToken", userToken)
            val intent = Intent(mContext, WealthReportActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_wealth_report
    }

    protected override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(WealthReportViewModel::class.java)
        // Every emission of wealthQueryResult, including a later one from getWealthMerge if that
        // uses the same result, goes through onWealthQuerySuccess.
        mViewModel!!.wealthQueryResult.observe(this) { bean -> onWealthQuerySuccess(bean) }
    }

    protected override fun onReceiveArguments(bundle: Bundle?) {
        mUserToken = bundle?.getString("userToken", null)
    }

    protected override fun setView() {}
    protected override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)
        tv_single.setOnClickListener {
            //跳转到登录页
            EventBusUtil.postEvent(EventCode.WEALTH_BTN_LOGIN)
        }
        tv_left.setOnClickListener {
            // Taps before the first report loads are ignored.
            val report = bean ?: return@setOnClickListener
            PosterPickerDialog(mContext)
                .setData(report)
                .show()
        }
        tv_right.setOnClickListener {
            val bundle = Bundle()
            // Type 3 selects the buttonPlanUrl branch in receiveEvent.
            bundle.putInt("type",3)
            EventBusUtil.postEvent(EventCode.WEALTH_BTN_SUBSCRIBE_1V1,bundle)
        }
        view_tab.setOnTabClickListener(object: WealthTabView.OnTabClickListener{
            override fun onTabClick(mTab: Int) {
                when (mTab) {
                    0 -> {
                        view_scroll.smoothScrollTo(0, view_stage.top)
                    }
                    1 -> {
                        view_scroll.smoothScrollTo(0, view_physical.top)
                    }
                    2 -> {
                        view_scroll.smoothScrollTo(0, view_advice.top)
                    }
                }
            }

        })
        // Checks run from the lowest section up, so the deepest section already reached wins. For
        // example, with advice.top 1500, physical.top 1000 and scrollY 1200, tab 1 is selected.
        // Above stage.top the tab is left unchanged.
        view_scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            when {
                scrollY >= view_advice.top -> {
                    view_tab.switchTab(2)
                }
                scrollY >= view_physical.top -> {
                    view_tab.switchTab(1)
                }
                scrollY >= view_stage.top -> {
                    view_tab.switchTab(0)
                }
            }
        }
    }

    protected override fun loadData() {
        // Relies on setPresenter having already set mViewModel, because of the !!.
        mViewModel!!.getWealthReportVo(mUserToken)
    }

    override fun receiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.what) {
            //查询按钮
            EventCode.WEALTH_BTN_SUBSCRIBE_1V1 -> {
                if (bean == null) return
                var jumpUrl : String? = null
                // A missing bundle makes the when value null, so no branch matches and jumpUrl
                // stays null.
                when(messageEvent.datas?.getInt("type",0)){
                    //保单规划
                    1->{
                        jumpUrl = bean?.planOptions?.insurePlanUrl
                    }
                    //理财规划
                    2->{
                        jumpUrl = bean?.planOptions?.advicePlanUrl
                    }

                    //测评规划
                    3->{
                        jumpUrl = bean?.planOptions?.buttonPlanUrl
                    }
                }

                // A plan URL from the report takes priority. Only when it is empty does the choice
                // fall to isBuy.
                if (StringUtils.isNotEmpty(jumpUrl)){
                    WebActivity.launch(mContext ,jumpUrl,null)
                    return
                }

                //不是投顾用户
                if (bean!!.isBuy != 1){
                    WebActivity.launchJane7(mContext, Jane7Url.financial_reserve_index + mUserToken )
                    return
                }

                //投顾用户
                WebActivity.launchJane7(mContext,Jane7Url.reserve_success + bean?.consultItemCode )
            }

            //需要登录
            EventCode.WEALTH_BTN_LOGIN -> {
                // After login, the reload happens only when a WEALTH_BTN_DATA_REFRESH_MERGE event
                // is received.
                LoginActivity.launch(mContext, EventCode.WEALTH_BTN_DATA_REFRESH_MERGE)
            }

            //查询刷新
            EventCode.WEALTH_BTN_DATA_REFRESH_MERGE -> {
                // The loading indicator is hidden by dismssLoading in onWealthQuerySuccess.
                showLoading()
                mViewModel?.getWealthMerge(mUserToken)
            }
            else -> {}
        }
    }

    override fun onRightClick(v: View?) {
        // Title bar right button: shares the wealth index H5 page through the share dialog.
        val url = Jane7Url.JANE7_H5 + Jane7Url.wealth_index
        ShareDialog.createBuilder(this)
            .setName("H5", "理财能力大考验")
            .setShareParam("理财能力大考验", "发现你的未知财富潜力", url,
                "https://assets.example/v2/sprint108/wx-share.png")
            .show()
    }

    /**
     * 测评查询成功
     */
    private fun onWealthQuerySuccess(reportBean: WealthReportBean?) {
        dismssLoading()
        val isLogin = UserUtils.isLogin()
        // Login state sets the visibility even when reportBean is null. In that case bean and the
        // section views keep their previous content.
        tv_single.visibility = if (isLogin) View.GONE else View.VISIBLE
        ll_result.visibility = if (isLogin)View.VISIBLE else View.GONE
        reportBean?.run {
            bean = this
            view_user.setData(this)
            view_stage.setData(this)
            view_income.setData(this)
            view_balance.setData(this)
            view_physical.setData(this)
            view_advice.setData(this)

            //当前计划名称
            planOptions?.let {
                tv_right.text = it.buttonPlanName
            }
        }
    }
}
