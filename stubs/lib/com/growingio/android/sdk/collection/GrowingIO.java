/*
 * Stand-in for the GrowingIO analytics SDK (com.growingio.android.sdk): the tracker the app's
 * GIOUtil hands its events to. Analytics are not part of this build, so the tracker records
 * nothing.
 */
package com.growingio.android.sdk.collection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public final class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private GrowingIO() {
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setPageVariable(Activity activity, JSONObject variables) {
    }

    public void ignoreFragment(Activity activity, Fragment fragment) {
    }

    public void track(String eventId, JSONObject variables) {
    }
}
