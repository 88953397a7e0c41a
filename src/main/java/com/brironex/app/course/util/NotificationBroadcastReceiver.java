/*
 * Handles taps on playback notification actions. It first cancels the notification whose id
 * arrives in the type extra. Then, for the notification_clicked action, it opens a detail screen
 * for the carried MediaBean, sends a numeric command to GlobalPlayService.luanhService, or stops
 * the service.
 */
package com.brironex.app.course.util;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.note.activity.ActivityDetailsActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public final String TAG = getClass().getName();

    /**
     * Extra key whose int value is used as the id of the notification to cancel; -1 means none was
     * given.
     */
    public static final String TYPE = "type";
    /**
     * Extra key selecting the action to take; when it is absent the value is 0, which opens the
     * detail page.
     */
    public static final String CLICK_ID = "click_id";


    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        int type = intent.getIntExtra(TYPE, -1);
        // Cancelling runs before the action check, so any intent carrying a type is dismissed even
        // when its action is not notification_clicked.
        if (type != -1) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(type);
        }

        if (action.equals("notification_clicked")) {
            int clickId = intent.getIntExtra(CLICK_ID, 0);
            Log.i(TAG, "onReceive: " + clickId);

            switch (clickId) {
                case 0:
                    //打开对应详情页
                    MediaBean mediaBean = (MediaBean) intent.getSerializableExtra("MediaBean");
                    // The item code goes to the screen matching the type. Any other type, a null
                    // type or a missing bean opens nothing.
                    if (mediaBean != null && mediaBean.getType() != null) {
                        if (1 == mediaBean.getType()) {
                            CourseItemActivity.launch(context, mediaBean.getItemCode());
                        } else if (2 == mediaBean.getType()) {
                            ArticleInfoActivity.launch(context, mediaBean.getItemCode());
                        } else if (3 == mediaBean.getType()) {
                            ActivityDetailsActivity.launch(context, mediaBean.getItemCode());
                        }
                    }
                    break;
                case 1:
                    GlobalPlayService.luanhService(context,3);
                    break;
                case 2:
                    GlobalPlayService.luanhService(context, 4);
                    break;
                case 3:
                    GlobalPlayService.luanhService(context,5);
                    break;
                case 4:
                    //下一首
                    GlobalPlayService.luanhService(context,2);
                    break;
                case 5:
                    // Stops the whole service instead of sending a command. Ids above 5 match no
                    // case and do nothing.
                    context.stopService(new Intent(context, GlobalPlayService.class));
                    //停止播放
                    break;
            }
        }

    }
}
