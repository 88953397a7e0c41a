/*
 * Describes a sellable goods item with names, images, prices, promotion data, stock, share texts,
 * purchase flags, bundled present products and audit fields. It is a plain bean with no logic.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.ProductVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * int fields such as memberPrice, salesPrice and isBuy read 0 when unset. Integer fields such as
 * status, stocks, promotionPrice and isRecommend can be null, so check them before unboxing.
 */
public class GoodsVo extends BaseBean {
    /**
     * id
     */
    public Long id;
    /**
     * 商品名称
     */
    public String name;
    /**
     * 封面图片
     */
    public String coverImage;
    public int searchWeight;
    /**
     * 描述
     */
    public String description;
    /**
     * 列表图片
     */
    public String listImage;

    /**
     * 会员折扣
     */
    public Integer memberDiscount;

    /**
     * 会员价
     */
    public int memberPrice;

    /**
     * 营销活動信息
     */
    public String activityCode;
    public String activityCodeName;

    public String goodsCode;
    /**
     * 促销价
     */
    public Integer promotionPrice;
    public int isFree;

    /**
     * 状态 1-未上架 2-已上架
     */
    public Integer status;

    /**
     * 库存
     */
    public Integer stocks;

    public String shareImage;
    public String shareTitle;
    public String shareDesc;
    /**
     * 是否推荐 0-否 1-是
     */
    public Integer isRecommend;
    /**
     * 是否购买 0:未购买 1：已购买
     */
    public int isBuy;
    /**
     * 原价
     */
    public int salesPrice;

    public String introduction;

    /**
     * 是否是主动搜索获取的结果
     */
    public boolean realSearch;

    public String type;

    public BigDecimal orderCount;

    /**
     * Products bundled as presents, typed as ProductVo from the user package; null unless filled.
     */
    public List<ProductVo> presents;

    public BigDecimal initPurchasedQuantity;
    /**
     * Integer cap kept beside the BigDecimal initPurchasedQuantity above; nothing here checks one
     * against the other.
     */
    public int maxPurchasedQuantity;

    public Integer sortNumber;
    /**
     * 角标
     */
    public String cornerImageUrl;
    /**
     * 服务图片
     */
    public String serviceQrCodeImageUrl;

    public String comment;

    public Integer isShowList;
    public String recommendTime;
    public String feature;
    public String subType;
    public Integer visitCount;
    /**
     * Audit times and authors are raw strings; no parsing or ordering happens here.
     */
    public String updateTime;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String postTime;
    public PromotionActivityVo promotionActivity;
    public String promotionRuleTitles;


}
