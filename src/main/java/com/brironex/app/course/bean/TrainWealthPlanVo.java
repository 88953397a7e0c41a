/*
 * Holds a user's wealth plan answers and assets. The has* flags are boxed Integers that may be
 * null, the monthly expense is a BigDecimal, and assetList holds TrainWealthAssetVo rows.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class TrainWealthPlanVo extends BaseBean {

    public Integer hasInsurance;
    public Integer hasDebt;
    public Integer hasGoose;
    public Integer hasGoal;
    public BigDecimal monthlyExpense;
    public List<TrainWealthAssetVo> assetList;

    public String type;
    public int status;

}
