/*
 * Sends command 5 to GlobalPlayService.luanhService when a wired headset is reported unplugged;
 * plugging one in sends nothing.
 */
package com.brironex.app.course.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.service.GlobalPlayService;

public class MediaIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Trace.i("耳机监听", "Action:" + action);

        // 耳机接入广播
        if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {

            // The state extra is 1 when plugged and 0 when unplugged, so a missing extra defaults
            // to 0 and counts as unplugged.
            int state = intent.getIntExtra("state", 0);

            if (state == 0) {
                // 耳机已拔出
                GlobalPlayService.luanhService(context, 5);
            }
        }
    }
}
