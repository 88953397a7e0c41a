/*
 * Links a course category to one product. It carries the product's identity, name, corner image,
 * list image, pricing (sales, promotion and member discount), platform and status flags, and its
 * study and item counts, purchase state and sort values.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * desc : 课程分类关联课程vo
 */

public class CourseCategoryRelationVo extends BaseBean {
    /**
     * id and the category and product ids are Long and can be null; isFree, studyCount, itemCount
     * and isBuy are ints and default to 0.
     */
    public Long id;
    /**
     * 课程分类id
     */
    public Long courseCategoryId;

    /**
     * 商品编号
     */
    public String productCode;

    /**
     * 商品类型'
     */
    public String productType;

    /**
     * 商品ID'
     */
    public Long productId;


    /**
     * 商品名称'
     */
    public String productName;



    /**
     * 角标图片'
     */
    public String cornerImageUrl;

    /**
     * 市场价格'
     */
    public Integer salesPrice;

    /**
     * 优惠价'
     */
    public Integer promotionPrice;

    /**
     * The promotion activity behind promotionPrice; either one may be null independently.
     */
    public PromotionActivityVo promotionActivity;

    /**
     * 会员折扣
     */
    public Integer memberDiscount;

    /**
     *
     * 是否支持app（0否还是1是）'
     */
    public Integer isApp;

    /**
     * 是否支持Web（0否还是1是）'
     */
    public Integer isWeb;


    /**
     * 状态(1:有效;0:无效)'
     */
    public Integer status;

    /**
     *  列表图
     */
    public String relationListImage;

    /**
     * 是否免费(0付费; 1免费)'
     */
    public int isFree;


    /**
     * 排序'
     */
    public Integer sortNumber;


    /**
     * 简介'
     */
    public String introduction;


    /**
     * 课程总进行人数
     */
    public int studyCount;

    /**
     * 播放内容总数
     */
    public int itemCount;

    /**
     * 是否已购  1是 0否
     */
    public int isBuy;


    /**
     * 创建时间(c端排序)'
     */
    public String createTime;
}
