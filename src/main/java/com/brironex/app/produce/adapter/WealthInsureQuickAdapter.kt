/*
 * Binds one family-member row per WealthInsureBean, each with its own nested list of insurance
 * items. Age and member edits write straight into the adapter's data list, and picking a member
 * prefills the age through formatAge, which reads the saved report. optionsUtil should be set
 * before rows bind, because each bind hands it to that row's inner adapter.
 */
package com.brironex.app.produce.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.produce.activity.WealthEntryActivity
import com.brironex.app.produce.bean.ChannelCodeBean
import com.brironex.app.produce.bean.WealthAgeBean
import com.brironex.app.produce.bean.WealthInsureBean
import com.brironex.app.produce.bean.WealthInsureItemBean
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.produce.view.wealthEntry.OptionsPickerUtil
import com.brironex.app.produce.view.wealthEntry.WealthEditText2
import com.brironex.app.produce.view.wealthEntry.WealthTextView2
import com.brironex.app.user.util.GlobalUtils
import java.util.Date

/**
 * 保险
 */
class WealthInsureQuickAdapter() : BaseQuickAdapter<WealthInsureBean, BaseViewHolder>(R.layout.item_wealth_module_insure) {

    /**
     * While this is null, member taps do nothing and the inner adapters receive null.
     */
    var optionsUtil: OptionsPickerUtil? = null

    override fun convert(helper: BaseViewHolder, item: WealthInsureBean) {
        // Each row gets a fixed width: the window width less a 50f dip margin.
        val width = DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 50f)
        helper.itemView.layoutParams.width = width

        val etAge: WealthEditText2 = helper.getView(R.id.et_age)
        etAge.setText(item.familyMemberAge)
        etAge.setOnTextChangedListener(object : WealthEditText2.OnTextChangedListener {
            override fun onTextChanged(string: String) {
                // The index is computed when the event fires, not at bind time, so it stays
                // correct after rows above change; subtracting headerLayoutCount skips header
                // views.
                data[helper.layoutPosition - headerLayoutCount].familyMemberAge = string
            }
        })

        val tvInsureName: WealthTextView2 = helper.getView(R.id.tv_insure_name)
        tvInsureName.setText(item.familyMemberName)
        tvInsureName.setOnClickListener {
            optionsUtil?.showPicker(
                "financial_report_family_member",
                tvInsureName.title,
                tvInsureName.text,
                object : OptionsPickerUtil.OnSelectListener {
                    override fun onSelect(bean: ChannelCodeBean) {
                        data[helper.layoutPosition - headerLayoutCount].familyMember = bean.code
                        data[helper.layoutPosition - headerLayoutCount].familyMemberName = bean.value
                        // 年龄
                        data[helper.layoutPosition - headerLayoutCount].familyMemberAge = formatAge(item.familyMemberName)

                        // The views are set directly because no notify call follows the data
                        // change.
                        tvInsureName.setText(data[helper.layoutPosition - headerLayoutCount].familyMemberName)
                        etAge.setText(data[helper.layoutPosition - headerLayoutCount].familyMemberAge)
                    }
                }
            )
        }

        // A fresh inner adapter is built on every bind from this bean's insureItemList.
        val insureItemAdapter = WealthInsureItemQuickAdapter(item.insureItemList)
        insureItemAdapter.optionsUtil = optionsUtil

        // 险种列表
        helper.getView<RecyclerView>(R.id.rv).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = insureItemAdapter
        }
        // 减
        helper.setVisible(R.id.img_sub, data.size > 1)
        helper.getView<ImageView>(R.id.img_sub).setOnClickListener {
            remove(helper.layoutPosition - headerLayoutCount)
            // The first data row is rebound so its minus button is checked again; for example,
            // going from two rows to one hides the button on the row that is left.
            notifyItemChanged(headerLayoutCount)
        }
        // 加
        helper.getView<ImageView>(R.id.img_add).setOnClickListener {
            addData(WealthInsureBean().apply { insureItemList.add(WealthInsureItemBean()) })
            // A full refresh rebinds every row so all minus buttons reappear once two or more rows
            // exist.
            notifyDataSetChanged()

            val manager = recyclerViewOrNull?.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(data.size, 0)
        }

        // 险种增加
        helper.getView<TextView>(R.id.tv_item_add).setOnClickListener {
            insureItemAdapter.addData(WealthInsureItemBean())
            // 刷新首条
            insureItemAdapter.notifyItemChanged(0)
        }

        insureItemAdapter.addChildClickViewIds(R.id.img_sub)
        insureItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            insureItemAdapter.remove(position)
            // Refreshing the outer list rebinds every row, which rebuilds each row's inner
            // adapter.
            notifyDataSetChanged()
        }
    }

    /**
     * 本人：当前年份-生日年份=本人年龄
     * 配偶：取的是填写的当前配偶年龄
     * 子女：孩子年龄取最小值
     */
    fun formatAge(familyMemberName: String): String {
        // With no saved report there is nothing to derive an age from.
        val reportStr: String = GlobalUtils.get(WealthEntryActivity.ANSWER_REPORT_BEAN)
        if (StringUtils.isEmpty(reportStr)) {
            return ""
        }
        val reportBean: WealthReportBean = BeanUtil.stringToBean(reportStr, WealthReportBean::class.java)

        // Names must match the literal picker values; only the year parts are subtracted, so month
        // and day do not change the result.
        if (familyMemberName == "本人" && reportBean.birthday.isNotEmpty()) {
            val date = Date()
            val birthdayDate = DateUtil.stringToDate(reportBean.birthday, DateUtil.DatePattern.yyyy_MM_dd)
            return (date.year - birthdayDate.year).toString()
        } else if (familyMemberName == "配偶" && reportBean.spouseAge.isNotEmpty()) {
            return reportBean.spouseAge
        } else if (familyMemberName == "子女") {
            // Picks the youngest child. For example, ages 8, 3 and 5 give "3". An age that is not
            // a number is skipped.
            val ageList = BeanUtil.stringToBeans(reportBean.childrenAges, WealthAgeBean::class.java)
                .filter { it.age.toIntOrNull() != null }
            // The running minimum starts at the first numeric age and drops to each smaller one.
            if (ageList.size > 0) {
                var age = ageList[0].age.toInt()
                ageList.forEach {
                    if (age > it.age.toInt()) {
                        age = it.age.toInt()
                    }
                }
                return age.toString()
            }
        }
        // Reached when the name matches no case or its source field is empty.
        return ""
    }

}
