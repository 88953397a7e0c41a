/*
 * Throttles clicks with one shared timestamp. Each method returns true when at least 3000 ms
 * (isFastClickLonger) or 500 ms (isFastClickShort) have passed since the last call to either
 * method. Each call records the current time, so rejected calls also restart the wait. The first
 * call returns true, since lastClickTime starts at 0.
 */
package com.brironex.app.common.utils;

public class FastClickUtils {
    private static final int MIN_CLICK_DELAY_TIME_SHORT = 500; // 最短的点击间隔时间(毫秒)
    private static long lastClickTime = 0; // 上次点击的时间
    private static final int MIN_CLICK_DELAY_TIME_LONG = 3000; // 最短的点击间隔时间(毫秒)

    public static boolean isFastClickLonger() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_LONG) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastClickShort() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_SHORT) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
