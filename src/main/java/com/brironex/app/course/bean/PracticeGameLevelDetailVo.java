/*
 * Describes one practice game level: product, index and title, unclaimed stars, receive and lock
 * flags, and task and reward lists. It also holds linked phase and live item ids, and the live
 * poster, status and start time as strings.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class PracticeGameLevelDetailVo extends BaseBean{
    /**
     * 所属的产品编码
     */
    public String productCode;
    /**
     * 所属产品分类
     */
    public String productType;
    /**
     * Boxed, so it can be null, while phaseId and courseItemId below are primitive long and read 0
     * when unset.
     */
    public Long levelId;
    /**
     * 关卡等级索引
     */
    public int levelIndex;
    /**
     * Boss层名称
     */
    public String levelTitle;
    /**
     * 未领取当前关卡星星数量
     */
    public int starCount;
    /**
     * 0-未领取 1-已领取
     */
    public int receivedFlag;
    /**
     * 关卡内任务列表
     */
    public List<PracticeGameLevelTaskVo> taskVoList;
    /**
     * 关卡是否锁定 0-解锁 1-锁定
     */
    public int isLock;
    /**
     * 关卡通关奖励信息
     */
    public List<PracticeGameLevelRewardVo> rewardVoList;
    /**
     * 关联阶段id
     */
    public long phaseId;
    /**
     * 关联直播间id
     */
    public long courseItemId;
    /**
     * 当前时间
     */
    public String currTime;
    /**
     * 直播海报
     */
    public String liveCoverImage;
    /**
     * 直播状态 0:未开播；1直播中;2回放
     */
    public String liveStatus;
    /**
     * 开课时间
     */
    public String liveStartTime;
}
