/*
 * An event extending BaseEvent that carries a tab position in `pos`.
 */
package com.brironex.app.user.event;

import com.brironex.app.common.base.BaseEvent;

public class CourseTabEvent extends BaseEvent {
    public int pos;

    public CourseTabEvent(int pos) {
        this.pos = pos;
    }


}
