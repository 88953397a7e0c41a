package com.brironex.app.home.event

import com.brironex.app.common.event.BaseReqEvent

/**
 * 下载新版本安装包；id 为版本记录 id，用于上报下载记录
 */
class DownloadApkReqEvent(var url: String?, var id: Long?) : BaseReqEvent()
