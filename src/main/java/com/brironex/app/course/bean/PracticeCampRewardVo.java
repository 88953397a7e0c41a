/*
 * Describes a camp reward step for one course item, with ids, step index, reward title and text,
 * and finished and received flags.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeCampRewardVo extends BaseBean {

    public String courseCode;
    public Long phaseId;
    public Long courseId;
    public Long courseItemId;
    public int stepIndex;
    public String itemCode;
    public String rewardTitle;
    public String rewardDesc;
    /**
     * 1:已完成
     */
    public int isFinish;
    /**
     * 1:已领取证书
     */
    public int isRewardReceive;

}
