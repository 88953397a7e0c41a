/*
 * Custom RelativeLayout that inflates an advertising banner into itself and shows or hides it from
 * values the caller passes. setData hides the whole view unless the flag is 1. Otherwise it fills
 * the title, loads the image and makes the image open the ad link in WebActivity.
 */
package com.brironex.app.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.home.activity.WebActivity

class AdvertisingSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): RelativeLayout(context,attrs) {

    init {
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls in setData can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_advertising_space,this)
    }
    
    fun setData(hasAdvertising:Int, adTitle: String?, adImage: String?, adUrl: String?) {
        hasAdvertising.let {
            if (hasAdvertising != 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).text = adTitle
                IImageLoader.getInstance().loadImage(context, adImage, findViewById<ImageView>(R.id.img_logo), 0)
                findViewById<ImageView>(R.id.img_logo).setOnClickListener {
                    // With a null link the image stays clickable, but a tap does nothing.
                    adUrl?.let {
                        WebActivity.launch(context, adUrl, null)
                    }
                }
            }
        }
    }
    
}
