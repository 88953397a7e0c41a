package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * price is a BigDecimal, while order and product prices are ints; createTime and updateTime are
 * Dates, expiredTime a string.
 */
public class PromotionInfoVo extends BaseBean {

    /**
     * 过期时间
     */
    public String expiredTime;
    /**
     * 是否删除 0：否，1：是
     */
    public Integer isDelete;
    /**
     * 券编号
     */
    public Long id;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 更新人
     */
    public String updateBy;
    /**
     * 名称
     */
    public String title;
    /**
     * 限制
     */
    public Integer limitNum;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 类型
     */
    public Integer type;
    /**
     * 价格
     */
    public BigDecimal price;
    /**
     * 更新时间
     */
    public Date updateTime;
    /**
     * 使用方式 （0：线上 1：线下 2：线上线下）
     */
    public Integer useMethod;
    /**
     * 创建人
     */
    public String createBy;
}
