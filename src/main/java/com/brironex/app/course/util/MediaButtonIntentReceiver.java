/*
 * Turns Bluetooth, audio-route and media-button broadcasts into numeric commands for
 * GlobalPlayService.luanhService. Every disconnect-style event, including audio becoming noisy,
 * sends command 5, the same command the media pause key sends. Each handled media key maps to
 * exactly one command.
 */
package com.brironex.app.course.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.service.GlobalPlayService;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Trace.i("耳机监听", "Action:" + action);
        // 蓝牙耳机监听状态
        if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)){

            // A missing extra defaults to 0, which equals STATE_DISCONNECTED, so such an intent
            // also sends command 5.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
            Trace.i("蓝牙监听", "state:" + state);
            if (state == BluetoothAdapter.STATE_DISCONNECTED){
                GlobalPlayService.luanhService(context, 5);
            }

        }else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            Trace.i("蓝牙监听", "state:" + state);
            // The adapter state is compared to the literal 0, so an intent without the extra also
            // takes this branch.
            if (state == 0){
                GlobalPlayService.luanhService(context, 5);
            }
        }else if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)){
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
            Trace.i("蓝牙监听", "state:" + state);
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                GlobalPlayService.luanhService(context, 5);
            }
        }else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {// 拔出耳机时触发的广播
            GlobalPlayService.luanhService(context, 5);
        }else if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {

            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null){
                return;
            }

            // Each press delivers a down event and an up event. Only the down event is acted on,
            // so one press sends one command.
            if (event.getAction() != KeyEvent.ACTION_DOWN){
                return;
            }

            int keycode = event.getKeyCode();

            switch (keycode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    GlobalPlayService.luanhService(context, 4);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE: // 耳机线控 暂停
                    GlobalPlayService.luanhService(context, 5);
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP: // 耳机线控 停止
                    GlobalPlayService.luanhService(context, 12);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT: // 耳机线控 下一首
                    GlobalPlayService.luanhService(context, 2);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS: // 耳机线控 上一首
                    GlobalPlayService.luanhService(context, 3);
                    break;
                // Any other key code, including KEYCODE_MEDIA_PLAY_PAUSE and KEYCODE_HEADSETHOOK,
                // sends nothing.
                default:
                    break;
            }
        }
    }

}
