/*
 * Plain data holder for one app's name, icon, package name, version name and version code, in
 * public fields with no checks; it is Serializable through BaseBean.
 */
package com.brironex.app.common.base.bean;

import android.graphics.drawable.Drawable;

public class AppInfoBean extends BaseBean {
    /**
     * app的名称，如：微信
     */
    public String appName;
    /**
     * app的图标
     */
    public Drawable appIcon;
    /**
     * app的包名，如：com.tencent.mm
     */
    public String packageName;
    /**
     * app的版本名，如：7.0.4
     */
    public String versionName;
    /**
     * app的版本号，如：674
     */
    public int versionCode;
}
