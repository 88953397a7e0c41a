/*
 * Base event that holds a what code and a Bundle payload. The no-argument constructor gives an
 * empty Bundle, and the bundle-only constructor gives what 0.
 */
package com.brironex.app.common.event;

import android.os.Bundle;

import com.brironex.app.common.event.interfaces.MessageOperate;

public abstract class MessageEvent implements MessageOperate {
    public int what;//消息来源标识
    private Bundle bundle;

    public MessageEvent() {
        this(new Bundle());
    }

    public MessageEvent(Bundle bundle) {
        this(bundle, 0);
    }

    public MessageEvent(Bundle bundle, int what) {
        this.bundle = bundle;
        this.what = what;
    }

    @Override
    public void setDatas(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Bundle getDatas() {
        return bundle;
    }

}
