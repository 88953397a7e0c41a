package com.brironex.app.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brironex.app.common.base.constants.PayResultCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：支付页面注册 PayResultCallBack，PayUtil 拿到支付结果后在主线程通知所有已注册的页面。
 */
public class PayCallBackUtil {

    private static PayCallBackUtil instance;

    private final List<PayResultCallBack> mCallBacks = new ArrayList<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PayCallBackUtil() {
    }

    public static synchronized PayCallBackUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PayCallBackUtil();
        }
        return instance;
    }

    /**
     * A callback added twice is notified once.
     */
    public synchronized void addPayCallBack(PayResultCallBack callBack) {
        if (callBack != null && !mCallBacks.contains(callBack)) {
            mCallBacks.add(callBack);
        }
    }

    public synchronized void removePayCallBack(PayResultCallBack callBack) {
        mCallBacks.remove(callBack);
    }

    public void onPaySuccess() {
        dispatch(PayResultCallBack::onPaySucess);
    }

    public void onPayFail() {
        dispatch(PayResultCallBack::onPayFail);
    }

    public void onPayCancel() {
        dispatch(PayResultCallBack::onPayCancel);
    }

    private void dispatch(final Notifier notifier) {
        final List<PayResultCallBack> callBacks;
        synchronized (this) {
            callBacks = new ArrayList<>(mCallBacks);
        }
        mHandler.post(() -> {
            for (PayResultCallBack callBack : callBacks) {
                notifier.notify(callBack);
            }
        });
    }

    private interface Notifier {
        void notify(PayResultCallBack callBack);
    }
}
