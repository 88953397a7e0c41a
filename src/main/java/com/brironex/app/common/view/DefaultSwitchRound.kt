/*
 * Builds a rounded two-label switch whose look comes from drawable resources rather than plain
 * colors. setIsChecked is the one place that paints a state: the selected label gets the button
 * drawable and button text color, the other label loses its background, and the container swaps
 * between default and selected backgrounds. Taps on either label flip the state through
 * setIsChecked with notification on, while the one-argument overload changes state silently.
 * Several setters only store a value for the next setIsChecked call, so set them before setting
 * the initial state.
 */
package com.brironex.app.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.brironex.app.R

class DefaultSwitchRound @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mClickListener: DefaultSwitchClickListener? = null
    //点击状态
    var isChecked = false
    //按钮上的文字
    var defaultOffText = ""
    var defaultOnText = ""
    /**
     * Despite the Color names, these three hold drawable resource IDs passed to
     * setBackgroundResource, not color ints.
     */
    var defaultBgColor = R.drawable.shape_solid_gray_f5_corner_12dp
    var selectBgColor = R.drawable.shape_solid_f97e24_corners_12dp
    var defaultBtnColor = R.drawable.shape_solid_white_stroke_d0_corners_12dp_width_1dp
    /**
     * Real color ints: the selected label uses defaultBtnTextColor and the other label uses
     * defaultBgTextColor.
     */
    var defaultBgTextColor = resources.getColor(R.color.color_999)
    var defaultBtnTextColor = resources.getColor(R.color.color_text_40)
    //背景view 按钮view
    private lateinit var mConsView: ConstraintLayout
    private lateinit var mBtn1: TextView
    private lateinit var mBtn2: TextView

    init {
        //获取布局ID
        val inflaters = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout inside this FrameLayout.
        val resViewIn = inflaters.inflate(R.layout.view_default_switch_round, this)
        //初始化布局内部控件
        mConsView = resViewIn.findViewById(R.id.view_default_switch_cl)
        mBtn1 = resViewIn.findViewById(R.id.view_default_switch_bg_tv1)
        mBtn2 = resViewIn.findViewById(R.id.view_default_switch_bg_tv2)
        // Both fields are empty strings at this point, so the labels stay blank until the text
        // setters run.
        mBtn1.text = defaultOffText
        mBtn2.text = defaultOnText
        // Each label toggles the state rather than selecting its own side, so tapping the already
        // selected label also flips the switch.
        mBtn1.setOnClickListener {
            setIsChecked(!isChecked, true)
        }
        mBtn2.setOnClickListener {
            setIsChecked(!isChecked, true)
        }
    }

    /**
     * Changes state from code without firing the listener.
     */
    fun setIsChecked(b: Boolean) {
        setIsChecked(b, false)
    }

    /**
     * isClick only decides whether the listener is told; with (true, false) the views repaint to
     * the checked look and no callback fires.
     */
    fun setIsChecked(isCheck: Boolean, isClick: Boolean) {
        isChecked = isCheck
        if (isCheck) {
            mBtn1.setTextColor(defaultBgTextColor)
            mBtn2.setTextColor(defaultBtnTextColor)
            // Passing 0 clears the label's background, so only the selected label shows the button
            // drawable.
            mBtn1.setBackgroundResource(0)
            mBtn2.setBackgroundResource(defaultBtnColor)
            mConsView.setBackgroundResource(selectBgColor)
        } else {
            mBtn1.setTextColor(defaultBtnTextColor)
            mBtn2.setTextColor(defaultBgTextColor)
            mBtn2.setBackgroundResource(0)
            mBtn1.setBackgroundResource(defaultBtnColor)
            mConsView.setBackgroundResource(defaultBgColor)
        }
        // Notification comes after repainting, so the listener sees the final state and views.
        if (isClick) {
            onClickListener()
        }
    }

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
    fun setSwitchOnText(switchOnText: String) {
        defaultOnText = switchOnText
        mBtn2.text = defaultOnText
    }

    /**
     * 设置按钮开关字体
     * @param switchOffText
     */
    fun setSwitchOffText(switchOffText: String) {
        defaultOffText = switchOffText
        mBtn1.text = defaultOffText
    }

    /**
     * 设置按钮的背景颜色
     * @param switchBtnColor
     */
    fun setSwitchBtnColor(@DrawableRes switchBtnColor: Int) {
        // Stored only; it becomes visible on the next setIsChecked call.
        defaultBtnColor = switchBtnColor
    }

    /**
     * 设置开关的背景颜色
     * @param switchBgColor
     */
    fun setSwitchBgColor(@DrawableRes switchBgColor: Int) {
        defaultBgColor = switchBgColor
        // Applied at once whatever the state, and also kept as the unchecked background, so a
        // later setIsChecked(true) replaces it with selectBgColor.
        mConsView.setBackgroundResource(switchBgColor)
    }


    /**
     * 设置开关的背景颜色
     * @param switchBg
     */
    fun setSwitchDefBg(@DrawableRes switchBg: Int) {
        // Writes the same field as setSwitchBgColor but without repainting; it shows on the next
        // unchecked setIsChecked.
        defaultBgColor = switchBg

    }

    /**
     * 设置开关的背景颜色
     * @param switchBg
     */
    fun setSwitchSelectBg(@DrawableRes switchBg: Int) {
        // Used only when setIsChecked(true) next runs.
        selectBgColor = switchBg

    }

    /**
     * 设置按钮的文字颜色
     * @param  switchBtnTextColor
     */
    fun setSwitchBtnTextColor(@ColorInt switchBtnTextColor: Int) {
        defaultBtnTextColor = switchBtnTextColor
        // Only the selected label is recolored now; the other label gets the color through
        // setIsChecked.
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
        // Only the unselected label is recolored now.
        if (isChecked) {
            mBtn1.setTextColor(switchBgTextColor)
        } else if (!isChecked) {
            mBtn2.setTextColor(switchBgTextColor)
        }
    }

    interface DefaultSwitchClickListener {
        fun onClick(isClick: Boolean)
    }
}
