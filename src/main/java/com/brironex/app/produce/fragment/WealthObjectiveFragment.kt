/*
 * Presents the objective questionnaire step: tapping a question row opens a single-column option
 * picker, and the chosen option is stored on that question bean as userOptions. loadAnswer takes
 * the questions from the activity's questionBean and restores earlier choices from the serialized
 * objQuestionAnswer string in submitData, while getAnswer serializes the current choices back into
 * a new WealthReportBean. questionPos is shared state: the row click sets it before showing the
 * picker, and the picker's select callback writes to that row. The next button moves on only once
 * isComplete finds every question answered.
 */
package com.brironex.app.produce.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import com.brironex.app.produce.view.wealthEntry.WealthDataInterface

class WealthObjectiveFragment : BaseFragment<BasePresenter<BaseView>>(), WealthDataInterface {

    private val tab = 3
    private var adapter: WealthQuestionQuickAdapter? = null
    /**
     * One picker is reused for every question; its title, options and selection are replaced on
     * each row click.
     */
    private var pvOptions: OptionsPickerView<WealthQuestionOptionsBean>? = null
    private var questionPos = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealth_objective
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
            val wealthEntryActivity = requireActivity() as WealthEntryActivity
            wealthEntryActivity.nextTab(tab)
        }


        // Only the first wheel index is used, picking from the optionsList of the row recorded in
        // questionPos, and only that row is redrawn.
        pvOptions = OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    adapter!!.data[questionPos].userOptions = adapter!!.data[questionPos].optionsList[options1]
                    adapter!!.notifyItemChanged(questionPos)
                })
                .setTitleSize(16)
                .build()
        adapter = WealthQuestionQuickAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

        // Taps on a row's layout_sel view open the picker for that question.
        adapter?.addChildClickViewIds(R.id.layout_sel)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            questionPos = position
            val itemBean = adapter.data[position] as WealthQuestionItemBean
            // Preselect the option the user picked before; the last match wins
            var selPos = 0
            itemBean.userOptions?.let { userOptions ->
                itemBean.optionsList.forEachIndexed { index, wealthOptionBean ->
                    if (userOptions.optionValue == wealthOptionBean.optionValue) {
                        selPos = index
                    }
                }
            }
            pvOptions?.setTitleText(itemBean.questionName)
            pvOptions?.setPicker(itemBean.optionsList)
            pvOptions?.setSelectOptions(selPos)
            pvOptions?.show()
        }
    }

    override fun loadData() {
        loadAnswer()
    }

    /**
     * Checks rows in order and names the first unanswered question in the hint; an empty list
     * counts as complete.
     */
    fun isComplete(): Boolean {
        adapter!!.data.forEach {
            if (it.userOptions == null) {
                ToastUtil.getInstance().showHintDialog("请选择${it.questionName}")
                return false
            }
        }
        return true
    }

    /**
     * Saved answers are matched to questions by position, and only when both lists have the same
     * length; for example, 5 questions with 4 saved answers restore none. If questionBean is null,
     * the title and list are left as they were.
     */
    override fun loadAnswer() {
        val questionBean = (requireActivity() as WealthEntryActivity).questionBean
        val answerList = BeanUtil.stringToBeans((requireActivity() as WealthEntryActivity).submitData.objQuestionAnswer, WealthQuestionOptionsBean::class.java)
        questionBean?.let {
            val title = it.objectiveTitle
            val questionList = it.objectiveList
            requireView().findViewById<TextView>(R.id.tv_title).text = title
            if (questionList.size == answerList.size) {
                questionList.forEachIndexed { index, bean ->
                    bean.userOptions = answerList[index]
                }
            }

            adapter!!.setNewData(questionList)
        }
    }

    /**
     * Unanswered questions are skipped, so the saved string holds fewer entries than there are
     * questions until every one is answered.
     */
    override fun getAnswer(): WealthReportBean {
        val dataList = mutableListOf<WealthQuestionOptionsBean>()
        adapter!!.data.forEach {
            val userOptions = it.userOptions ?: return@forEach
            dataList.add(userOptions)
        }
        return WealthReportBean().apply {
            objQuestionAnswer = BeanUtil.beanToString(dataList)
        }
    }
}
