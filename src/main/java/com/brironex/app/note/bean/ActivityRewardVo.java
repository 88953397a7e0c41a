package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 活动奖励信息vo
 *
 */
public class ActivityRewardVo extends BaseBean {

    /**
     * 赠送会员天数
     */
    public int presentVipDay ;

    /**
     * 提示信息
     */
    public String message ;

}
