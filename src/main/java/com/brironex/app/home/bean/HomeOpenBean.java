/*
 * Carries an int type, a vip string, and raw fastjson data as one JSONObject and one JSONArray,
 * left unparsed.
 */
package com.brironex.app.home.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brironex.app.common.base.bean.BaseBean;

public class HomeOpenBean extends BaseBean {
    public int type;
    public JSONObject data;
    public JSONArray dataList;
    public String vip;
}
