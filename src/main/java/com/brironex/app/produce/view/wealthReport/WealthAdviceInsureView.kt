/*
 * Shows the insurance advice card: a consultation row that posts a subscribe event when tapped,
 * and a verdict chosen from the coverage count rate and the premium rate. setData also forwards
 * the family status and insurance list to the embedded family table and, when options are given,
 * shows the plan name on the consultation row.
 */
package com.brironex.app.produce.view.wealthReport

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.produce.bean.WealthInsureBean
import com.brironex.app.produce.bean.WealthPlanOptionsBean
import java.math.BigDecimal

class WealthAdviceInsureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_insure, this)
        // Attached once at construction; each tap posts a fresh Bundle with type 1 under
        // WEALTH_BTN_SUBSCRIBE_1V1.
        findViewById<RelativeLayout>(R.id.rl_1v1).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            EventBusUtil.postEvent(EventCode.WEALTH_BTN_SUBSCRIBE_1V1, bundle)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(familyStatus: String, insureCountRate: Float, insureFeeRate: Float, insureList: MutableList<WealthInsureBean>, planOptions: WealthPlanOptionsBean?) {
        // Branches are tried in order, so a count rate of 50 or less is red whatever the premium
        // rate. Otherwise a fee of 5 or less is yellow for low cover, above 10 is yellow with the
        // rate in the title, and 5 to 10 is green; e.g. count 80 with fee 4, 12 or 7 gives those
        // three results.
        when {
            insureCountRate <= 50 -> {
                //成员保障项目缺口较大，家庭抗风险能力较弱。
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_red)
                findViewById<TextView>(R.id.tv_title).text = "成员保障项目缺口较大，家庭抗风险能力较弱。"
                findViewById<TextView>(R.id.tv_desc).text = "建议尽早联系保障规划师补充合适的产品，并检查家庭成员的保额是否充分。"
            }
            insureFeeRate <= 5 -> {
                // 成员保障项目配置基本齐全，但保额略有不足，不能有效规避家庭财务风险。
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_yellow)
                findViewById<TextView>(R.id.tv_title).text = "成员保障项目配置基本齐全，但保额略有不足，不能有效规避家庭财务风险。"
                findViewById<TextView>(R.id.tv_desc).text = "建议尽早联系保障规划师补充保额。"
            }
            insureFeeRate > 10 -> {
                //成员保障比较齐全，但你的保费支出占年收入的x%，超过了10%。
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_yellow)
                // The rate is printed through BigDecimal of its string form, so 12.5f shows as
                // 12.5%.
                findViewById<TextView>(R.id.tv_title).text = "成员保障比较齐全，但你的保费支出占年收入的${BigDecimal(insureFeeRate.toString())}%，超过了10%。"
                findViewById<TextView>(R.id.tv_desc).text = "压力过大，且会影响家庭财富增值。建议重新梳理你的保单，考虑是否优选性价比更高的保障。"
            }
            else -> {
                //成员保障项目配置基本齐全，给你点个赞！
                findViewById<ImageView>(R.id.img_logo).setImageResource(R.mipmap.ic_wealth_status_green)
                findViewById<TextView>(R.id.tv_title).text = "成员保障项目配置基本齐全，给你点个赞！"
                findViewById<TextView>(R.id.tv_desc).text = "可以联系规划师看看是否有优化空间。"
            }
        }
        findViewById<WealthAdviceTableFamilyView>(R.id.view_advice_family).setData(familyStatus,insureList)

        // With null options the plan name text is left unchanged.
        if(planOptions!=null){
            findViewById<TextView>(R.id.tv_1v1_name).text=planOptions.insurePlanName
        }
    }
}
