package com.brironex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏工具。
 */
public class StatusBarUtil {

    /**
     * Sets fitsSystemWindows on the activity's content root, so with false the layout draws under
     * a translucent status bar.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (root instanceof ViewGroup) {
            root.setFitsSystemWindows(fitSystemWindows);
            ((ViewGroup) root).setClipToPadding(true);
        }
    }

    /**
     * Height of the status bar in pixels from the framework dimension; 0 when unknown.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
