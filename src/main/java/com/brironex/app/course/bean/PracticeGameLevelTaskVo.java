/*
 * Describes one task in a practice game level: title and star reward, jump parameter, type code
 * and completion parameter as strings, and a done flag.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeGameLevelTaskVo extends BaseBean{
    public Long id;
    /**
     * 关联的关卡id
     */
    public Long levelId;
    /**
     * 任务标题介绍
     */
    public String taskTitle;
    /**
     * 任务完成奖励星星数
     */
    public int taskStarNum;
    /**
     * 任务参数，用于page页面跳转
     */
    public String taskParam;
    /**
     * 任务类型（1-点亮，2-延迟满足，3-穷途末路）
     */
    public String taskType;
    /**
     * 任务完成步骤参数（用于判断任务是否完成）
     */
    public String taskCompleteParam;
    /**
     * 是否完成（0-否 1-是）
     */
    public int isComplete;
}
