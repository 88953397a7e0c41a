/*
 * Carries one media item's playback snapshot as a BaseEvent: play and loop flags, position,
 * duration, speed (default 1.0) and a message code.
 */
package com.brironex.app.home.service.event

import com.brironex.app.common.base.BaseEvent
import com.brironex.app.home.service.bean.MediaBean

class MediaPlayStatusEvent:BaseEvent() {
    var bean:MediaBean ?=null
    //是否正在播放
    var isPlay:Boolean=false
    //是否循环播放
    var isLooping=false
    //播放的最后消息
    var msgType=0
    //播放时间
    var mCurrentPosition=0
    //总时长
    var mDuration=0
    //播放速度
    var mSpeed=1.0f;
}
