/*
 * A BaseEvent reporting play and pause flags for the current MediaBean, plus a MediaBean list that
 * starts empty.
 */
package com.brironex.app.home.service.event

import com.brironex.app.common.base.BaseEvent
import com.brironex.app.home.service.bean.MediaBean

class PlayStatusResEvent:BaseEvent() {
    var bean:MediaBean?=null
    //是否暂停
    var isPause:Boolean=false
    //是否播放
    var isPlay:Boolean=false

    var list:List<MediaBean> = arrayListOf()

}
