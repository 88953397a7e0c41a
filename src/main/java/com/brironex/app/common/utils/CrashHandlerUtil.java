/*
 * Installs a process-wide handler for uncaught exceptions. On a crash it builds a text from the
 * app version, the device model, the Android release and the full stack trace. It logs that text
 * and posts it as an API_REQ_CRASH event under the "crashInfo" key. It then passes the crash on to
 * whichever handler was the default when init ran. The singleton lets init recognise itself and
 * skip a second install.
 */
package com.brironex.app.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局异常处理：未捕获的异常先作为异常上报事件发给 HomeService（与播放器异常同一通道），再交回系统默认处理。
 */
public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {

    private static CrashHandlerUtil instance;

    /**
     * The handler that was the default before init ran; null when none was set, in which case
     * nothing is chained after the report.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandlerUtil() {
    }

    public static synchronized CrashHandlerUtil getInstance() {
        if (instance == null) {
            instance = new CrashHandlerUtil();
        }
        return instance;
    }

    /**
     * Installs this handler once; the handler found at that moment still gets every crash after
     * the report.
     */
    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second init would store this object as its own previous handler,
        // and a crash would call it again without end.
        if (current == this) {
            return;
        }
        mDefaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            String crashInfo = "[" + CommonUtils.getInstance().getAppVersionName() + "][" + Build.MODEL + " Android " + Build.VERSION.RELEASE + "]"
                    + getStackTrace(ex);
            Trace.i("CrashHandlerUtil", crashInfo);
            Bundle bundle = new Bundle();
            bundle.putString("crashInfo", crashInfo);
            EventBusUtil.postApiEvent(EventCode.API_REQ_CRASH, bundle);
        } catch (Throwable t) {
            Trace.i("CrashHandlerUtil", "report failed: " + t.getMessage());
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private String getStackTrace(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        return writer.toString();
    }
}
