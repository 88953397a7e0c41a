/*
 * Builds a labelled input row that, like its sibling, applies WealthModuleView attributes and
 * shows a magnitude label. It adds a dot marker image, an optional unit beside the title, and a
 * setter for the title. The constructor configures the widgets, then attaches a watcher that does
 * two things. In onTextChanged it updates tv_unit_total from the integer-digit count, gated by a
 * Boolean stored as that view's tag. In afterTextChanged it forwards every new value to the single
 * registered OnTextChangedListener. Text can be read and written through text and setText, and
 * setText also goes through the watcher.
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

class WealthEditText2 : RelativeLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        // With this as the root, inflate attaches the children to this view and returns it, so
        // view is this layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_wealth_module_edit2, this)
        val padding15 = DensityUtils.dip2px(context, 15f)
        val padding50 = DensityUtils.dip2px(context, 50f)

        // When the view is built without attributes, none of the setup below runs. The tag stays
        // null and the magnitude label is never updated.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WealthModuleView)

            //标题
            if (ta.hasValue(R.styleable.WealthModuleView_title)) {
                val name = ta.getString(R.styleable.WealthModuleView_title)
                view.findViewById<TextView>(R.id.tv_name).text = name
            }

            //圆点标识
            if (ta.hasValue(R.styleable.WealthModuleView_mark_bg)) {
                // The fallback drawable is used only when mark_bg is present but does not resolve
                // to a resource id. Without the attribute, the dot keeps the layout's own image.
                val bgId = ta.getResourceId(R.styleable.WealthModuleView_mark_bg,
                    R.drawable.shape_oval_ff7727_5dp
                )
                view.findViewById<ImageView>(R.id.img_dot).setImageResource(bgId)
            }

            //单位
            if (ta.hasValue(R.styleable.WealthModuleView_unit)) {
                val unit = ta.getString(R.styleable.WealthModuleView_unit)
                view.findViewById<TextView>(R.id.tv_unit).text = unit
                view.findViewById<TextView>(R.id.tv_unit).visibility = View.VISIBLE
                view.findViewById<View>(R.id.line_unit).visibility = View.VISIBLE
                // The 50dp right padding keeps typed text clear of the unit label and divider. The
                // 15dp value applies when those are hidden.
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
                // Values other than number and text leave the layout's input type unchanged.
                if (inputType == "number") {
                    view.findViewById<EditText>(R.id.et_content).apply {
                        // Typed characters are limited to digits and the dot, and
                        // TYPE_CLASS_NUMBER is reported as the field's input type.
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
                val bgId = ta.getResourceId(R.styleable.WealthModuleView_content_bg,
                    R.drawable.shape_solid_f8f8f8_corner_6dp
                )
                view.findViewById<EditText>(R.id.et_content).setBackgroundResource(bgId)
            }

            //标题单位
            if (ta.hasValue(R.styleable.WealthModuleView_title_unit)) {
                // The title unit is only ever made visible here. Without the attribute it keeps
                // whatever visibility the layout declares.
                val unit = ta.getString(R.styleable.WealthModuleView_title_unit)
                view.findViewById<TextView>(R.id.tv_title_unit).text = unit
                view.findViewById<TextView>(R.id.tv_title_unit).visibility = View.VISIBLE
            }

            //单位是否变化
            val useUnitTotal = ta.getBoolean(R.styleable.WealthModuleView_is_unit_total, false)
            // Stored as a Boolean tag, false by default. The watcher casts it back on each change.
            view.findViewById<TextView>(R.id.tv_unit_total).tag = useUnitTotal

            ta.recycle()
        }

        view.findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null == s) return
                val etText = s.toString()
                // Text that isMoney rejects leaves the magnitude label as the last accepted value
                // set it. afterTextChanged still runs for that edit.
                if (!StringUtils.isMoney(etText)) return
                val tag = view.findViewById<TextView>(R.id.tv_unit_total).tag
                if (null != tag) {
                    val useMoney = tag as Boolean
                    if (useMoney) {
                        //判断有没有小数点
                        val isHas = etText.contains(".")
                        var cutText = etText
                        if (isHas) {
                            // The literal dot split keeps only the integer part. For example,
                            // 98765432.1 gives 98765432, which has eight digits.
                            val split = etText.split(".")
                            cutText = split[0]
                        }

                        //按整数部分位数显示单位
                        when(cutText.length){
                            // Each integer-part length from 5 to 9 selects one Chinese magnitude
                            // word. For example, a nine-digit value such as 123456789 shows 亿.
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
                                // Any other length, from zero up to four digits or ten and more,
                                // empties the label.
                                view.findViewById<TextView>(R.id.tv_unit_total).text = ""
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // This forwards after every change, whether or not isMoney accepts the text, and a
                // null Editable becomes an empty string. Nothing is called until a listener has
                // been registered.
                onTextChangedListener?.onTextChanged(s?.toString() ?: "")
            }

        })
    }

    /**
     * Replaces the title at runtime, overriding any title attribute given in XML.
     */
    fun setTitle(text: CharSequence){
        findViewById<TextView>(R.id.tv_name).text = text
    }

    fun getTitle(): String {
        return findViewById<TextView>(R.id.tv_name).text.toString()
    }

    fun setText(text: CharSequence){
        findViewById<EditText>(R.id.et_content).setText(text)
    }

    val text: String get(){
        return findViewById<EditText>(R.id.et_content).text.toString()
    }

    /**
     * Holds at most one listener. Each call to setOnTextChangedListener replaces the previous one,
     * and there is no way to clear it back to null.
     */
    private var onTextChangedListener: OnTextChangedListener? = null
    fun setOnTextChangedListener(l: OnTextChangedListener) { onTextChangedListener = l }
    interface OnTextChangedListener{
        fun onTextChanged(s: String)
    }

}
