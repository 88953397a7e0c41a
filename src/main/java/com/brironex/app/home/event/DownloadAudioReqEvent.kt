package com.brironex.app.home.event

import com.brironex.app.common.event.BaseReqEvent

/**
 * 下载（缓存）音频文件
 */
class DownloadAudioReqEvent(var url: String?) : BaseReqEvent()
