/*
 * Event with its own bundle field, separate from the one in MessageEvent. Both accessors are
 * overridden, so the base copy goes unused.
 */
package com.brironex.app.common.event;

import android.os.Bundle;

public final class NormalMessageEvent extends MessageEvent {

    private Bundle bundle;

    public NormalMessageEvent(int what) {
        this(what, null);
    }


    public NormalMessageEvent(Bundle bundle) {
        this(0, bundle);
    }

    public NormalMessageEvent(int what, Bundle bundle) {
        this.what = what;
        this.bundle = bundle;
    }

    @Override
    public void setDatas(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public Bundle getDatas() {
        // Creates the bundle on demand, so getDatas never returns null, even after setDatas(null)
        // or the constructor taking only what.
        if (bundle == null)
            bundle = new Bundle();
        return bundle;

    }

}
