package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 任务列表 dto
 *
 */
public class ActivityTaskDto extends BaseBean {

    /**
     * 任务集合
     */
    public List<ActivityTaskDetailsVo> activityTaskList;


    /**
     * 关卡文字
     */
    public String checkpointWord;

}
