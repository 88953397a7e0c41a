/*
 * Builds a two-option switch from an inflated layout: a constraint-layout background, a plain view
 * used as the button shape, and two text views for the off and on choices. Tapping one text view
 * gives it the button text color and gives the other the background text color. The tap also sets
 * isChecked and reports it to the listener registered through setSwitchClickListener. Each color
 * and text setter stores the new value in its public field and pushes it to the matching child
 * view. The child views exist as soon as construction ends, so the setters can be called any time
 * afterward.
 */
package com.brironex.app.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.brironex.app.R

class DefaultSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Optional; while it is null, taps still change isChecked and the colors, but nothing is
     * notified.
     */
    private var mClickListener: DefaultSwitchClickListener? = null
    //点击状态
    var isChecked = false
    //按钮上的文字
    var defaultOffText = ""
    var defaultOnText = ""
    /**
     * Color ints resolved once at construction; the background and button colors reach the views
     * only through their setters, while the two text colors are swapped between the text views on
     * each tap.
     */
    var defaultBgColor = resources.getColor(R.color.white)
    var defaultBtnColor = resources.getColor(R.color.white)
    var defaultBgTextColor = resources.getColor(R.color.color_121c32_30)
    var defaultBtnTextColor = resources.getColor(R.color.color_121c32)
    //背景view 按钮view
    private lateinit var mConsView: ConstraintLayout
    private lateinit var mBtn1: TextView
    private lateinit var mBtn2: TextView
    private lateinit var mBgView: View

    init {
        //获取布局ID
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout as a child of this FrameLayout, so the
        // lookups below search inside it.
        val resViewIn = inflater.inflate(R.layout.view_default_switch, this)
        //初始化布局内部控件
        mConsView = resViewIn.findViewById(R.id.view_default_switch_cl)
        mBgView = resViewIn.findViewById(R.id.view_default_switch_btn_v)
        mBtn1 = resViewIn.findViewById(R.id.view_default_switch_bg_tv1)
        mBtn2 = resViewIn.findViewById(R.id.view_default_switch_bg_tv2)
        // Both text fields are still empty strings here, so the labels start blank until
        // setSwitchOffText or setSwitchOnText is called.
        mBtn1.text = defaultOffText
        mBtn2.text = defaultOnText
        // Tapping the already selected side repaints the same colors and still notifies the
        // listener with an unchanged value.
        mBtn1.setOnClickListener {
            mBtn1.setTextColor(defaultBtnTextColor)
            mBtn2.setTextColor(defaultBgTextColor)
            isChecked = false
            onClickListener()
        }
        mBtn2.setOnClickListener {
            mBtn1.setTextColor(defaultBgTextColor)
            mBtn2.setTextColor(defaultBtnTextColor)
            isChecked = true
            onClickListener()
        }
    }


    /**
     * Runs after state and colors are updated, so the listener always receives the new isChecked.
     */
    private fun onClickListener() {
        if (mClickListener != null) {
            mClickListener!!.onClick(isChecked)
        }
    }

    fun setSwitchClickListener(defaultSwitchClickListener: DefaultSwitchClickListener) {
        mClickListener = defaultSwitchClickListener
    }

    /**
     * 设置按钮开关字体
     * @param switchOnText
     */
    fun setSwitchOffText(switchOnText: String) {
        defaultOffText = switchOnText
        mBtn1.text = defaultOffText
    }

    /**
     * 设置按钮开关字体
     * @param switchOffText
     */
    fun setSwitchOnText(switchOffText: String) {
        defaultOnText = switchOffText
        mBtn2.text = defaultOnText
    }

    /**
     * 设置按钮的背景颜色
     * @param switchBtnColor
     */
    fun setSwitchBtnColor(@ColorInt switchBtnColor: Int) {
        defaultBtnColor = switchBtnColor
        mBgView.setBackgroundColor(switchBtnColor)
    }

    /**
     * 设置开关的背景颜色
     * @param switchBgColor
     */
    fun setSwitchBgColor(@ColorInt switchBgColor: Int) {
        defaultBgColor = switchBgColor
        mConsView.setBackgroundColor(switchBgColor)
    }

    /**
     * 设置按钮的文字颜色
     * @param  switchBtnTextColor
     */
    fun setSwitchBtnTextColor(@ColorInt switchBtnTextColor: Int) {
        defaultBtnTextColor = switchBtnTextColor
        // Only the selected text view is recolored now; the other picks the color up when it is
        // tapped. For example, with isChecked false, mBtn1 changes at once and mBtn2 changes on
        // its next tap.
        if (isChecked) {
            mBtn2.setTextColor(switchBtnTextColor)
        } else if (!isChecked) {
            mBtn1.setTextColor(switchBtnTextColor)
        }
    }

    /**
     * 设置按钮的文字颜色
     * @param  switchBgTextColor
     */
    fun setSwitchBgTextColor(@ColorInt switchBgTextColor: Int) {
        defaultBgTextColor = switchBgTextColor
        // Mirrors setSwitchBtnTextColor: the unselected side takes the new color now.
        if (isChecked) {
            mBtn1.setTextColor(switchBgTextColor)
        } else if (!isChecked) {
            mBtn2.setTextColor(switchBgTextColor)
        }
    }

    interface DefaultSwitchClickListener {
        /**
         * Receives the new checked state, true when the second text view was tapped.
         */
        fun onClick(isClick: Boolean)
    }
}
