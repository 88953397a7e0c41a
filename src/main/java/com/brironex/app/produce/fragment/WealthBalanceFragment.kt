/*
 * Runs one step of a multi-tab entry flow hosted by WealthEntryActivity, covering income, expense
 * and debt fields. loadData fills the fields from the activity's shared submitData, and getAnswer
 * reads them back into a new WealthReportBean. The next button asks the activity to advance only
 * after isComplete accepts every field; the back button never validates. Three fields carry help
 * marks that open a one-button prompt. The fragment casts its host to WealthEntryActivity, so it
 * must be hosted there.
 */
package com.brironex.app.produce.fragment

import android.view.View
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import com.brironex.app.produce.view.wealthEntry.WealthEditText

class WealthBalanceFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {
    /**
     * Passed to lastTab and nextTab so the activity knows which step is asking to move.
     */
    private val tab:Int = 2 //页码
    override fun getLayoutId(): Int {
       return R.layout.fragment_wealth_balance
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun onInitilizeView(view: View) {
        // requireActivity is cast to WealthEntryActivity, so any other host activity throws
        // ClassCastException on click.
        requireView().findViewById<TextView>(R.id.tv_last).setOnClickListener {
           (requireActivity() as WealthEntryActivity).lastTab(tab)
        }
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Only forward navigation validates, so going back can leave this step partly filled.
            if(isComplete()) {
                (requireActivity() as WealthEntryActivity).nextTab(tab)
            }
        }

        requireView().findViewById<WealthEditText>(R.id.et_year_other).setMarkOnClickListener {
            showMsg("其他年收入","如副业收入、生意收入、投资收益，按年统计") }

        requireView().findViewById<WealthEditText>(R.id.et_daily_expense).setMarkOnClickListener {
            showMsg("每月日常消费支出","含日常生活支出、房租支出、信用卡花呗支出等，不含房贷车贷等长期固定负债") }

        requireView().findViewById<WealthEditText>(R.id.et_month_repay).setMarkOnClickListener {
            showMsg("每月固定负债","房贷车贷等长期固定负债") }
    }

    override fun loadData() {
      loadAnswer()
    }

    /**
     * Shows a single-button dialog that also closes on a touch outside it.
     */
    private fun showMsg(title:String,meg:String){
        PromptMsgDialog
            .createBuilder(requireContext())
            .setTitle(title)
            .setMsg(meg)
            .setRightText("我知道了")
            .setSinge(true)
            .setIsCanceledOnTouchOutside(true)
            .show()
    }

    /**
     * Checks fields in on-screen order and stops at the first one StringUtils.isMoney rejects,
     * showing only that field's hint. For example, if both the monthly salary and total debt
     * fields fail, only the salary prompt appears. It validates the current view contents through
     * getAnswer, not the activity's submitData.
     */
    fun isComplete():Boolean{
        val data =  getAnswer()
        if(!StringUtils.isMoney(data.monthIncome)) {
            ToastUtil.getInstance().showHintDialog("请输入工资月收")
            return false
        }
        if(!StringUtils.isMoney(data.yearEndBonus)) {
            ToastUtil.getInstance().showHintDialog("请输入奖金年收")
            return false
        }
        if(!StringUtils.isMoney(data.otherIncome)) {
            ToastUtil.getInstance().showHintDialog("请输入其他年收")
            return false
        }

        if(!StringUtils.isMoney(data.monthlyExpense)) {
            ToastUtil.getInstance().showHintDialog("请输入日常支出")
            return false
        }

        if(!StringUtils.isMoney(data.monthlyExpenseRepay)) {
            ToastUtil.getInstance().showHintDialog("请输入还贷月支")
            return false
        }

        if(!StringUtils.isMoney(data.debtAmount)) {
            ToastUtil.getInstance().showHintDialog("请输入剩余总负债")
            return false
        }

        return true
    }
    override fun loadAnswer() {
        // Values come from the activity's shared submitData; this method only copies them into the
        // views and writes nothing back.
        val data  = (requireActivity() as WealthEntryActivity).submitData
        requireView().findViewById<WealthEditText>(R.id.et_month_salary).setText(data.monthIncome)
        requireView().findViewById<WealthEditText>(R.id.et_year_bonus).setText(data.yearEndBonus)
        requireView().findViewById<WealthEditText>(R.id.et_year_other).setText(data.otherIncome)

        requireView().findViewById<WealthEditText>(R.id.et_daily_expense).setText(data.monthlyExpense)
        requireView().findViewById<WealthEditText>(R.id.et_month_repay).setText(data.monthlyExpenseRepay)
        requireView().findViewById<WealthEditText>(R.id.et_total_repay).setText(data.debtAmount)

    }

    /**
     * Builds a new bean on each call, so fields outside this page keep whatever WealthReportBean's
     * constructor gives them. Requires the view to exist, since requireView throws otherwise.
     */
    override fun getAnswer(): WealthReportBean {
        val data  = WealthReportBean()
        data.monthIncome = requireView().findViewById<WealthEditText>(R.id.et_month_salary).text
        data.yearEndBonus = requireView().findViewById<WealthEditText>(R.id.et_year_bonus).text
        data.otherIncome = requireView().findViewById<WealthEditText>(R.id.et_year_other).text
        data.monthlyExpense = requireView().findViewById<WealthEditText>(R.id.et_daily_expense).text
        data.monthlyExpenseRepay = requireView().findViewById<WealthEditText>(R.id.et_month_repay).text
        data.debtAmount = requireView().findViewById<WealthEditText>(R.id.et_total_repay).text

        return data
    }


}
