/*
 * Stand-in for the Meizu channel of the Umeng push SDK (org.android.agoo.mezu): the receiver of
 * Meizu's push broadcasts. Meizu's push service is not part of this build, so no message arrives
 * through it and a broadcast that reaches it is ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Unlike the SDK's receiver, which hands Meizu push registrations and messages on to Umeng push,
 * this one passes nothing on and does no work.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
