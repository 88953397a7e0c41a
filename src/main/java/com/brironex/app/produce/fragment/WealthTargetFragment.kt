/*
 * Fragment for one step of the wealth entry flow, where the user edits a horizontal list of
 * targets, each holding its own item list, shown through WealthTargetQuickAdapter. loadAnswer
 * fills the adapter from the activity's submitData, or seeds one blank target with one blank item
 * when none are saved. getAnswer copies the adapter's list into a fresh WealthReportBean. The next
 * button advances only after isComplete passes. Skip sets isJump so the following getAnswer leaves
 * the goals out, then clears the flag. loadAnswer and getAnswer use adapter!!, so onInitilizeView
 * must have created the adapter first.
 */
package com.brironex.app.produce.fragment

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.adapter.WealthTargetQuickAdapter
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.bean.WealthTargetBean
import com.brironex.app.produce.bean.WealthTargetItemBean
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface

import kotlinx.android.synthetic.main.fragment_wealth_target.*

class WealthTargetFragment  : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {

    // Index of this step, passed to lastTab and nextTab of WealthEntryActivity.
    private val tab = 7
    private var adapter: WealthTargetQuickAdapter? = null
    // Set only by skip and cleared by every getAnswer call; while true, getAnswer leaves goalList
    // unset.
    private var isJump = false

    override fun onInitilizeView(view: View) {
        tv_last.setOnClickListener {
            (requireActivity() as WealthEntryActivity).lastTab(tab)
        }
        tv_next.setOnClickListener {
            if (isComplete()){
                // isComplete already cleared the flag through getAnswer; setting it here keeps the
                // step from counting as skipped when it advances normally.
                isJump = false
                (requireActivity() as WealthEntryActivity).nextTab(tab)
            }
        }
        tv_skip.setOnClickListener {
            isJump = true
            // Replaces the adapter's list with one blank target holding one blank item, which
            // discards whatever the user entered on this page.
            val mData: ArrayList<WealthTargetBean> = ArrayList()
            mData.add(WealthTargetBean())
            mData[0].goalItemList.add(WealthTargetItemBean())
            adapter!!.setNewData(mData)
            (requireActivity() as WealthEntryActivity).nextTab(tab)
        }


        val str = tv_desc.text
        val style = SpannableString(str)
        // Sizes the first three characters at 17 dp (the true flag) and bolds them; the 0..3 range
        // needs tv_desc to hold at least three characters, or setSpan throws.
        style.setSpan(AbsoluteSizeSpan(17,true),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(StyleSpan(Typeface.BOLD),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_desc.text = style


        adapter = WealthTargetQuickAdapter()
        // Hands the activity's optionsUtil to the adapter so the rows open pickers through that
        // same object.
        adapter!!.optionsUtil=(requireActivity() as WealthEntryActivity).optionsUtil
        rv.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL,false)
        rv.adapter = adapter
        // The transparent divider only adds dimen_30px of spacing between cards.
        rv.addItemDecoration( VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent)
            .sizeResId(R.dimen.dimen_30px).build())

        // Header and footer views are 10 dp wide and zero high, padding the first and last cards
        // from the list edges.
        val view10 = View(context)
        view10.layoutParams = LinearLayout.LayoutParams(DensityUtils.dip2px(context,10f),0)
        adapter!!.setHeaderView(view10,-1,LinearLayout.HORIZONTAL)

        val view11 = View(context)
        view11.layoutParams = LinearLayout.LayoutParams(DensityUtils.dip2px(context,10f),0)
        adapter!!.setFooterView(view11,-1,LinearLayout.HORIZONTAL)
    }


    override fun loadData() {
        loadAnswer()
    }
    override fun setPresenter() {

    }

    override fun setView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_target
    }


    // Checks each target and then each of its items, stopping at the first gap with a hint dialog.
    // The order is title, amount (StringUtils.isMoney), finish time, then item type and invest
    // amount. Because it reads through getAnswer, calling it also clears isJump.
    fun isComplete(): Boolean {
        val answer = getAnswer()
        for (target in answer.goalList ){
            if(target.goalTitle.isEmpty()){
                ToastUtil.getInstance().showHintDialog("请填写目标名称")
                return false
            }
            if(!StringUtils.isMoney(target.amount)){
                ToastUtil.getInstance().showHintDialog("请填写目标金额")
                return false
            }
            if(target.finishTime.isEmpty()){
                ToastUtil.getInstance().showHintDialog("请选择达成时间")
                return false
            }
            for (item in target.goalItemList){
                if(item.goalType.isEmpty()){
                    ToastUtil.getInstance().showHintDialog("请选择产品类型")
                    return false
                }
                if(!StringUtils.isMoney(item.investAmount)){
                    ToastUtil.getInstance().showHintDialog("请填写产品金额")
                    return false
                }
            }
        }
        return true
    }

    override fun loadAnswer() {
        val data = (requireActivity() as WealthEntryActivity).submitData
        val mData: ArrayList<WealthTargetBean> = ArrayList()
        // Saved goals are copied into a new list; with none, the page still starts with one
        // editable card.
        if(data.goalList.size>0){
            mData.addAll(data.goalList)
        }else{
            mData.add(WealthTargetBean())
            mData[0].goalItemList.add(WealthTargetItemBean())
        }
        adapter!!.setNewData(mData)

    }

    override fun getAnswer(): WealthReportBean {
        val answer = WealthReportBean()
        // When skipping, the answer keeps the goalList that WealthReportBean starts with instead
        // of the adapter's data.
        if(!isJump){
            answer.goalList = adapter!!.data
        }
        // Cleared on every call, so a skip affects only the one answer read right after it.
        isJump=false
        return answer
    }

}
