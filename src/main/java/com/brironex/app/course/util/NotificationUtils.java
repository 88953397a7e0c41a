/*
 * Static helpers check and open the system notification settings. They judge the service-account
 * channel only from the logged-in user's subscribeTime and send the user to WechatUtil.openWechat
 * to change it. The app-wide instance, built lazily from the application context, owns the audio
 * channel and the single notification under AUDIO_NOTIFICATION_ID. sendAudioNotification posts or
 * replaces that notification and cancelAudioNotification removes it. Every button goes through
 * clickIntent as a broadcast keyed by click id, and createChannel runs before each build so the
 * channel exists on Android O and later.
 */
package com.brironex.app.course.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

/**
 * 通知相关：系统通知权限、微信服务号通知（关注状态取自用户信息的订阅时间），以及音频播放的前台通知。
 */
public class NotificationUtils {
    /**
     * The idle and the playing notification share this channel, so both get the low-importance,
     * silent settings from createChannel.
     */
    private static final String AUDIO_CHANNEL_ID = "audio_play";
    /**
     * 与 GlobalPlayService.startForeground 使用的 id 相同
     */
    private static final int AUDIO_NOTIFICATION_ID = 4;
    /**
     * Built on the first getInstance() call, which is synchronized so two threads cannot create
     * two instances.
     */
    private static NotificationUtils mInstance;
    private final Context mContext;

    private NotificationUtils(Context context) {
        // The static singleton keeps the application context rather than whatever context was
        // passed.
        mContext = context.getApplicationContext();
    }

    public static synchronized NotificationUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationUtils(MyApplication.getApplication());
        }
        return mInstance;
    }

    /**
     * 系统通知是否打开
     */
    public static boolean isSystemNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的系统通知设置页
     */
    public static void requestOpenSystemNotifyPermission(Context context) {
        Intent intent = new Intent();
        // From Android O the per-app notification screen takes the package as an extra; older
        // versions fall back to the app details screen addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because context need not be an Activity, and starting an Activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance(context).showHintDialog("请在系统设置中打开通知", false);
        }
    }

    /**
     * 是否已开启微信通知（已关注服务号）
     */
    public static boolean isWxNotifyEnabled(Context context) {
        // A logged-out user always counts as not enabled; otherwise a missing user or a blank
        // subscribeTime means not enabled.
        if (!UserUtils.isLogin()) {
            return false;
        }
        UserInfoBean user = UserUtils.getUser();
        return user != null && StringUtils.isNotBlank(user.subscribeTime);
    }

    /**
     * 微信通知权限是否已具备，未具备时由调用方弹出开启提示
     */
    public static boolean requestWxNotifyPermission(Context context) {
        return isWxNotifyEnabled(context);
    }

    /**
     * 去微信开启通知
     */
    public static void requestOpenWxNotifyPermission(Context context) {
        openWechat(context);
    }

    /**
     * 去微信关注服务号
     */
    public static void requestOpenWeChatServicePermission(Context context) {
        openWechat(context);
    }

    /**
     * Both request methods land here; if WechatUtil.openWechat throws ActivityNotFoundException, a
     * hint dialog is shown instead.
     */
    private static void openWechat(Context context) {
        try {
            WechatUtil.openWechat(context);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance(context).showHintDialog("请先安装微信", false);
        }
    }

    /**
     * 没有播放内容时的前台通知
     */
    public Notification getNotification() {
        // Unlike sendAudioNotification this only builds and returns; nothing is posted, so the
        // caller decides where it appears.
        createChannel();
        return new NotificationCompat.Builder(mContext, AUDIO_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    /**
     * 音频播放通知，status 1 播放中，0 暂停
     */
    public Notification sendAudioNotification(MediaBean mediaBean, int status) {
        createChannel();
        // contentView is the collapsed layout and bigView the expanded one; only the collapsed one
        // gets a close button, and only the expanded one shows the tag line.
        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_audio);
        RemoteViews bigView = new RemoteViews(mContext.getPackageName(), R.layout.notification_audio_screen);
        for (RemoteViews views : new RemoteViews[]{contentView, bigView}) {
            views.setTextViewText(R.id.currentmusic, mediaBean.getProductName());
            views.setImageViewResource(R.id.playandpause, status == 1 ? R.mipmap.ic_audio_global_pause : R.mipmap.ic_audio_global_play);
            views.setOnClickPendingIntent(R.id.pre, clickIntent(1, null));
            // The button sends the action opposite to the current state: while playing (status 1)
            // it sends 3 to pause, otherwise 2 to play, and its icon follows the same rule.
            views.setOnClickPendingIntent(R.id.playandpause, clickIntent(status == 1 ? 3 : 2, null));
            views.setOnClickPendingIntent(R.id.next, clickIntent(4, null));
            // Only click id 0 carries the MediaBean extra; the other actions send just their id.
            views.setOnClickPendingIntent(R.id.notification, clickIntent(0, mediaBean));
        }
        contentView.setOnClickPendingIntent(R.id.close, clickIntent(5, null));
        bigView.setTextViewText(R.id.currentmusic_desc, StringUtils.ofEmpty(mediaBean.getProductTag()));
        // The notification is ongoing only while playing, so a paused one can be swiped away;
        // setOnlyAlertOnce keeps each refresh from alerting again.
        Notification notification = new NotificationCompat.Builder(mContext, AUDIO_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mediaBean.getProductName())
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigView)
                .setContentIntent(clickIntent(0, mediaBean))
                .setOngoing(status == 1)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build();
        // Posting under the same id replaces the previous audio notification, so each status
        // change updates one entry instead of adding another.
        NotificationManagerCompat.from(mContext).notify(AUDIO_NOTIFICATION_ID, notification);
        return notification;
    }

    public void cancelAudioNotification() {
        NotificationManagerCompat.from(mContext).cancel(AUDIO_NOTIFICATION_ID);
    }

    /**
     * click_id：0 打开详情，1 上一首，2 播放，3 暂停，4 下一首，5 关闭（见 NotificationBroadcastReceiver）
     */
    private PendingIntent clickIntent(int clickId, MediaBean mediaBean) {
        Intent intent = new Intent(mContext, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra(NotificationBroadcastReceiver.CLICK_ID, clickId);
        if (mediaBean != null) {
            intent.putExtra("MediaBean", mediaBean);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from Android M, hence the version check; older versions
            // get the update flag alone.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // clickId doubles as the request code, so each action gets its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, rebuilding the id-0 intent for a new item overwrites the stored
        // MediaBean extra.
        return PendingIntent.getBroadcast(mContext, clickId, intent, flags);
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created once; later calls find it and skip, so the low importance and
            // null sound set here stay as first created.
            if (manager.getNotificationChannel(AUDIO_CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(AUDIO_CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }
        }
    }
}
