package com.brironex.app.home.event

import com.brironex.app.common.respevent.BaseRespEvent
import com.brironex.app.home.bean.HomeNewBean

/**
 * 首页请求结果
 */
class HomeRespEvent(var beans: List<HomeNewBean>?) :
    BaseRespEvent()
