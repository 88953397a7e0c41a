/*
 * Collects the cash pool amount as step 5 of the wealth entry flow hosted by WealthEntryActivity.
 * loadData fills the field from the activity's submitData. getAnswer packs the current text into a
 * fresh WealthReportBean. isComplete validates that value before the next button moves on, while
 * the previous button moves back without any check.
 */
package com.brironex.app.produce.fragment

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import kotlinx.android.synthetic.main.fragment_wealth_cash.*

/**
 * 现金池金额
 * */
class WealthCashFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {

    // Step index this page passes to the activity's lastTab and nextTab.
    private val tab = 5


    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_cash
    }

    override fun onInitilizeView(view: View) {
        tv_last.setOnClickListener {
            (requireActivity() as WealthEntryActivity).lastTab(tab)
        }
        tv_next.setOnClickListener {
            if (isComplete()) {
                (requireActivity() as WealthEntryActivity).nextTab(tab)
            }
        }

        // Makes the first three characters of the description 17dp and bold; the layout text must
        // be at least three characters long or setSpan throws.
        val spannableString = SpannableString(tv_desc.text)
        spannableString.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_desc.text = spannableString
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun loadData() {
        loadAnswer()
    }

    // Checks the value returned by getAnswer with StringUtils.isMoney; on failure it shows a hint
    // dialog and returns false, so the page stays where it is.
    fun isComplete(): Boolean {
        if (!StringUtils.isMoney(getAnswer().assetAmount)) {
            ToastUtil.getInstance().showHintDialog("请填写现金池金额")
            return false
        }
        return true
    }

    override fun loadAnswer() {
        val submitData = (requireActivity() as WealthEntryActivity).submitData
        et_cash_amt.setText(submitData.assetAmount)
    }

    override fun getAnswer(): WealthReportBean {
        val wealthReportBean = WealthReportBean()
        wealthReportBean.assetAmount = et_cash_amt.text
        return wealthReportBean
    }
}
