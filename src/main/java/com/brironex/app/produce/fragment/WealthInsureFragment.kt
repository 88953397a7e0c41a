/*
 * Collects insurance entries for one step of a multi-step wealth entry flow, shown as a
 * sideways-scrolling list of insured-person cards, each holding a list of policy items.
 * onInitilizeView wires the back, next and skip buttons and builds the adapter, and loadData then
 * fills it from the activity's submitData through loadAnswer. getAnswer packs the adapter's
 * current list into a fresh WealthReportBean unless the skip flag isJump is set, and it clears
 * that flag on every call. The next button validates through isComplete, which itself calls
 * getAnswer, before asking the activity to move on.
 */
package com.brironex.app.produce.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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
import com.brironex.app.produce.adapter.WealthInsureQuickAdapter
import com.brironex.app.produce.bean.WealthInsureBean
import com.brironex.app.produce.bean.WealthInsureItemBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface

class WealthInsureFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {

    /**
     * Step index handed to the activity's lastTab and nextTab so it knows which step is moving.
     */
    private val tab = 6
    private var adapter: WealthInsureQuickAdapter? = null
    /**
     * Set by skip so the following getAnswer call leaves the adapter's list out of the report;
     * getAnswer resets it to false.
     */
    private var isJump = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_insure
    }

    override fun setPresenter() {
    }

    override fun setView() {

    }

    override fun onInitilizeView(view: View?) {
        requireView().findViewById<TextView>(R.id.tv_last).setOnClickListener {
            val wealthEntryActivity = requireActivity() as WealthEntryActivity
            wealthEntryActivity.lastTab(tab)
        }
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (!isComplete()) {
                return@setOnClickListener
            }
            // Makes sure the answer taken after this press carries the adapter's list.
            isJump = false
            val wealthEntryActivity = requireActivity() as WealthEntryActivity
            wealthEntryActivity.nextTab(tab)
        }

        requireView().findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            isJump = true
            // Skipping throws away what was typed and leaves one blank insured person with one
            // blank item, so coming back to this step shows an empty card to fill.
            adapter!!.setNewData(mutableListOf<WealthInsureBean>().apply {
                add(WealthInsureBean().apply {
                    insureItemList.add(WealthInsureItemBean())
                })
            })
            val wealthEntryActivity = requireActivity() as WealthEntryActivity
            wealthEntryActivity.nextTab(tab)
        }


        // Enlarges the first three characters of the layout's description to 17dp and bolds them;
        // that text must be at least three characters long or setSpan throws.
        val textSpannableBlue = SpannableString(requireView().findViewById<TextView>(R.id.tv_desc).text)
        textSpannableBlue.setSpan(AbsoluteSizeSpan(17, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textSpannableBlue.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_desc).text = textSpannableBlue
        
        adapter = WealthInsureQuickAdapter()
        adapter!!.optionsUtil = (requireActivity() as WealthEntryActivity).optionsUtil
        // Cards scroll horizontally, and the transparent divider only adds a dimen_30px gap
        // between them.
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv).addItemDecoration(VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30px)
                .build())

        // Views 10dp wide with zero height serve as leading and trailing spacers for the
        // horizontal list; index -1 appends them.
        var headerView = View(context)
        headerView.layoutParams = LinearLayout.LayoutParams(DensityUtils.dip2px(context, 10f), 0)
        adapter!!.setHeaderView(headerView, -1, RecyclerView.HORIZONTAL)
        var footerView = View(context)
        footerView.layoutParams = LinearLayout.LayoutParams(DensityUtils.dip2px(context, 10f), 0)
        adapter!!.setFooterView(footerView, -1, RecyclerView.HORIZONTAL)

    }

    override fun loadData() {
        loadAnswer()
    }

    /**
     * Walks every insured person and then each of their items, stopping at the first missing field
     * in this order: member, numeric age, insurance type, fee, coverage. It shows a hint for that
     * field and returns false; an empty list passes. Because it reads through getAnswer, calling
     * it also clears isJump.
     */
    fun isComplete(): Boolean {
        getAnswer().insureList.forEach {
            if (it.familyMember.isEmpty()) {
                ToastUtil.getInstance().showHintDialog("请选择被保人")
                return false
            }
            if (!StringUtils.isNum(it.familyMemberAge)) {
                ToastUtil.getInstance().showHintDialog("请填写被保人年龄")
                return false
            }
            it.insureItemList.forEach { insureItem ->
                if (insureItem.insureType.isEmpty()) {
                    ToastUtil.getInstance().showHintDialog("请选择保险类型")
                    return false
                }
                if (!StringUtils.isMoney(insureItem.insureFee)) {
                    ToastUtil.getInstance().showHintDialog("请填写保费")
                    return false
                }
                if (!StringUtils.isMoney(insureItem.coverage)) {
                    ToastUtil.getInstance().showHintDialog("请填写总保额")
                    return false
                }
            }
        }
        return true
    }


    /**
     * Needs the adapter created in onInitilizeView. Saved entries are added to a new list, so
     * edits in the adapter change the same bean objects but not the saved list itself; with
     * nothing saved, one blank person with one blank item is shown.
     */
    override fun loadAnswer() {
        val wealthReportBean = (requireActivity() as WealthEntryActivity).submitData
        val insureList = mutableListOf<WealthInsureBean>()
        if (wealthReportBean.insureList.size > 0) {
            insureList.addAll(wealthReportBean.insureList)
        } else {
            insureList.add(WealthInsureBean())
            insureList[0].insureItemList.add(WealthInsureItemBean())
        }
        adapter!!.setNewData(insureList)
    }

    /**
     * Returns a new report that carries only insureList, and only when skip was not pressed since
     * the last call.
     */
    override fun getAnswer(): WealthReportBean {
        val wealthReportBean = WealthReportBean()
        if (!isJump) {
            wealthReportBean.insureList = adapter!!.data
        }
        isJump = false
        return wealthReportBean
    }
}
