/*
 * Declares an event type that holds no data beyond its base class.
 */
package com.brironex.app.user.event

import com.brironex.app.common.base.BaseEvent

class UserInfoStatusEvnet : BaseEvent() {

}
