/*
 * An event with no fields that NewHomePresenter posts to ask for home content.
 */
package com.brironex.app.home.event

import com.brironex.app.common.event.BaseReqEvent

class HomeReqEvent : BaseReqEvent()
