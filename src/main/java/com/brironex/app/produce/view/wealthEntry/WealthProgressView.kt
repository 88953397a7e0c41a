/*
 * Draws a step indicator for an eight-step flow. It shows the step as text such as 3/8, stretches
 * a progress image in proportion to the step, and swaps the text colour and both images by stage.
 * The constructor inflates the layout and applies the progress attribute through setProgress.
 * Callers can call setProgress again later to move to another step.
 */
package com.brironex.app.produce.view.wealthEntry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils

class WealthProgressView : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        // Children are attached to this view, so setProgress can find them with findViewById on
        // this.
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_head_progress, this)

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WealthModuleView)
            // Without the attribute the step is 0, which shows 0/8 with a zero-width bar. No
            // branch of the when matches 0, so the layout's colours and images stay as they are.
            setProgress(ta.getInt(R.styleable.WealthModuleView_progress, 0))
            ta.recycle()
        }


    }

    /**
     *  步骤 1,2,3,4 基础 5 现金 6 保险 7 目标 8 金雁
     */
    fun setProgress(tab: Int){
        findViewById<TextView>(R.id.tv_progress).text = "$tab/8"
        // The full bar width is the window width minus 63dp, converted to pixels.
        val width = DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 63f)
        // Integer division runs before the multiplication. For example, a 1017px width gives 1017
        // / 8 = 127, so step 3 yields 381px.
        findViewById<ImageView>(R.id.img_progress).layoutParams.width = width / 8 * tab

        // Steps 1 to 4 share one style, and 5 to 8 each get their own. Any value outside 1 to 8
        // updates only the text and width.
        when(tab){
            1,2,3,4 -> {
                //基础
                findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.color_2056ad))
                findViewById<ImageView>(R.id.img_bg).setBackgroundResource(R.drawable.wealth_head_progress_bg_basic)
                findViewById<ImageView>(R.id.img_progress).setBackgroundResource(R.drawable.wealth_head_progress_img_basic)
            }
            5 -> {
                //现金
                findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.color_060a14))
                findViewById<ImageView>(R.id.img_bg).setBackgroundResource(R.drawable.wealth_head_progress_bg_cash)
                findViewById<ImageView>(R.id.img_progress).setBackgroundResource(R.drawable.wealth_head_progress_img_cash)
            }
            6 -> {
                //保险
                findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.color_060a14))
                findViewById<ImageView>(R.id.img_bg).setBackgroundResource(R.drawable.wealth_head_progress_bg_insure)
                findViewById<ImageView>(R.id.img_progress).setBackgroundResource(R.drawable.wealth_head_progress_img_insure)
            }
            7 -> {
                //目标
                findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.color_060a14))
                findViewById<ImageView>(R.id.img_bg).setBackgroundResource(R.drawable.wealth_head_progress_bg_target)
                findViewById<ImageView>(R.id.img_progress).setBackgroundResource(R.drawable.wealth_head_progress_img_target)
            }
            8 -> {
                //金雁
                findViewById<TextView>(R.id.tv_progress).setTextColor(resources.getColor(R.color.color_060a14))
                findViewById<ImageView>(R.id.img_bg).setBackgroundResource(R.drawable.wealth_head_progress_bg_goose)
                findViewById<ImageView>(R.id.img_progress).setBackgroundResource(R.drawable.wealth_head_progress_img_golden)
            }
        }
    }


}
