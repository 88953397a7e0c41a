/*
 * Result of receiving a homework reward: its title, description, phase id and course item id.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class HomeworkRewardReceiveResultVo extends BaseBean {

    public String rewardTitle;
    public String rewardDesc;
    public Long phaseId;
    public Long courseItemId;
}
