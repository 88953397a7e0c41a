/*
 * Wraps the shared SampleControlVideo player for article pages. Every constructor hides the
 * chapter-list button and sends the share and invite-share taps out as EventBus events, while
 * play-list and more taps do nothing. The isPlay flag controls both visibility and teardown, so a
 * host must set it before showing the view or calling onDestroy. mArticleCode must also be set for
 * the playback position to be saved. initShare turns the share control on or off for each article
 * and user.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.view.SampleControlVideo
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils

class ArtVideoView : SampleControlVideo {

    /**
     * While false, setVisibility forces GONE, and onDestroy neither saves progress nor releases
     * the player.
     */
    var isPlay = false
    /**
     * Used only to build the saved-position key; when it is null, onDestroy still releases the
     * player but saves nothing.
     */
    var mArticleCode: String? = null

    /**
     * All three constructors repeat the same setup, so any change to the button wiring has to be
     * made in each of them.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        findViewById<ImageView>(R.id.img_chapter_list).visibility = View.GONE
        setOnFuncClickListener(object : OnFuncClick {
            override fun clickShareInvite() {
                EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE)
            }

            override fun clickShare() {
                EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE)
            }

            override fun clickPlayList() {}
            override fun clickMore() {}
        })
    }

    constructor(context: Context?) : super(context) {
        findViewById<ImageView>(R.id.img_chapter_list).visibility = View.GONE
        setOnFuncClickListener(object : OnFuncClick {
            override fun clickShareInvite() {
                EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE)
            }

            override fun clickShare() {
                EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE)
            }

            override fun clickPlayList() {}
            override fun clickMore() {}
        })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        findViewById<ImageView>(R.id.img_chapter_list).visibility = View.GONE
        setOnFuncClickListener(object : OnFuncClick {
            override fun clickShareInvite() {
                EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE)
            }

            override fun clickShare() {
                EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE)
            }

            override fun clickPlayList() {}
            override fun clickMore() {}
        })
    }

    /**
     * Any request made while isPlay is false becomes GONE, so setVisibility(VISIBLE) with isPlay
     * false still hides the view; once isPlay is true the value passes through unchanged.
     */
    override fun setVisibility(visibility: Int) {
        if (isPlay) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(View.GONE)
        }
    }

    fun onDestroy() {

        if (isPlay) {
            mArticleCode?.let {
                // The key puts an a in front of the code, so code 123 is stored as a123 with the
                // manager's current position. The position is read here, before release runs on
                // the next line.
                GlobalUtils.setPlayCurrent("a$it", gsyVideoManager.currentPosition)
            }
            currentPlayer.release()
        }
    }

    /**
     * vip用户且为早晚报文章时才展示分享
     */
    fun initShare(articleVo: ArticleVo) {

        val userVo = UserUtils.getUser()

        var flag =
            ArticleSubTypeEnum.isMorning(articleVo.articleType) || ArticleSubTypeEnum.isNight(articleVo.articleType)

        setShareStatus(userVo.isVip == 1 && flag)
    }
}
