/*
 * Returns darkInt when CommonUtils reports dark mode, otherwise lightInt.
 */
package com.brironex.app.common.utils;

/**
 * 主题切换工具类
 */
public class DarkUtils {
    public static int isDarkMode(int lightInt, int darkInt) {
        if (CommonUtils.isDarkMode()) {
            return darkInt;
        }
        return lightInt;
    }
}
