/*
 * Binds an external play button to the inherited audio playback and keeps that button's icon, and
 * an optional detail dialog, in step with the play state. setImageAudioPlay must run first: it
 * stores the theme type and the button and installs a click handler. On click, the handler either
 * posts a VIP hint event or toggles playback. setPlayImage later reads the stored type and button
 * to pick the icon. The setVisibility override hides the view whenever isPlay is false.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.view.SampleControlAudio
import com.brironex.app.course.dialog.AudioDetailDialog
import com.brironex.app.user.util.UserUtils

/**
 * note:
 * 音频view
 */

class ArtAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SampleControlAudio(context, attrs) {

    /**
     * Only the exact value "night" switches to the white icons; any other value, including the
     * empty default, keeps the orange ones.
     */
    private var type: String = ""//night
    private var imgAudioPlay: ImageView? = null
    /**
     * Gates setVisibility below. setPlayImage's parameter of the same name shadows this field and
     * does not update it.
     */
    var isPlay: Boolean = false
    var audioDetailDialog: AudioDetailDialog? = null

    fun setImageAudioPlay(imgAudioPlay: ImageView?, type: String, vipExclusive: Int) {
        this.type = type
        this.imgAudioPlay = imgAudioPlay

        imgAudioPlay?.setOnClickListener {
            // The user's VIP flag is read at click time, not at binding time, so a later upgrade
            // takes effect on the next tap. vipExclusive is the value captured when the button was
            // bound.
            if (UserUtils.getUser().isVip == 0 && vipExclusive == 1) {//vip专属
                EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW)
            } else {
                playOrPause()
            }
        }
    }

    fun setPlayImage(isPlay: Boolean) {
        var imageAudioPng = if (isPlay) {
            R.mipmap.ic_video_click_pause_ff6c00_selector
        } else {
            R.mipmap.ic_video_click_play_ff6c00_selector
        }
        // This overrides the orange choice made just above, so the night theme wins for both
        // states.
        if (type == "night") {
            imageAudioPng = if (isPlay) {
                R.mipmap.ic_video_click_pause_white_selector
            } else {
                R.mipmap.ic_video_click_play_white_selector
            }
        }
        // If setImageAudioPlay has not been called yet, imgAudioPlay is null and no icon changes,
        // but the dialog below is still updated.
        imgAudioPlay?.setImageResource(imageAudioPng)

        //同步更改dialog播放状态
        audioDetailDialog?.setPlayStatus(isPlay)
    }

    /**
     * While isPlay is false, any requested visibility is turned into GONE. Only a playing view
     * honours VISIBLE or INVISIBLE.
     */
    override fun setVisibility(visibility: Int) {
        if (isPlay) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(GONE)
        }
    }

}
