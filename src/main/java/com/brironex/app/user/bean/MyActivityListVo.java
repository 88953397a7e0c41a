/*
 * Wraps a list of activity entries together with a separate count, and nothing here keeps
 * activityCount equal to activityList.size().
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 福利社-我的-我的活动列表对象
 */
public class MyActivityListVo extends BaseBean {
    public int activityCount;
    public List<ActivityItemVo> activityList;
}
