/*
 * Carries share content: title, description, icon, URL and an int needRecord flag.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ShareBean extends BaseBean {

    public String desc;
    public String icon;
    public String title;
    public String url;
    public int needRecord;// 是否 需要记录
}
