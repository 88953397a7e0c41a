/*
 * BaseEvent subclass carrying a single integer tab value that stays mutable after construction.
 */
package com.brironex.app.home.event

import com.brironex.app.common.base.BaseEvent

/**
 * Description : 包名 com.brironex.app.home.event
 *
 */
class SearchTabEvent : BaseEvent {

    var tab: Int
    constructor(tab: Int) : super() {
        this.tab = tab
    }
}
