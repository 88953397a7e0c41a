/*
 * Collects goose fund holdings as step 8 of the wealth entry flow, edited as cards in a horizontal
 * list. loadAnswer takes the rows from the activity's submitData, or shows one blank row when
 * there are none. The next button validates every row and then calls the activity's
 * submitData(tab). The skip button replaces the rows with one blank bean, raises isJump and
 * submits without validation. getAnswer returns the adapter's rows, or no list while isJump is
 * set, and clears the flag on each call.
 */
package com.brironex.app.produce.fragment

import android.graphics.Typeface.BOLD
import android.view.View
import android.widget.LinearLayout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.adapter.WealthGooseQuickAdapter
import com.brironex.app.produce.bean.WealthGooseBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import kotlinx.android.synthetic.main.fragment_wealth_goose.*

/**
 * 大鹅基金
 * */
class WealthGooseFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {

    private val tab = 8

    // Created in onInitilizeView; loadData, the skip button and getAnswer dereference it with !!,
    // so they must run only after the view is set up.
    private var adapter: WealthGooseQuickAdapter? = null

    // While true, the next getAnswer call leaves gooseList unset, and that call clears the flag
    // again.
    private var isJump = false //如果跳过使用默认的1个数据

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_goose
    }

    override fun onInitilizeView(view: View) {
        tv_last.setOnClickListener {
            (requireActivity() as WealthEntryActivity).lastTab(tab)
        }
        tv_next.setOnClickListener {
            if (isComplete()) {
                // isComplete already called getAnswer, which cleared the flag; this keeps it false
                // before submitting.
                isJump = false
                (requireActivity() as WealthEntryActivity).submitData(tab)
            }
        }
        tv_skip.setOnClickListener {
            isJump = true
            val data = ArrayList<WealthGooseBean>()
            data.add(WealthGooseBean())
            // Resets the visible rows to one blank bean before submitting, without going through
            // isComplete.
            adapter!!.setNewData(data)
            (requireActivity() as WealthEntryActivity).submitData(tab)
        }
        val spannableString = SpannableString(tv_desc.text)
        spannableString.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_desc.text = spannableString

        adapter = WealthGooseQuickAdapter()
        adapter!!.optionsUtil = (requireActivity() as WealthEntryActivity).optionsUtil
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter

        // Puts transparent 30px gaps between cards; the header and footer below are zero-height
        // spacers, 10dp wide, at the list's start and end.
        rv.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px)
                .build()
        )
        val header = View(context)
        header.layoutParams =
            LinearLayout.LayoutParams(DensityUtils.dip2px(context, 10f), 0)
        adapter!!.setHeaderView(header, -1, LinearLayout.HORIZONTAL)
        val footer = View(context)
        footer.layoutParams =
            LinearLayout.LayoutParams(DensityUtils.dip2px(context, 10f), 0)
        adapter!!.setFooterView(footer, -1, LinearLayout.HORIZONTAL)
    }

    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun loadData() {
        loadAnswer()
    }

    // Checks rows in order and stops at the first missing type or invalid amount with a hint; an
    // empty list returns true. Because it calls getAnswer, it also clears isJump.
    fun isComplete(): Boolean {
        for (data in getAnswer().gooseList) {
            if (data.gooseType.isEmpty()) {
                ToastUtil.getInstance().showHintDialog("请选择产品类型")
                return false
            }
            if (!StringUtils.isMoney(data.gooseAmount)) {
                ToastUtil.getInstance().showHintDialog("请填写持有金额")
                return false
            }
        }
        return true
    }

    override fun loadAnswer() {
        val submitData = (requireActivity() as WealthEntryActivity).submitData
        val data = ArrayList<WealthGooseBean>()
        // Guarantees at least one row, so the list is never blank when the page opens.
        if (submitData.gooseList.size > 0) {
            data.addAll(submitData.gooseList)
        } else {
            data.add(WealthGooseBean())
        }
        adapter!!.setNewData(data)
    }

    override fun getAnswer(): WealthReportBean {
        val wealthReportBean = WealthReportBean()
        if (!isJump) {
            // Rows are taken from the adapter as they stand; after a skip this step is bypassed
            // and gooseList keeps the bean's default.
            wealthReportBean.gooseList = adapter!!.data
        }
        isJump = false
        return wealthReportBean
    }
}
