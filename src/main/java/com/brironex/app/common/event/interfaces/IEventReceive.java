/*
 * Contract for objects that are handed a MessageEvent directly.
 */
package com.brironex.app.common.event.interfaces;

import com.brironex.app.common.event.MessageEvent;

public interface IEventReceive {
    void receiveEvent(MessageEvent eventMsg);
}
