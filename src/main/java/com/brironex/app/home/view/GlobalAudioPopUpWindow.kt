/*
 * Wraps a GlobalControlAudio view in a full-width, 55dp-high FixedPopupWindow shown at the bottom
 * of a page as a floating audio player. Pages set mIsShow through setActIsShow; while it is false,
 * show and dismiss both return at once, so an already showing window stays up. setPlayStatus
 * forwards playback events to the view.
 */
package com.brironex.app.home.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.view.FixedPopupWindow
import com.brironex.app.common.view.GlobalControlAudio
import com.brironex.app.home.service.event.MediaPlayStatusEvent

/**
 * 全局播放器封装的类
 * 注意：需要在每个activity 页面中添加 setActIsShow(false/true)来控制popuoWindow的显隐
 * 1、点击浮动声音是 在需要显示浮动播放器的页面 setActIsShow(true)
 * 2、在点击声音浮动声音不显示 在需要不显示浮动播放器的页面setActIsShow(false)
 *
 */
class GlobalAudioPopUpWindow(var mContext: Context) {
    var mPopupWindow: FixedPopupWindow? = null
    var mGlobalAudioView: GlobalControlAudio? = null
    var mIsShow: Boolean = true;

    /**
     * The window is not focusable and ignores outside touches, so the page below keeps key input
     * while the bar's own view still takes touches.
     */
    init {
        this?.mGlobalAudioView = GlobalControlAudio(mContext)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = DensityUtils.dip2px(mContext, 55f)
        this?.mPopupWindow = FixedPopupWindow(width, height)
        this.mPopupWindow?.contentView = mGlobalAudioView
        this.mPopupWindow?.isOutsideTouchable = false
        this.mPopupWindow?.isClippingEnabled = true
        this.mPopupWindow?.isFocusable = false
        this.mPopupWindow?.isTouchable = true
        this.mPopupWindow?.animationStyle = R.style.popwin_anim_style
    }

    fun show(target_view: View?, marginBottom: Int) {
        if (!mIsShow) {//当 setActIsShow 设置为false 时不显示浮动声音
            return
        }
        target_view?.let {
            // marginBottom is used twice: unconverted as the x offset, and converted from dp to px
            // as the distance from the bottom; 10 gives x=10 and y=dip2px(10).
            mPopupWindow?.let {
                // 设置PopupWindow 底部
                it.showAtLocation(target_view, Gravity.BOTTOM,
                        marginBottom, DensityUtils.dip2px(mContext, marginBottom.toFloat()))
            }
        }
    }
    fun show(target_view: View?   ) {
        show(target_view,0)
    }

    //用于更新播放状态
    fun setPlayStatus(evnent: MediaPlayStatusEvent?) {
        evnent?.let {
            mGlobalAudioView?.setStatus(it)
        }

    }
    //设置当前回退的页面是否需要显示浮动播放器
    fun setActIsShow(isShows: Boolean) {
        mIsShow = isShows
    }

    fun isShow(): Boolean {
        return mPopupWindow?.isShowing ?: false
    }

    fun dismiss() {
        if (!mIsShow) {
            return
        }
        // dismiss also calls onDestroy on the audio view, and any exception from either call is
        // swallowed.
        try {
            mPopupWindow?.dismiss()
            mGlobalAudioView?.onDestroy()
        } catch (e: Exception) {
        }
    }
}
