/*
 * Shows onboarding hints in a fixed priority: share, then audio, then scroll. mArticleVo must be
 * set before setGuideView, which does nothing while it is null. Each init method shows its hint
 * only while its GlobalUtils flag is unset, and sets the flag as it shows the hint. Once a flag is
 * set, this code does not show that hint again. Tapping a hint hides it and reruns setGuideView,
 * so the next pending hint follows.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.brironex.app.R
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils

/**
 * note:
 * 引导层
 */

class ArtGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var mArticleVo: ArticleVo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_guide, this)
        // Hiding the hint before rerunning setGuideView matters: otherwise the visibility check in
        // the init method would report it as still showing.
        findViewById<RelativeLayout>(R.id.share_vip_layout_guide).setOnClickListener {
            findViewById<RelativeLayout>(R.id.share_vip_layout_guide).visibility = View.GONE
            setGuideView()
        }
        findViewById<RelativeLayout>(R.id.share_integral_layout_guide).setOnClickListener {
            findViewById<RelativeLayout>(R.id.share_integral_layout_guide).visibility = View.GONE
            setGuideView()
        }
        findViewById<RelativeLayout>(R.id.audio_layout_guide).setOnClickListener {
            findViewById<RelativeLayout>(R.id.audio_layout_guide).visibility = View.GONE
            setGuideView()
        }
        findViewById<RelativeLayout>(R.id.scroll_layout_guide).setOnClickListener {
            findViewById<RelativeLayout>(R.id.scroll_layout_guide).visibility = View.GONE
            setGuideView()
        }
    }

    /**
     * 分享引导
     * true 正在显示引导
     * false 未显示引导
     */
    private fun initShare(): Boolean {
        val user: UserInfoBean? = UserUtils.getUser()

        if (!GlobalUtils.getShareGuide()) {//未引导
            // The share hint appears only for a VIP-exclusive article read by a VIP user.
            // isPointsShow then picks the points variant or the plain share variant.
            if (mArticleVo != null && mArticleVo!!.vipExclusive == 1 && user != null && user.isVip == 1) {//vip专属
                if (UserUtils.getUser().isPointsShow == 1) {//vip用户，且开启了积分，提示分享得积分
                    findViewById<RelativeLayout>(R.id.share_integral_layout_guide).visibility = View.VISIBLE
                } else {//vip用户，未开启积分，提示分享给好友
                    findViewById<RelativeLayout>(R.id.share_vip_layout_guide).visibility = View.VISIBLE
                }
                GlobalUtils.setShareGuide(true)
                return true
            }
        }
        // A hint that is already on screen still counts as showing. This blocks later hints until
        // the user taps it away.
        if (findViewById<RelativeLayout>(R.id.share_integral_layout_guide).visibility == View.VISIBLE) return true
        if (findViewById<RelativeLayout>(R.id.share_vip_layout_guide).visibility == View.VISIBLE) return true

        return false
    }

    /**
     * 音频引导
     */
    private fun initAudio(): Boolean {
        if (!GlobalUtils.getAudioGuide()) {
            // Only mediaType 1 triggers the audio hint.
            if (mArticleVo != null && mArticleVo!!.mediaType == 1) {
                findViewById<RelativeLayout>(R.id.audio_layout_guide).visibility = View.VISIBLE
                GlobalUtils.setAudioGuide(true)
                return true
            }
        }
        if (findViewById<RelativeLayout>(R.id.audio_layout_guide).visibility == View.VISIBLE) return true

        return false
    }

    /**
     * 下滑引导
     */
    private fun initScroll(): Boolean {
        // The scroll hint has no article condition. It shows as soon as the earlier hints are
        // neither pending nor on screen.
        if (!GlobalUtils.getScrollGuide()) {
            findViewById<RelativeLayout>(R.id.scroll_layout_guide).visibility = View.VISIBLE
            GlobalUtils.setScrollGuide(true)
            return true
        } else {
            if (findViewById<RelativeLayout>(R.id.scroll_layout_guide).visibility == View.VISIBLE) return true
        }

        return false
    }

    /*
    * 逐个判断，只要满足条件，就显示，且不在显示后面的
    */
    fun setGuideView() {
        // If no init method returns true, the overlay's own visibility is left unchanged here.
        if (mArticleVo != null) {
            //分享引导
            if (initShare()) {
                visibility = View.VISIBLE
                return
            }
            //音频播放引导
            if (initAudio()) {
                visibility = View.VISIBLE
                return
            }
            if (initScroll()) {
                visibility = View.VISIBLE
                return
            }
        }
    }
}
