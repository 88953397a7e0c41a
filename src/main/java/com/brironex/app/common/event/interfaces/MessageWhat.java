/*
 * DEFAULT is zero, the what that MessageEvent's bundle-only constructor assigns.
 */
package com.brironex.app.common.event.interfaces;

public interface MessageWhat {
    int DEFAULT = 0x000000000;

}
