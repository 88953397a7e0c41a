/*
 * Thin static wrappers over the default EventBus instance. Events with a what code travel as
 * NormalMessageEvent, and API events travel as BaseReqEvent.
 */
package com.brironex.app.common.event;

import android.os.Bundle;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {


    public static void registEventBus(Object subscriber) {
        Log.i("lcptest", "绑定了EVENTBUS");
        // EventBus throws if this subscriber is already registered or has no subscriber methods.
        // Pair each call with unRegistEventBus.
        EventBus.getDefault().register(subscriber);
    }


    public static void unRegistEventBus(Object subscriber) {
        Log.i("lcptest", "注销了EVENTBUS");
        EventBus.getDefault().unregister(subscriber);
    }


    public static void postEvent(int msgWhat, Bundle bundle) {
        EventBus.getDefault().post(new NormalMessageEvent(msgWhat, bundle));
    }

    public static void postEvent(int msgWhat) {
        EventBus.getDefault().post(new NormalMessageEvent(msgWhat));
    }

    public static void postStickyEvent(int msgWhat, Bundle bundle) {
        // EventBus keeps one sticky event per event class. A later sticky NormalMessageEvent
        // replaces an earlier one even when the what codes differ.
        EventBus.getDefault().postSticky(new NormalMessageEvent(msgWhat, bundle));
    }

    public static void postStickyEvent(int msgWhat) {
        EventBus.getDefault().postSticky(new NormalMessageEvent(msgWhat));
    }

    public static void postApiEvent(int msgWhat) {
        // Passes a null bundle, so BaseReqEvent carries no data.
        postApiEvent(msgWhat, null);
    }

    public static void postApiEvent(int msgWhat, Bundle bundle) {
        EventBus.getDefault().post(new BaseReqEvent(msgWhat, bundle));
    }
}
