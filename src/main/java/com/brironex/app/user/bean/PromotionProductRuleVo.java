package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * unitType keeps its 0/1/2 codes as a String, while autoIncreasing keeps 0/1 as an Integer, so
 * compare each in its own type.
 */
public class PromotionProductRuleVo extends BaseBean {
    /**
     * 更新人
     */
    public String updateBy;
    /**
     * 商品id
     */
    public Long productId;
    /**
     * 创建人
     */
    public String createBy;
    /**
     * 活动结束时间
     */
    public String endTime;
    /**
     * 是否自动递增, 默认为false0:false, 1:true
     */
    public Integer autoIncreasing;
    /**
     * 原价的单位0件 1元 2折
     */
    public String unitType;
    /**
     * 减免多少钱递增的 优惠，对应原价的unitType单位
     */
    public Integer deductedAmount;
    /**
     * 规则标题
     */
    public String ruleTitle;
    /**
     * 编号
     */
    public Long id;
    /**
     * 活动开始时间
     */
    public String beginTime;
    /**
     * 满足金额
     */
    public Integer needAmount;
    /**
     * 是否删除
     */
    public Integer isDelete;
    /**
     * 满足件数
     */
    public Integer needQuantity;

}
