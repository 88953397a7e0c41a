/*
 * An event extending BaseEvent that carries a tab position in `pos`.
 */
package com.brironex.app.user.event;

import com.brironex.app.common.base.BaseEvent;

public class MainTabEvent extends BaseEvent {
    public int pos;

    public MainTabEvent(int pos) {
        this.pos = pos;
    }
}
