/*
 * Plain event with no fields; its type alone is the signal.
 */
package com.brironex.app.course.event

import com.brironex.app.common.base.BaseEvent

class VipStatusEvent : BaseEvent()
