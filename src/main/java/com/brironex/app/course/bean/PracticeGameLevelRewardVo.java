package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeGameLevelRewardVo extends BaseBean {
    /**
     * rewardType and sourceType are Strings holding digits, so compare them as text. An isComplete
     * value of 3 and an isReceived value of 1 both mean the reward was received.
     */
    public Long id;
    /**
     * 关联的关卡ID
     */
    public Long levelId;
    /**
     * 关联的关卡索引
     */
    public int levelIndex;
    /**
     * 关联的关卡名称
     */
    public String levelTitle;
    /**
     * 关联的目标ID
     */
    public Long levelTaskId;
    /**
     * 领取完成星星数量
     */
    public int conditionStarNum;
    /**
     * 奖励图片
     */
    public String rewardImage;
    /**
     * 奖励标题
     */
    public String rewardTitle;
    /**
     * 奖励类型 0-优惠券（跳转链接）1-兑换码（客服替换状态）2-实体物料
     */
    public String rewardType;
    /**
     * 来源类型 0 网站后台录入 1 兑换码批量创建
     */
    public String sourceType;
    /**
     * 奖励ID,如果是优惠券，优惠券Table的Id或者兑换码模板Id,实体物料为file_url
     */
    public String rewardTableId;
    /**
     * 奖励链接（兑换码或者电子书链接）
     */
    public String bookUrl;
    /**
     * 是否通关 0-未完成 1-完成 2-已过期 3-已领取
     */
    public int isComplete;
    /**
     * 是否已领取 0-未领取 1-已领取
     */
    public int isReceived;
    /**
     * 领取时间
     */
    public String receivedTime;

    /**
     * 用户当前关卡星星数
     */
    public int userLevelStarNum;
}
