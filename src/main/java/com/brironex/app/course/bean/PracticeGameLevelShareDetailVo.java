/*
 * Data for a practice level share poster: study minutes, level count, rank and total, three float
 * rates, the level id and the poster URL.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeGameLevelShareDetailVo extends BaseBean {
    //学习时长
    public String studyMinutes;
    //学习关卡数量
    public int levelCount;
    //超过该训练营其他同学%
    public int rankNum;
    //同一训练营总人数
    public int rankTotal;
    //学习完成率
    public float completeness;
    //学习率
    public float learningRate;
    //学习质量
    public float learningQuality;
    //关卡id
    public Long levelId;
    //海报地址
    public String shareUrl;
    public String userCode;
}
