package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 任务签到奖励vo
 *
 */
public class RewardVo extends BaseBean {


    /**
     * 1销售品2奖励类型
     */
    public String rewardType ;

    /**
     * 奖励值（销售品则存核心编码、其他情况存value_code）
     */
    public String rewardValue ;




}
