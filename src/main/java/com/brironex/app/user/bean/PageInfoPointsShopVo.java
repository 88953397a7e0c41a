package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 积分-积分商城商品列表
 */

public class PageInfoPointsShopVo extends BaseBean {

    /**总记录数*/
    public int shopProductCount;
    /**积分商城商品*/
    public List<PointsShopProductVo> shopProductList;
}
