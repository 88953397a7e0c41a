/*
 * A text view that measures itself as a square and draws its text rotated about its center by a
 * degree value read from the RotateTextView styleable.
 */
package com.brironex.app.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.brironex.app.R

class RotateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var mDegrees = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView)
        // Index 0 is the first attribute in the styleable; if it is missing, the value is 0 and
        // the text is not rotated.
        mDegrees = array.getInt(0, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the measured width, making the view square, e.g. 120 by 120 px whatever
        // the text height.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The padding shift runs before the rotation, and save and restore keep both from leaking
        // into later drawing.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        canvas.rotate(mDegrees.toFloat(), width / 2.0f, height / 2.0f)
        super.onDraw(canvas)
        canvas.restore()
    }

    fun setDegrees(degrees: Int) {
        // Only stores the value; it is used on the next onDraw.
        mDegrees = degrees
    }
}
