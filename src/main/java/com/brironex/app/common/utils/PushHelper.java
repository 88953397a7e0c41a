package com.brironex.app.common.utils;

import android.content.Context;

import com.brironex.app.common.base.MyApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟推送：init 在子线程完成初始化并注册推送（common 2.0.0 无预初始化，preInit 不做事）。
 * 推送不可用（例如 SDK 初始化失败）时只记录日志，不影响应用运行。
 */
public class PushHelper {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void preInit(Context context) {
        // 基础组件库 common 2.0.0（与推送 push 6.0.1 配套的版本）没有 preInit，由 init 完成全部初始化。
    }

    /**
     * Initialises the SDK and registers this device for push; the device token is only logged.
     */
    public static void init(Context context) {
        try {
            UMConfigure.init(context, APP_KEY, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
            PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    Trace.i("PushHelper", "register success: " + deviceToken);
                }

                @Override
                public void onFailure(String code, String message) {
                    Trace.i("PushHelper", "register failure: " + code + " " + message);
                }
            });
        } catch (Throwable t) {
            Trace.i("PushHelper", "init: " + t);
        }
    }

    private static String getChannel() {
        MyApplication application = MyApplication.getApplication();
        return application == null || application.channel == null ? "" : application.channel;
    }
}
