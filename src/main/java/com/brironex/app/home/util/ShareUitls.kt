/*
 * Loads a share thumbnail through Glide and passes web share requests on to WechatUtil. getBitmap
 * reports its result asynchronously through OnIconListener, giving null for an empty icon or a
 * failed load. A caller can then hand the bitmap it receives to shareWeb.
 */
package com.brironex.app.home.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 微信分享
 */
class ShareUitls {

    companion object {
        /**
         * 缩略图大小
         */
        private val THUMB_SIZE = 160

        /**
         * 将图片加载为位图，图标为空或加载失败时回调null
         *  @param icon
         *  @param onShareListener
         *  @param context
         */
        fun getBitmap(icon: String?, onShareListener: OnIconListener?, context: Context) {
            // Null and empty icon strings both end here, so the listener gets null at once and
            // Glide is never called.
            if (TextUtils.isEmpty(icon)) {
                onShareListener?.onBitmap(null)
                return
            }

            // The listener gets its answer later from one of these two Glide callbacks, not during
            // this call; a null listener makes both callbacks do nothing.
            Glide.with(context).asBitmap().load(icon).into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    onShareListener?.onBitmap(null)
                }
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = Bitmap.createBitmap(bitmap)
                    onShareListener?.onBitmap(bitmap)
                }
            })
        }
        /**
         * 分享
         * @param context          activity
         * @param webUrl           分享链接
         * @param title            分享标题
         * @param content          分享描述
         * @param bitmap           分享缩略图
         * @param flag             分享标识
         */
        fun shareWeb(context: Context?, webUrl: String?, title: String?, content: String?,
                     bitmap: Bitmap?, flag: Int) {

            // All arguments, including flag, go to WechatUtil unchanged, and any of them may be
            // null.
            WechatUtil.shareWeb(context, webUrl, title, content, bitmap, flag)
        }


    }

    /**
     * Callback for getBitmap; a null argument means an empty icon or a failed load.
     */
    interface OnIconListener {
        fun onBitmap(bitmap: Bitmap?)
    }
}
