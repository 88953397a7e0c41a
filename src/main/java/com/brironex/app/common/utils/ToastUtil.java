package com.brironex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.view.ToastCommonDialog;

/**
 * 提示弹窗：在当前页面上弹出 ToastCommonDialog（成功、失败图标或无图标），没有可用页面时退回系统 Toast。
 */
public class ToastUtil {

    private static ToastUtil instance;

    private Context mContext;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * Uses the activity on top of the stack, so view models without a context can show hints too.
     */
    public static ToastUtil getInstance() {
        return getInstance(null);
    }

    /**
     * The context only chooses where the hint appears; it is not kept past the next call.
     */
    public static synchronized ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil();
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * A plain hint with no icon.
     */
    public void showHintDialog(String msg) {
        show(msg, 0);
    }

    /**
     * success picks the success icon, otherwise the error icon.
     */
    public void showHintDialog(String msg, boolean success) {
        show(msg, success ? R.mipmap.ic_screen_success : R.mipmap.ic_screen_error);
    }

    private void show(final String msg, final int drawable) {
        final Context context = mContext;
        mContext = null;
        if (msg == null) {
            return;
        }
        Runnable show = () -> {
            Activity activity = findActivity(context);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ToastCommonDialog.Companion.getInstance(msg, drawable).show(activity.getFragmentManager(), "ToastCommonDialog");
                return;
            }
            Context appContext = context != null ? context.getApplicationContext() : MyApplication.getApplication();
            if (appContext != null) {
                Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mHandler.post(show);
        }
    }

    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return ScreenManager.getScreenManager().getTopActivity();
    }
}
