/*
 * Converts dp and sp sizes into pixels from the current display metrics, and reports the display's
 * width and height in pixels.
 */
package com.brironex.app.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp、sp 与 px 的换算及屏幕宽高。
 */
public class DensityUtils {

    /**
     * Rounded to the nearest pixel, e.g. 15dp at density 3 gives 45.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font size setting, e.g. 14sp at density 3 with
        // font scale 1.15 gives 48.3, plus 0.5 truncated to 48.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
