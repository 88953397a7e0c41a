/*
 * Turns one of eight fixed indicator titles plus a numeric grade into display data: a title and
 * description pair, three band labels, the band the grade falls in, an icon for that band, and an
 * "ideal range" caption. getLevel's thresholds and getLevels' labels line up by index, so changing
 * a bound means changing both. The icon is derived from getLevel, and titleStr is derived from
 * getLevels. A title outside the eight gives empty strings, level -1 and icon -1.
 */
package com.brironex.app.produce.bean

import com.brironex.app.R
import com.brironex.app.common.base.bean.BaseBean

class WealthPhysical2Bean(var title: String, var grade: Float) : BaseBean() {

    /**
     * 第一个是标题，第二个是描述
     */
    val array: Array<String> get(){
        // Matching is on the exact Chinese title text; when nothing matches, the fallback holds
        // three empty strings, so reading index 0 or 1 still gives "".
        when(title){
            "保障普及度" -> return arrayOf(
                "保障普及度",
                "家庭健康类险种的覆盖比例，普及度越高，说明保障越全面，家庭应对重大风险的能力越强。"
            )
            "目标达成收益率" -> return arrayOf(
                "目标达成收益率",
                "完成目标池的理财目标，需要达成的综合平均收益率。目标收益率越高，意味着需要承担的风险也越大，达成概率越低。"
            )
            "财务自由度" -> return arrayOf(
                "财务自由度",
                "你的投资收益，可以覆盖多少比例的日常必要支出，数字越大表示财务自由度也高。"
            )
            "储蓄率" -> return arrayOf(
                "储蓄率",
                "每月储蓄额占月收入的比例，比例越高，说明每月资产增加的能力比较强。"
            )
            "应急能力" -> return arrayOf(
                "应急能力",
                "仅依靠现金池可以维持的生活开支(包含必需偿还的房贷、车贷等债务)时间，时间越久说明应急能力越强，通常以3~6个月适中。"
            )
            "主动收入比例" -> return arrayOf(
                "主动收入比例",
                "主动收入占全部收入的比例。主动收入是必须花费时间和精力去获得的收入，如工作收入，数字越大说明收入来源越受限于人本身。"
            )
            "日常开销比例" -> return arrayOf(
                "日常开销比例",
                "日常月支出（不包括还贷支出）占月收入的比例，比例越低，说明控制开支能力较强。"
            )
            "养老目标达成率" -> return arrayOf(
                "养老目标达成率",
                "目前金鹅池的资产可以覆盖退休后的日常生活开支的比例，达成率越高，说明养老压力越小。"
            )
        }
        return arrayOf("", "", "")
    }

    /**
     * grade 所在区间在 getLevels() 中的下标，未知标题返回 -1
     */
    fun getLevel(): Int{
        // Each branch splits grade into three bands, and the low band includes its upper bound,
        // e.g. 保障普及度: grade 20 → 0, 20.5 → 1, 50 → 1, 50.1 → 2.
        when(title){
            "保障普及度" -> {
                return when {
                    grade <= 20f -> 0
                    grade > 50f -> 2
                    else -> 1
                }
            }
            "目标达成收益率" -> {
                return when {
                    grade <= 4f -> 0
                    grade > 7f -> 2
                    else -> 1
                }
            }
            "财务自由度" -> {
                return when {
                    grade <= 10f -> 0
                    grade > 40f -> 2
                    else -> 1
                }
            }
            "储蓄率" -> {
                return when {
                    grade <= 10f -> 0
                    grade > 50f -> 2
                    else -> 1
                }
            }
            "应急能力" -> {
                return when {
                    // Here grade is a count of months, matching the "个月" labels; grade 4.5 → 1.
                    grade <= 3f -> 0
                    grade > 6f -> 2
                    else -> 1
                }
            }
            "主动收入比例" -> {
                return when {
                    grade <= 80f -> 0
                    grade > 95f -> 2
                    else -> 1
                }
            }
            "日常开销比例" -> {
                return when {
                    grade <= 50f -> 0
                    grade > 70f -> 2
                    else -> 1
                }
            }
            "养老目标达成率" -> {
                return when {
                    grade <= 20f -> 0
                    grade > 50f -> 2
                    else -> 1
                }
            }
        }
        // An unmatched title reaches this line, and icon then falls to its else branch and gives
        // -1 as well.
        return -1
    }

    val icon: Int get(){
        // The bands 0, 1 and 2 map to the left, centre and right icons; for example, 储蓄率 with
        // grade 30 is level 1 and gets the centre icon.
        return when(getLevel()){
            2 -> R.mipmap.ic_wealth_physical_icon_right
            1 -> R.mipmap.ic_wealth_physical_icon_center
            0 -> R.mipmap.ic_wealth_physical_icon_left
            else -> -1
        }
    }

    /**
     * The label at index i describes the band that getLevel reports as i.
     */
    fun getLevels(): Array<String>{
        when(title){
            "保障普及度" -> return arrayOf("≤20%", "20%-50%", ">50%")
            "目标达成收益率" -> return arrayOf("≤4%", "4%-7%", ">7%")
            "财务自由度" -> return arrayOf("≤10%", "10%-40%", ">40%")
            "储蓄率" -> return arrayOf("≤10%", "10%-50%", ">50%")
            "应急能力" -> return arrayOf("≤3个月", "3-6个月", ">6个月")
            "主动收入比例" -> return arrayOf("≤80%", "80%-95%", ">95%")
            "日常开销比例" -> return arrayOf("≤50%", "50%-70%", ">70%")
            "养老目标达成率" -> return arrayOf("≤20%", "20%-50%", ">50%")
        }
        return arrayOf("", "", "")
    }

    val titleStr: String get(){
        // Each title names its own ideal band: the top band for most, the bottom band for 目标达成收益率,
        // 主动收入比例 and 日常开销比例, and the middle band for 应急能力 ("理想范围：3-6个月"). The choice is fixed per
        // title and does not depend on grade.
        when(title){
            "保障普及度" -> return "理想范围：" + getLevels()[2]
            "目标达成收益率" -> return "理想范围：" + getLevels()[0]
            "财务自由度" -> return "理想范围：" + getLevels()[2]
            "储蓄率" -> return "理想范围：" + getLevels()[2]
            "应急能力" -> return "理想范围：" + getLevels()[1]
            "主动收入比例" -> return "理想范围：" + getLevels()[0]
            "日常开销比例" -> return "理想范围：" + getLevels()[0]
            "养老目标达成率" -> return "理想范围：" + getLevels()[2]
        }
        return ""
    }
}
