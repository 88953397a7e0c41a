/*
 * Holds one user's investment summary as public fields: identity and channel details, amounts kept
 * as strings, audit fields and a delete flag, on top of BaseBean.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class UserInvestSummaryVo extends BaseBean {
    public Long id;
    public Long userId;
    public String mobile;
    public String channel;
    public String supplier;
    public String userCode;
    public String smallInvestAmt;
    public String bigInvestAmt;
    public String currentIncomeAmt;
    public String totalInvestAmt;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public Integer isDelete;
}
