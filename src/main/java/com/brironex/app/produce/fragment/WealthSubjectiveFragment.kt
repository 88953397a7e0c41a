/*
 * Shows one step of a multi-tab entry flow. The step is a list of subjective questions, each
 * answered through a shared options picker, plus a separate principal-loss tolerance choice shown
 * on tv_ruler. A tapped row sets questionPos, and the picker callback then writes the chosen
 * option into that row. The ruler keeps its label as text and its option value in its view tag,
 * and isComplete and getAnswer both read that tag. loadAnswer restores answers from the host
 * WealthEntryActivity's submitData, and getAnswer serializes them back into a WealthReportBean.
 */
package com.brironex.app.produce.fragment

import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseFragment
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.adapter.WealthQuestionQuickAdapter
import com.brironex.app.produce.bean.WealthQuestionItemBean
import com.brironex.app.produce.bean.WealthQuestionOptionsBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface
import com.brironex.app.produce.view.wealthEntry.WealthTextView2

import java.math.BigDecimal

class WealthSubjectiveFragment : BaseFragment<BasePresenter<BaseView?>?>(), WealthDataInterface {
    private var adapter: WealthQuestionQuickAdapter? = null
    private var pvOptions: OptionsPickerView<WealthQuestionOptionsBean>? = null
    /**
     * Step index passed to the host's lastTab and nextTab so the activity knows which tab is
     * moving.
     */
    private val tab = 4
    /**
     * Row the picker is editing; the item click listener must set it before show(), because the
     * picker callback reads it.
     */
    private var questionPos = 0
    /**
     * Filled by initRiskList from setView; used both by the ruler picker and by loadAnswer to map
     * a stored value back to a label.
     */
    val riskList: MutableList<WealthQuestionOptionsBean> = ArrayList()

    override fun setView() {
        initRiskList()
    }

    override fun onInitilizeView(view: View) {
        requireView().findViewById<TextView>(R.id.tv_last).setOnClickListener { (requireActivity() as WealthEntryActivity).lastTab(tab) }
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Moving forward is blocked while isComplete fails; isComplete shows its own hint
            // dialog, so nothing else is shown here.
            if (isComplete()) {
                (requireActivity() as WealthEntryActivity).nextTab(tab)
            }
        }
        // One picker serves every question: options1 indexes the optionsList passed to setPicker
        // for the current row, and only that row is redrawn.
        pvOptions = OptionsPickerBuilder(context
        ) { options1, option2, options3, v ->
            val bean = adapter!!.data[questionPos]
            bean.userOptions = adapter!!.data[questionPos].optionsList[options1]
            adapter!!.notifyItemChanged(questionPos)
        }.setTitleSize(16)
            .build()

        adapter = WealthQuestionQuickAdapter()
        val rv= requireView().findViewById<RecyclerView>(R.id.rv)
        rv.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside run, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@WealthSubjectiveFragment.adapter
        }
        // Only taps on layout_sel inside a row reach the child click listener below.
        adapter!!.addChildClickViewIds(R.id.layout_sel)

        adapter!!.setOnItemChildClickListener { _adapter, view, position ->
            questionPos=position
            val bean = _adapter.data[position] as WealthQuestionItemBean
            val userOptions = bean.userOptions
            // Preselects the saved answer by matching optionValue, so an unanswered question, or
            // one whose value matches nothing, opens at index 0; with duplicate values the last
            // match wins.
            var select = 0
            if (userOptions != null) {
                bean.optionsList.forEachIndexed { index, bean1 ->
                    if (userOptions.optionValue == bean1.optionValue) {
                        select = index
                    }
                }
            }

            // Title, options and selection are reset on every open because the same picker
            // instance is reused across rows.
            pvOptions?.apply {
                setTitleText(bean.questionName)
                setPicker(bean.optionsList)
                setSelectOptions(select)
                show()
            }
            // Keep the picked last question visible by scrolling to the bottom
            if(_adapter.data.size-1==position){
                val scroll=requireView().findViewById<NestedScrollView>(R.id.view_scroll)
                scroll.post { scroll.fullScroll(NestedScrollView.FOCUS_DOWN) }
            }
        }


        // Read once at view setup; if it is null, tapping the ruler does nothing.
        val optionsUtil= (requireActivity() as WealthEntryActivity).optionsUtil
        requireView().findViewById<WealthTextView2>(R.id.tv_ruler).setOnClickListener {
            if (optionsUtil != null) {
                optionsUtil.showPickerIndex(requireView().findViewById<WealthTextView2>(R.id.tv_ruler).title, requireView().findViewById<WealthTextView2>(R.id.tv_ruler).text, riskList, object : OptionsPickerUtil.OnIndexSelectListener {
                    override fun onSelect(index: Int) {
                        val bean = riskList[index]
                        // The text gets the visible label, while the tag gets the value that
                        // isComplete and getAnswer read.
                        requireView().findViewById<WealthTextView2>(R.id.tv_ruler).text=bean.optionName
                        requireView().findViewById<WealthTextView2>(R.id.tv_ruler).tag = bean.optionValue
                    }
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_subjective
    }

    override fun loadData() {
        loadAnswer()
    }

    override fun setPresenter() {}
    /**
     * Checks questions in list order and reports only the first unanswered one; an empty list goes
     * straight to the ruler check.
     */
    fun isComplete(): Boolean {
        for (bean in adapter!!.data) {
            if (bean.userOptions == null) {
                ToastUtil.getInstance().showHintDialog("请选择" + bean.questionName)
                return false
            }
        }
        // A null tag becomes an empty string, so an untouched ruler counts as unanswered.
        val riskAssessment=(requireView().findViewById<WealthTextView2>(R.id.tv_ruler).tag?:"") as String
        if(riskAssessment.isEmpty()){
            ToastUtil.getInstance().showHintDialog("请选择对本金损失的容忍程度")
            return false
        }
        return true
    }

    override fun loadAnswer() {
        val questionBean = (requireActivity() as WealthEntryActivity).questionBean
        val submitData = (requireActivity() as WealthEntryActivity).submitData
        val list = BeanUtil.stringToBeans(
                submitData.subQuestionAnswer, WealthQuestionOptionsBean::class.java)
        if (questionBean != null) {
            val subjectiveTitle = questionBean.subjectiveTitle
            val subjectiveList = questionBean.subjectiveList
            requireView().findViewById<TextView>(R.id.tv_title).text = subjectiveTitle
            // Saved answers are restored by position only when the counts are equal; for example,
            // 5 questions with 4 stored answers restore none.
            if (subjectiveList.size == list.size) {
                for (i in subjectiveList.indices) {
                    subjectiveList[i].userOptions = list[i]
                }
            }
            adapter!!.setNewData(subjectiveList)
        }

        // Values are compared as truncated integers, so a stored "15.0" or "15.7" both select the
        // "15" entry; if nothing matches, the ruler keeps its current text and tag.
        if (submitData.riskAssessment.isNotEmpty())
            for (bean in riskList) {
                if (BigDecimal(bean.optionValue).toBigInteger() ==
                        BigDecimal(submitData.riskAssessment).toBigInteger()) {
                    requireView().findViewById<WealthTextView2>(R.id.tv_ruler).text = bean.optionName
                    requireView().findViewById<WealthTextView2>(R.id.tv_ruler).tag = bean.optionValue
                }
            }
    }

    override fun getAnswer(): WealthReportBean {
        val subjectiveAnswer = ArrayList<WealthQuestionOptionsBean>()
        for (bean in adapter!!.data) {
            // Skipped questions leave no placeholder, so the saved list holds only answered
            // options, in question order.
            if (bean.userOptions == null) continue
            subjectiveAnswer.add(bean.userOptions!!)
        }
        val bean = WealthReportBean()
        bean.subQuestionAnswer = BeanUtil.beanToString(subjectiveAnswer)
        // Same tag read as in isComplete; an untouched ruler yields an empty riskAssessment.
        bean.riskAssessment=(requireView().findViewById<WealthTextView2>(R.id.tv_ruler).tag?:"") as String
        return bean
    }

    private fun initRiskList() {
        // Clearing first keeps a repeated setView from stacking duplicate entries.
        riskList.clear()
        (0..5).forEach { _ -> riskList.add(WealthQuestionOptionsBean()) }
        // Each label is its value plus a percent sign; the last label adds "and above" to cover
        // every value from 25 up.
        riskList[0].optionName = "0%"
        riskList[0].optionValue = "0"
        riskList[1].optionName = "5%"
        riskList[1].optionValue = "5"
        riskList[2].optionName = "10%"
        riskList[2].optionValue = "10"
        riskList[3].optionName = "15%"
        riskList[3].optionValue = "15"
        riskList[4].optionName = "20%"
        riskList[4].optionValue = "20"
        riskList[5].optionName = "25%及以上"
        riskList[5].optionValue = "25"
    }

}
