/*
 * Holds a user's wealth-report questionnaire answers as strings, plus derived figures and scores,
 * and merges answers into itself one tab at a time via addAll. Answer fields are grouped by tab:
 * personal details (1), income and expense (2), objective questions (3), subjective questions and
 * risk (4), assets (5), insurance (6), goals (7) and geese (8). None of the numeric result fields
 * after them is ever written by addAll.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean
import java.math.BigDecimal

class WealthReportBean : BaseBean() {

    /**
     * Null until tab 1 is merged, unlike the other answer fields, which start as empty strings.
     */
    var sex : Int? = null
    var familyStatus = ""
    var birthday = ""
    var addressName = ""
    var spouseAge = ""
    var childrenAges = ""

    var monthIncome = ""
    var yearEndBonus = ""
    var otherIncome = ""
    var monthlyExpense = ""
    var monthlyExpenseRepay = ""
    var debtAmount = ""

    var objQuestionAnswer = ""
    var subQuestionAnswer = ""
    var riskAssessment = ""

    var assetAmount = ""

    /**
     * Starts as a fresh empty list per instance and is replaced wholesale by addAll tab 7 rather
     * than appended to.
     */
    var goalList: MutableList<WealthTargetBean> = ArrayList()

    var gooseList: MutableList<WealthGooseBean> = ArrayList()

    var insureList: MutableList<WealthInsureBean> = ArrayList()

    var mobile = ""
    var name = ""
    var nickName = ""
    var headImage = ""

    /**
     * These derived results keep their zero or null defaults unless set elsewhere, since addAll
     * copies none of them.
     */
    var age = 0
    var totalMonthIncome : BigDecimal = BigDecimal.ZERO
    var monthlyBalance : BigDecimal = BigDecimal.ZERO
    var monthYearEndBonus : BigDecimal = BigDecimal.ZERO
    var monthOtherIncome : BigDecimal = BigDecimal.ZERO
    var totalMonthlyExpense : BigDecimal = BigDecimal.ZERO
    var flowAmount : BigDecimal = BigDecimal.ZERO
    var dailySpend = 0f
    var interestBearAssets : BigDecimal = BigDecimal.ZERO
    var goalAmount : BigDecimal = BigDecimal.ZERO
    var gooseAmount : BigDecimal = BigDecimal.ZERO
    var lowAssetsRate = 0f                  //低风险资产
    var riskAssetsRate = 0f                 //风险资产
    var lowRiskAssetsRate = 0f              //低风险偏稳健
    var highRiskAssetsRate = 0f             //高风险偏进取
    var highAssetsRate = 0f                 //高风险
    var workSaveRate = 0f                   //劳动储备
    var assetMonthlyExpenseRate = 0f        //永续力
    var interestBearAssetsRate = 0f
    var insureCountRate = 0f                //保障力
    var insureFeeRate = 0f
    var endowmentGoalRate = 0f
    var incomeCompositeScores = 0
    var expenseCompositeScores = 0
    var saveCompositeScores = 0
    var insureCompositeScores = 0
    var goalCompositeScores = 0
    var gooseCompositeScores = 0
    var totalCompositeScores = 0
    var objectiveScore = 0f           //客观分值
    var subjectiveScore = 0f          //主观分值
    var monthAutomaticInvestment = 0f
    var financialFreedom = 0f
    var plannedPension = 0f
    var pensionGap = 0f
    var stockFundRate = 0f                  // 股票型基金，高风险
    var targetRate = 0f                     // 均衡目标日前获得的收益幅度
    var status = 0
    var consultItemCode : String? = null
    var isBuy = 0
    var isLasted = 0
    var emergencyAbility = 0f
    var activeIncome = 0f
    var planOptions : WealthPlanOptionsBean? = null

    var yearIncome = ""
    var monthPay = ""



    /**
     * Copies only the field group for the given tab from answer into this bean and leaves every
     * other field unchanged; for example, mTab = 5 copies just assetAmount, and any tab outside
     * 1..8 changes nothing.
     */
    fun addAll(mTab: Int, answer: WealthReportBean) {
        when (mTab) {
            1 -> {
                sex = answer.sex
                familyStatus = answer.familyStatus
                birthday = answer.birthday
                addressName = answer.addressName
                spouseAge = answer.spouseAge
                childrenAges = answer.childrenAges
            }

            2 -> {
                monthIncome = answer.monthIncome
                yearEndBonus = answer.yearEndBonus
                otherIncome = answer.otherIncome
                monthlyExpense = answer.monthlyExpense
                monthlyExpenseRepay = answer.monthlyExpenseRepay
                debtAmount = answer.debtAmount
            }

            3 -> {
                objQuestionAnswer = answer.objQuestionAnswer
            }

            // Tab 4 carries riskAssessment along with the subjective answers, not with the
            // objective ones of tab 3.
            4 -> {
                subQuestionAnswer = answer.subQuestionAnswer
                riskAssessment = answer.riskAssessment
            }

            5 -> {
                assetAmount = answer.assetAmount
            }

            // Tabs 6 to 8 assign the answer's list object itself, so later edits to that list made
            // through answer also show up here.
            6 -> {
                insureList = answer.insureList
            }

            7 -> {
                goalList = answer.goalList
            }

            8 -> {
                gooseList = answer.gooseList
            }
        }
    }
}
