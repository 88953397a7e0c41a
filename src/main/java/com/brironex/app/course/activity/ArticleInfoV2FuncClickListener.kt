/*
 * Answers SampleControlVideo.OnFuncClick callbacks by posting event codes through EventBusUtil:
 * share posts ARTICLE_PUBLIC_SHARE, invite-share posts ARTICLE_REWARD_SHARE, and play-list and
 * more taps are ignored.
 */
package com.brironex.app.course.activity

import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.view.SampleControlVideo

class ArticleInfoV2FuncClickListener : SampleControlVideo.OnFuncClick {
    override fun clickShare() {
        EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE)
    }

    override fun clickPlayList() {}

    override fun clickShareInvite() {
        EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE)
    }

    override fun clickMore() {}
}
