/*
 * Points-shop product record; promotionPrice holds its points cost. productName starts as an empty
 * string, while the other text fields start as null.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 积分-积分商城商品
 */

public class PointsShopProductVo extends BaseBean {
    /**
     * 商品名称
     */
    public String productName = "";
    /**
     * 积分数
     */
    public int promotionPrice;

    public String productCode;

    public String coverImage;

    public String listImage;

    public String subType;

    public Long id;

    public Integer isWeb;

    public Integer isApp;

    public String description;

    public String productDesc;

    public String productType;

    /**
     * Boxed and nullable, unlike the int promotionPrice.
     */
    public Integer salesPrice;

    public Integer isRelated;

    public Integer status;

    public String createTime;

    public String userCode;

    /**
     * 是否购买
     */
    public int isBuy;

    /**
     * Int, so a missing value reads 0, the same as an explicit zero.
     */
    public int stocks;

    public Integer sortNumber;
}
