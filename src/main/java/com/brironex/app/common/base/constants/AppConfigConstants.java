/*
 * Base URLs for the API and for H5 pages, one for each environment (UAT, QA, gray, production),
 * plus string keys and file names for saved settings. Every URL ends without a trailing slash, so
 * any path appended to one must supply its own leading slash.
 */
package com.brironex.app.common.base.constants;

public class AppConfigConstants {

    public static final String UAT_BASE_URL = "https://i-uat.vendor.example";
    public static final String QA_BASE_URL = "https://i-qa.vendor.example";
    public static final String GRAY_BASE_URL = "https://i-gray.vendor.example";
    public static final String PROD_BASE_URL = "https://i.vendor.example";

    public static final String GRAY_JANE7_H5 = "https://m.vendor.example/grayscale-v2";//灰度
    public static final String QA_JANE7_H5 = "https://m-qa.vendor.example/v2"; //qa的h5地址
    public static final String UAT_JANE7_H5 = "https://m-uat.vendor.example/v2"; //uat的h5地址
    public static final String PROD_JANE7_H5 = "https://m.vendor.example/v2";


    /**
     * Key names whose values are set under the settings file named by SP_FILE_NAME_HOST; reader
     * and writer must use the same text.
     */
    public static final String IS_SET="is_set";
    public static final String SERVER_HOST="server_host";
    public static final String H5_HOST="h5_host";

    /**
     * 存放配置文件的名字
     */
    public static final String SP_FILE_NAME_HOST = "host_profile";

    /**
     * 获取通知权限：系统权限也
     */
    public static final String APP_SYSTEM_PERMISSION_NOTIFICATION = "app_system_permission_notification";
    /**
     * 获取通知权限：微信关注公众号引导登录
     */
    public static final String APP_WX_PERMISSION_NOTIFICATION = "app_wx_permission_notification";
}
