/*
 * Marks, in a family protection table, which insurance types each family member already holds.
 * setData first hides all four member rows and shows them again according to familyStatus. It then
 * scans insureList into fourteen Boolean flags, one per (member, insure type) cell, and finally
 * sets each cell's ImageView to a success or error icon through getImage. The flags are local to
 * each call, so every call redraws all cells from its own list.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.produce.bean.WealthInsureBean

class WealthAdviceTableFamilyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_advice_table_family, this)
    }

    /**
     * All rows are hidden before the when, so a repeated call with a different status leaves no
     * stale row visible; a status matching none of the four codes keeps every row hidden, although
     * the icons below are still set.
     */
    fun setData(familyStatus: String, insureList: List<WealthInsureBean>) {
        // 处理显示为我的家庭情况
        findViewById<LinearLayout>(R.id.ll_self).visibility = GONE
        findViewById<LinearLayout>(R.id.ll_mate).visibility = GONE
        findViewById<LinearLayout>(R.id.ll_child).visibility = GONE
        findViewById<LinearLayout>(R.id.ll_parent).visibility = GONE
        // Codes "1102001" to "1102003" each add one row to the previous one: self, then mate, then
        // child.
        when (familyStatus) {
            "1102001" -> {
                findViewById<LinearLayout>(R.id.ll_self).visibility = VISIBLE
            }
            "1102002" -> {
                findViewById<LinearLayout>(R.id.ll_self).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_mate).visibility = VISIBLE
            }
            "1102003" -> {
                findViewById<LinearLayout>(R.id.ll_self).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_mate).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_child).visibility = VISIBLE
            }
            "1102004" -> {
                // The rows of "1102002" and the parents' row.
                findViewById<LinearLayout>(R.id.ll_self).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_mate).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_parent).visibility = VISIBLE
            }
        }

        //有的保险类型
        val insureTypeIsHaveList = mutableListOf<Boolean>()
        // 0..13 is inclusive, giving exactly fourteen false entries, one for each index the when
        // below can set; a shorter list would make those index assignments throw.
        for (i in 0..13) {
            insureTypeIsHaveList.add(false)
        }
        // Each WealthInsureBean carries one familyMember and a list of items; a bean with an empty
        // insureItemList sets nothing, and a pair seen twice only sets the same flag true again.
        insureList.forEach {
            it.insureItemList.forEach { insureItem ->
                val familyMember = it.familyMember
                val insureType = insureItem.insureType
                // Indices run member by member: 0-3 for "1104001", 4-7 for "1104002", 8-10 for
                // "1104003" and 11-13 for "1104004". Only the first two members have a "1001002"
                // cell, and any other pair is ignored. Example: member "1104002" with type
                // "1001004" sets index 6, which later drives img_mate_3.
                when {
                    familyMember == "1104001" && insureType == "1001001" -> {
                        insureTypeIsHaveList[0] = true
                    }
                    familyMember == "1104001" && insureType == "1001003" -> {
                        insureTypeIsHaveList[1] = true
                    }
                    familyMember == "1104001" && insureType == "1001004" -> {
                        insureTypeIsHaveList[2] = true
                    }
                    familyMember == "1104001" && insureType == "1001002" -> {
                        insureTypeIsHaveList[3] = true
                    }
                    familyMember == "1104002" && insureType == "1001001" -> {
                        insureTypeIsHaveList[4] = true
                    }
                    familyMember == "1104002" && insureType == "1001003" -> {
                        insureTypeIsHaveList[5] = true
                    }
                    familyMember == "1104002" && insureType == "1001004" -> {
                        insureTypeIsHaveList[6] = true
                    }
                    familyMember == "1104002" && insureType == "1001002" -> {
                        insureTypeIsHaveList[7] = true
                    }
                    familyMember == "1104003" && insureType == "1001001" -> {
                        insureTypeIsHaveList[8] = true
                    }
                    familyMember == "1104003" && insureType == "1001003" -> {
                        insureTypeIsHaveList[9] = true
                    }
                    familyMember == "1104003" && insureType == "1001004" -> {
                        insureTypeIsHaveList[10] = true
                    }
                    familyMember == "1104004" && insureType == "1001001" -> {
                        insureTypeIsHaveList[11] = true
                    }
                    familyMember == "1104004" && insureType == "1001003" -> {
                        insureTypeIsHaveList[12] = true
                    }
                    familyMember == "1104004" && insureType == "1001004" -> {
                        insureTypeIsHaveList[13] = true
                    }
                }
            }
        }

        //设置ui
        //本人
        findViewById<ImageView>(R.id.img_self_1).setImageResource(getImage(insureTypeIsHaveList[0]))
        findViewById<ImageView>(R.id.img_self_2).setImageResource(getImage(insureTypeIsHaveList[1]))
        findViewById<ImageView>(R.id.img_self_3).setImageResource(getImage(insureTypeIsHaveList[2]))
        findViewById<ImageView>(R.id.img_self_4).setImageResource(getImage(insureTypeIsHaveList[3]))
        //配偶
        findViewById<ImageView>(R.id.img_mate_1).setImageResource(getImage(insureTypeIsHaveList[4]))
        findViewById<ImageView>(R.id.img_mate_2).setImageResource(getImage(insureTypeIsHaveList[5]))
        findViewById<ImageView>(R.id.img_mate_3).setImageResource(getImage(insureTypeIsHaveList[6]))
        findViewById<ImageView>(R.id.img_mate_4).setImageResource(getImage(insureTypeIsHaveList[7]))
        //子女
        findViewById<ImageView>(R.id.img_child_1).setImageResource(getImage(insureTypeIsHaveList[8]))
        findViewById<ImageView>(R.id.img_child_2).setImageResource(getImage(insureTypeIsHaveList[9]))
        findViewById<ImageView>(R.id.img_child_3).setImageResource(getImage(insureTypeIsHaveList[10]))
        //父母
        findViewById<ImageView>(R.id.img_parent_1).setImageResource(getImage(insureTypeIsHaveList[11]))
        findViewById<ImageView>(R.id.img_parent_2).setImageResource(getImage(insureTypeIsHaveList[12]))
        findViewById<ImageView>(R.id.img_parent_3).setImageResource(getImage(insureTypeIsHaveList[13]))
    }

    /**
     * Maps a cell flag to an icon resource: true gives ic_wealth_advice_success and false gives
     * ic_wealth_advice_error, so a cell with no matching insurance item still shows an icon.
     */
    private fun getImage(isHave: Boolean): Int {
        return if (isHave) R.mipmap.ic_wealth_advice_success else R.mipmap.ic_wealth_advice_error
    }
}
