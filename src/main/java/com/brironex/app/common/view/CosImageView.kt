/*
 * Holds one ImageView inflated from a layout, and its aspect ratio and first drawable can be set
 * through XML attributes. setImage later loads an image given as a string into the same view
 * through IImageLoader.
 */
package com.brironex.app.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader

/**
 * 比例图片容器
 */
class CosImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_cons_image, this, true)
        // Index 0 is a ratio string such as "16:9" that is applied as the ConstraintLayout
        // dimensionRatio. Index 1 is a drawable resource.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CosImageView)
        if (ta.hasValue(0)) {
            val ratio = ta.getString(0)
            val layoutParams = findViewById<ImageView>(R.id.img_logo).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = ratio
            findViewById<ImageView>(R.id.img_logo).layoutParams = layoutParams
        }
        if (ta.hasValue(1)) {
            val src = ta.getResourceId(1, -1)
            findViewById<ImageView>(R.id.img_logo).setImageResource(src)
        }
        // The typed array is recycled once both attributes have been read.
        ta.recycle()
    }

    fun setImage(image: String?) {
        IImageLoader.getInstance().loadImage(context, image, findViewById<ImageView>(R.id.img_logo), 0)
    }
}
