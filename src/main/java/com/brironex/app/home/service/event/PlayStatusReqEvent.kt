/*
 * A BaseEvent holding one integer request code, msgTyp, which defaults to 0.
 */
package com.brironex.app.home.service.event

import com.brironex.app.common.base.BaseEvent

class PlayStatusReqEvent(var msgTyp:Int=0): BaseEvent() {

}
