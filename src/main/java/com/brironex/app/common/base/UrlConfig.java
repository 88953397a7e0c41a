/*
 * Holds the server and H5 hosts, app identity values and SDK ids as mutable statics with built-in
 * defaults. `setHost` is called from `MyApplication.onCreate` after the singleton is stored. In
 * set-IP mode, it replaces both hosts with values saved in the `host_profile` preferences, falling
 * back to the `BuildConfig` hosts. Classes that copied a host before this call keep the old value.
 */
package com.brironex.app.common.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.brironex.app.BuildConfig;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.Trace;

public final class UrlConfig {
    public static String BASE_URL = "https://i.app.example";//服务器host
    public static String JANE7_H5 = "https://m.app.example/v2"; // H5地址
    public static Boolean IS_PROD = true;
    public static String PACKAGE_NAME = "com.brironex.prod.app";//应用包名
    public static String APP_VERSION = "1.21.9";//版本号
    public static int APP_VERSION_CODE = 12109;//版本号code
    public static String APP_ID = "YOUR_WX_APP_ID";//微信appid
    public static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static String WX_ENTERPRISE_ID = "YOUR_WX_ENTERPRISE_ID";      //企业另Id
    public static String WX_ENTERPRISE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID?enc_scene=YOUR_ENC_SCENE"; //企业另Url

    public static void setHost() {
        if (CommonUtils.isSetIpMode()) {
            SharedPreferences preferences = MyApplication.getApplication().getApplicationContext().getSharedPreferences("host_profile", Context.MODE_PRIVATE);
            // A missing `server_host` key yields `BuildConfig.BASE_URL`, not the field default
            // above.
            BASE_URL = preferences.getString("server_host", BuildConfig.BASE_URL);
            JANE7_H5 = preferences.getString("h5_host", BuildConfig.JANE7_H5);
            Trace.i("设置服务器Host", UrlConfig.BASE_URL);
        }
    }
}
