/*
 * Product record used by order results and orders. It holds codes, names, images, status, prices
 * and stock as boxed Integers, dates as java.util.Date, and a list of PromotionProductRuleVo
 * rules. Prices and stock stay null when absent rather than reading 0.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.Date;
import java.util.List;

/**
 * 商品信息
 */
public class ProductVo extends BaseBean {
    public Long id;
    public String productLine;
    /**
     * 一对一商品标识
     */
    public String groupCode;
    /**
     * Separate from groupCode; neither is derived from the other here.
     */
    public String code;
    public String name;
    public String type;
    public String subType;
    public String rateReturnTypeStr;
    public String rateReturn;
    public String courseType;
    /**
     * 分享图
     */
    public String imageUrl;
    /**
     * 列表图
     */
    public String listImage;
    /**
     * 描述
     */
    public String introduction;
    public Integer status;
    /**
     * salesPrice, memberPrice and promotionPrice are kept apart, and nothing here chooses which
     * one applies.
     */
    public Integer salesPrice;
    public String postTime;
    public String createBy;
    /**
     * createTime and updateTime are Date objects, while postTime is a String.
     */
    public Date createTime;
    public String updateBy;
    public Date updateTime;
    public Integer isDelete;
    public Integer memberPrice;
    public Integer promotionPrice;
    public Integer stocks;
    public Integer sortNumber;
    /**
     * 是否在列表显示
     */
    public Integer isShowList;
    /**
     * 是否免费  1：免费   0：收费
     */
    public Integer isFree;
    /**
     * 是否需要快递   1：需要  0:不需要
     */
    public Integer needExpress;
    /**
     * 是否是完本课程    0：非完本  1：完本
     */
    public int isCompleted;
    /**
     * 最大购买数
     */
    public Integer maxPurchasedQuantity;

    /**
     * 规则列表
     */
    public List<PromotionProductRuleVo> productRules;
}
