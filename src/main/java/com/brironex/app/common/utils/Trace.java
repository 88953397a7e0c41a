package com.brironex.app.common.utils;

import android.util.Log;

/**
 * 日志工具：所有调试日志都走 Log.i，tag 为空时使用默认 tag。
 */
public class Trace {

    private static final String TAG = "Trace";

    public static void i(String msg) {
        i(TAG, msg);
    }

    /**
     * A null tag or message is logged as "null" instead of throwing.
     */
    public static void i(String tag, String msg) {
        Log.i(tag == null || tag.trim().isEmpty() ? TAG : tag, String.valueOf(msg));
    }
}
