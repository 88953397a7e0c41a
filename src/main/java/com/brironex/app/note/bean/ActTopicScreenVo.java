package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 图文内容发布页面-活动话题筛选vo
 *
 */
public class ActTopicScreenVo extends BaseBean {

    /**
     * 活动id
     */
    public Long activityId ;

    /**
     * 活动话题
     */
    public String taskTopic ;

    /***
     * 是否选中
     */
    public boolean isSelected = false ;

}
