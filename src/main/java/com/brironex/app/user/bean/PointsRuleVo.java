/*
 * Points rule definition with code, name, type, limit category, lock and show flags, completion
 * counts and an optional random range. Several flags are boxed Integers that stay null when unset.
 * completeCount, isCompleted and totalCount are ints that read 0 instead.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 积分-积分规则
 */

public class PointsRuleVo extends BaseBean {

    /**
     * 解锁时间
     */
    public String unlockTime;
    /**
     * 备注
     */
    public String remark;
    /**
     * 规则编码
     */
    public String ruleCode;
    /**
     * 规则名称
     */
    public String ruleName;
    /**
     * 规则类型
     */
    public String ruleType;
    /**
     * 限制类别  CUSTOM:自定义，MINUTE:分钟,DAILY:日次,WEEKLY:周次,MONTH:月次;YEAR:年次
     */
    public String limitType;
    /**
     * 解锁情况下是否显示  1:是，0 否
     */
    public Integer isShow;
    /**
     * 积分数
     */
    public Integer pointsValue;
    /**
     * 记录日期
     */
    public String recordDate;
    /**
     * 是否锁定
     */
    public Integer isLock;
    /**
     * 完成次数
     */
    public int completeCount;
    /**
     * 规则id
     */
    public Long id;

    /**
     * Boxed, so null when absent, unlike isCompleted just below.
     */
    public Integer status;
    /**
     * 是否完成
     */
    public int isCompleted;
    /**
     * 来源
     */
    public String source;
    /**
     * 总次数
     */
    public int totalCount;

    /**
     * A list of rule codes, separate from the single ruleCode field.
     */
    public List<String> ruleCodeList;

    /**
     * isRandomPoint, maximum and minimum are boxed and unset by default; nothing here enforces an
     * order between minimum and maximum.
     */
    public Integer isRandomPoint;

    public Integer maximum;

    public Integer minimum;

    public String customName;

    public String customImage;

    public String createTime;

    public String extraInfo;

    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean sourceFun;
}
