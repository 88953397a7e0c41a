/*
 * Shows a read-only labelled value row configured by WealthModuleView attributes: title, content
 * background, hint and an optional unit icon with a divider. The content is set and read as text
 * through setText and text. Click listeners are routed to the content field rather than to the
 * whole row.
 */
package com.brironex.app.produce.view.wealthEntry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R

class WealthTextView : RelativeLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_wealth_module_text, this)

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.WealthModuleView)

            //标题
            if (ta.hasValue(R.styleable.WealthModuleView_title)) {
                val name = ta.getString(R.styleable.WealthModuleView_title)
                view.findViewById<TextView>(R.id.tv_name).text = name
            }

            //内容区域背景
            if (ta.hasValue(R.styleable.WealthModuleView_content_bg)) {
                // The fallback drawable is used only when content_bg is present but does not
                // resolve to a resource id.
                val bgId = ta.getResourceId(R.styleable.WealthModuleView_content_bg, R.drawable.shape_solid_f8f8f8_corner_6dp)
                view.findViewById<TextView>(R.id.tv_content).setBackgroundResource(bgId)
            }

            //内容区域提示文本
            if (ta.hasValue(R.styleable.WealthModuleView_content_hint)) {
                val hint = ta.getString(R.styleable.WealthModuleView_content_hint)
                view.findViewById<TextView>(R.id.tv_content).hint = hint
            }

            //单位图标
            if (ta.hasValue(R.styleable.WealthModuleView_unit_bg)) {
                // The fallback of 0 applies when unit_bg is present but is not a resource
                // reference.
                val bgId = ta.getResourceId(R.styleable.WealthModuleView_unit_bg, 0)
                view.findViewById<ImageView>(R.id.img_unit).setImageResource(bgId)
                view.findViewById<ImageView>(R.id.img_unit).visibility = View.VISIBLE
                view.findViewById<View>(R.id.line_unit).visibility = View.VISIBLE
            } else {
                // With no unit_bg attribute, both the icon and its divider are hidden.
                view.findViewById<ImageView>(R.id.img_unit).visibility = View.GONE
                view.findViewById<View>(R.id.line_unit).visibility = View.GONE
            }

            ta.recycle()
        }
    }

    /**
     * Reads the title currently shown, whether it came from the title attribute or from the
     * layout.
     */
    val title: String get() {
        return findViewById<TextView>(R.id.tv_name).text.toString()
    }

    fun setText(text: CharSequence){
        findViewById<TextView>(R.id.tv_content).text = text
    }

    val text: String get(){
        return findViewById<TextView>(R.id.tv_content).text.toString()
    }

    /**
     * Clicks register on tv_content alone, so taps on the title or unit icon outside it do not
     * reach the listener. Passing null removes the listener from tv_content.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<TextView>(R.id.tv_content).setOnClickListener(l)
    }

}
