package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.Date;

/**
 * 权益变更记录响应实体
 *
 */
public class UserVipChangeListVo extends BaseBean {
    /**
     * 权益来源
     */
    public String sourceTypeDesc;
    /**
     * 权益变动时间
     */
    public Date createTime;
    /**
     * vip权益时间(天数)
     */
    public String vipDays;

}
