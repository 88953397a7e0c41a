/*
 * Event carrying two integers, a flag and a data value, both fixed at construction and exposed
 * only through getters.
 */
package com.brironex.app.home.event;

import com.brironex.app.common.base.BaseEvent;

public class AudioUpdateUI extends BaseEvent {
    private int flag;
    private int data;

    public AudioUpdateUI(int flag, int data) {
        this.flag = flag;
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public int getFlag() {
        return flag;
    }
}
