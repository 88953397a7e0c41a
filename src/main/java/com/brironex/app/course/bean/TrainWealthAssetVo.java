/*
 * Holds one asset line of a training wealth plan, linked by planId. Money amounts use BigDecimal
 * so decimal values stay exact, while times are kept as strings.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;

public class TrainWealthAssetVo extends BaseBean {

    public Long id;
    public Long planId;
    public String type;
    public String name;
    public BigDecimal amount;
    public String userCode;
    public BigDecimal changeAmount;
    public String allocationPurpose;
    public BigDecimal allocationAmount;
    public String planFinishTime;
    public String createTime;
    public String boughtProduct;


}
