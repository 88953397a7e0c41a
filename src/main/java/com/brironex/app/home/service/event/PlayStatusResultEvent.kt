/*
 * Holds the same fields as PlayStatusResEvent: the current MediaBean, pause and play flags, and a
 * media list that starts empty.
 */
package com.brironex.app.home.service.event

import com.brironex.app.common.base.BaseEvent
import com.brironex.app.home.service.bean.MediaBean

class PlayStatusResultEvent:BaseEvent() {
    var bean:MediaBean?=null
    //是否暂停
    var isPause:Boolean=false
    //是否播放
    var isPlay:Boolean=false

    var list:List<MediaBean> = arrayListOf()

}
