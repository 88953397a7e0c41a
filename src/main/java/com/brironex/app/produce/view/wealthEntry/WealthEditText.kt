/*
 * Builds a labelled input row from the WealthModuleView attributes. The constructor inflates the
 * layout and applies the title, unit, hint, input type, background and question-mark settings. It
 * then attaches a text watcher to the content field. Setup and watcher share one piece of state: a
 * Boolean kept as the tag of tv_unit_total, which turns on a magnitude label based on how many
 * integer digits are typed. Callers use setText and text for the value, getTitle for the label,
 * and setMarkOnClickListener for taps on the question mark.
 */
package com.brironex.app.produce.view.wealthEntry

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.StringUtils

class WealthEditText : RelativeLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        // Inflating into this as the root attaches the children and returns the root, so view and
        // the later findViewById calls on this reach the same widgets.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_wealth_module_edit, this)
        val padding15 = DensityUtils.dip2px(context, 15f)
        val padding50 = DensityUtils.dip2px(context, 50f)

        // Without an attribute set this whole block is skipped, so the tag stays null and the
        // watcher never changes the magnitude label.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WealthModuleView)

            //标题
            if (ta.hasValue(R.styleable.WealthModuleView_title)) {
                val name = ta.getString(R.styleable.WealthModuleView_title)
                view.findViewById<TextView>(R.id.tv_name).text = name
            }

            //单位
            if (ta.hasValue(R.styleable.WealthModuleView_unit)) {
                val unit = ta.getString(R.styleable.WealthModuleView_unit)
                view.findViewById<TextView>(R.id.tv_unit).text = unit
                view.findViewById<TextView>(R.id.tv_unit).visibility = View.VISIBLE
                view.findViewById<View>(R.id.line_unit).visibility = View.VISIBLE
                // While the unit label and its divider are visible, the right padding is 50dp. It
                // drops back to 15dp when they are gone.
                view.findViewById<EditText>(R.id.et_content).setPadding(padding15, 0, padding50, 0)
            } else {
                view.findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
                view.findViewById<View>(R.id.line_unit).visibility = View.GONE
                view.findViewById<EditText>(R.id.et_content).setPadding(padding15, 0, padding15, 0)
            }

            //内容区域提示文本
            if (ta.hasValue(R.styleable.WealthModuleView_content_hint)) {
                val hint = ta.getString(R.styleable.WealthModuleView_content_hint)
                view.findViewById<EditText>(R.id.et_content).hint = hint
            }

            //内容区域输入值类型
            if (ta.hasValue(R.styleable.WealthModuleView_content_inputType)) {
                val inputType = ta.getString(R.styleable.WealthModuleView_content_inputType)
                // Only the strings number and text are matched. Any other value keeps the input
                // type the layout gives the field.
                if (inputType == "number") {
                    view.findViewById<EditText>(R.id.et_content).apply {
                        // The listener lets only the ten digits and the dot through. Its
                        // getInputType value, TYPE_CLASS_NUMBER, is what the field reports to the
                        // keyboard once the listener is set.
                        keyListener = object : DigitsKeyListener(){
                            override fun getAcceptedChars(): CharArray {
                                val data = "0123456789."
                                return data.toCharArray()
                            }

                            override fun getInputType(): Int {
                                return InputType.TYPE_CLASS_NUMBER
                            }
                        }
                    }
                } else if (inputType == "text") {
                    view.findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            //内容区域背景
            if (ta.hasValue(R.styleable.WealthModuleView_content_bg)) {
                // The fallback drawable applies only when the attribute is present but does not
                // resolve to a resource id.
                val bgId = ta.getResourceId(R.styleable.WealthModuleView_content_bg, R.drawable.shape_solid_f8f8f8_corner_6dp)
                view.findViewById<EditText>(R.id.et_content).setBackgroundResource(bgId)
            }

            //是否有问号
            if (ta.hasValue(R.styleable.WealthModuleView_is_question_mark)) {
                val isUse = ta.getBoolean(R.styleable.WealthModuleView_is_question_mark, false)
                view.findViewById<ImageView>(R.id.img_question_mark).visibility = if (isUse) View.VISIBLE else View.GONE
            } else {
                view.findViewById<ImageView>(R.id.img_question_mark).visibility = View.GONE
            }

            //单位是否变化
            val useUnitTotal = ta.getBoolean(R.styleable.WealthModuleView_is_unit_total, false)
            // The flag is false when unset. onTextChanged reads it back from this tag on every
            // edit.
            view.findViewById<TextView>(R.id.tv_unit_total).tag = useUnitTotal

            ta.recycle()
        }

        // Both typing and setText calls run this watcher, so programmatic values update the
        // magnitude label too.
        view.findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null == s) return
                val etText = s.toString()
                // When StringUtils.isMoney rejects the text, the method returns early and the
                // label keeps whatever the last accepted text produced.
                if (!StringUtils.isMoney(etText)) return
                val tag = view.findViewById<TextView>(R.id.tv_unit_total).tag
                if (null != tag) {
                    val useMoney = tag as Boolean
                    if (useMoney) {
                        //判断有没有小数点
                        val isHas = etText.contains(".")
                        var cutText = etText
                        if (isHas) {
                            // Kotlin's split with a String delimiter matches the dot literally.
                            // For example, 12345.67 gives 12345 as the integer part, which is five
                            // characters long.
                            val split = etText.split(".")
                            cutText = split[0]
                        }

                        //按整数部分位数显示单位
                        when(cutText.length){
                            // Lengths 5 to 9 map to the Chinese magnitude words from ten thousand
                            // up to a hundred million. For example, 1234567 has seven digits and
                            // shows 百万.
                            5 -> {
                                view.findViewById<TextView>(R.id.tv_unit_total).text = "万"
                            }
                            6 -> {
                                view.findViewById<TextView>(R.id.tv_unit_total).text = "十万"
                            }
                            7 -> {
                                view.findViewById<TextView>(R.id.tv_unit_total).text = "百万"
                            }
                            8 -> {
                                view.findViewById<TextView>(R.id.tv_unit_total).text = "千万"
                            }
                            9 -> {
                                view.findViewById<TextView>(R.id.tv_unit_total).text = "亿"
                            }
                            else -> {
                                // Integer parts shorter than five or longer than nine digits clear
                                // the label. This includes the empty part produced by input such
                                // as .5.
                                view.findViewById<TextView>(R.id.tv_unit_total).text = ""
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }



    fun getTitle(): String {
        return findViewById<TextView>(R.id.tv_name).text.toString()
    }

    fun setMarkOnClickListener(onClickListener: OnClickListener) {
        return findViewById<ImageView>(R.id.img_question_mark).setOnClickListener(onClickListener)
    }

    fun setText(text: CharSequence){
        // Replacing the content fires the watcher above, so the magnitude label follows the new
        // value when the flag is on.
        findViewById<EditText>(R.id.et_content).setText(text)
    }

    val text: String get(){
        return findViewById<EditText>(R.id.et_content).text.toString()
    }

}
