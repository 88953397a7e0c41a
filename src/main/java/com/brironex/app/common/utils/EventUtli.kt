/*
 * Wraps the default EventBus so that registering or unregistering an object twice does nothing.
 */
package com.brironex.app.common.utils

import org.greenrobot.eventbus.EventBus

class EventUtli {
    companion object {
        fun register(obj: Any) {
            // Checks first because EventBus throws when an already registered subscriber registers
            // again.
            if (!EventBus.getDefault().isRegistered(obj)) {
                EventBus.getDefault().register(obj)
            }
        }

        fun unRegister(obj: Any) {
            if (EventBus.getDefault().isRegistered(obj)) {
                EventBus.getDefault().unregister(obj)
            }
        }
    }
}
