/*
 * Builds a labelled field row by inflating a fixed layout into this RelativeLayout and, for XML
 * inflation, styling its name, dot, unit, hint, title unit and content background from the
 * WealthModuleView styleable. Each attribute is read by index and applied only when present, so
 * otherwise the layout's own values stay. After construction, callers work with the content
 * TextView: text, setText and click handling all go to it.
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

class WealthTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_module_text2, this)
        // Attribute styling runs only when attrs is non-null, so a view built in code skips every
        // step below, including hiding the unit views.
        attrs?.let {
            //属性获取
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WealthModuleView)
            if (typedArray.hasValue(6)) {
                val text = typedArray.getString(6)
                findViewById<TextView>(R.id.tv_name).text = text
            }
            if (typedArray.hasValue(1)) {
                // The fallback drawable applies only when index 1 is present but holds no resource
                // id.
                val resId = typedArray.getResourceId(
                    1,
                    R.drawable.shape_oval_ff7727_5dp
                )
                findViewById<ImageView>(R.id.img_dot).setImageResource(resId)
            }
            // The unit image and its divider line are shown together when index 9 exists and
            // hidden together otherwise.
            if (typedArray.hasValue(9)) {
                val resId = typedArray.getResourceId(9, 0)
                findViewById<ImageView>(R.id.img_unit).setImageResource(resId)
                findViewById<ImageView>(R.id.img_unit).visibility = VISIBLE
                findViewById<View>(R.id.line_unit).visibility = VISIBLE
            } else {
                findViewById<ImageView>(R.id.img_unit).visibility = GONE
                findViewById<View>(R.id.line_unit).visibility = GONE
            }
            if (typedArray.hasValue(2)) {
                val text = typedArray.getString(2)
                findViewById<TextView>(R.id.tv_content).hint = text
            }
            // There is no else branch, so without index 7 the title unit keeps whatever visibility
            // the layout gives it.
            if (typedArray.hasValue(7)) {
                val unit=typedArray.getString(7)
                findViewById<TextView>(R.id.tv_title_unit).text = unit
                findViewById<TextView>(R.id.tv_title_unit).visibility = VISIBLE
            }
            if (typedArray.hasValue(0)) {
                val resId = typedArray.getResourceId(
                    0,
                    R.drawable.shape_solid_f8f8f8_corner_6dp
                )
                findViewById<TextView>(R.id.tv_content).setBackgroundResource(resId)
            }
            // Recycled last, after every read, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle()
        }
    }

    val title get() = findViewById<TextView>(R.id.tv_name).text.toString()

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.tv_content).text = text
    }

    var text: String get() {
        return findViewById<TextView>(R.id.tv_content).text.toString()
    } set(value) = setText(value)

    /**
     * Clicks are routed to the content text only; the listener is not set on the row itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<TextView>(R.id.tv_content).setOnClickListener(l)
    }
}
