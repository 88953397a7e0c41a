/*
 * Picks a family-stage illustration from bean.familyStatus and sets img_logo's ConstraintLayout
 * dimension ratio to match that image. Four status codes map to images, and the third code also
 * branches on the youngest child's age, read from the childrenAges string. Any other code returns
 * early and leaves the current image and ratio as they are.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.produce.bean.WealthAgeBean
import com.brironex.app.produce.bean.WealthReportBean
import kotlinx.android.synthetic.main.layout_wealth_report_stage.view.*

class WealthStageView : RelativeLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_stage, this)

    }

    fun setData(bean: WealthReportBean) {

        // These defaults never reach the view, because every branch either sets both values or
        // returns.
        var resId = 0
        var ratio = ""
        when(bean.familyStatus) {
            "1102001" -> {
                resId = R.mipmap.ic_wealth_family_1
                ratio = "70:94"
            }
            "1102002" -> {
                resId = R.mipmap.ic_wealth_family_2
                ratio = "70:83"
            }
            "1102003" -> {
                // 家庭状况：取孩子最小年纪，最小年纪＜18岁
                val children = BeanUtil.stringToBeans(bean.childrenAges, WealthAgeBean::class.java)
                    .filter { it.age.toIntOrNull() != null }
                var age = 0
                for (child in children) {
                    if (age == 0) age = child.age.toInt()
                    else {
                        if (child.age.toInt() < age) {
                            age = child.age.toInt()
                        }
                    }
                }
                if (age < 18) {
                    resId = R.mipmap.ic_wealth_family_3
                    ratio = "700:869"
                } else {
                    resId = R.mipmap.ic_wealth_family_4
                    ratio = "70:90"
                }
            }
            "1102004" -> {
                resId = R.mipmap.ic_wealth_family_5
                ratio = "70:78"
            }
            else -> return
        }
        // The cast requires img_logo's parent to be a ConstraintLayout. The ratio is set on the
        // existing params object, and the image is set after it.
        val params = img_logo.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        img_logo.setImageResource(resId)

    }
}
