/*
 * Course summary record with text, lecturer, pricing and promotion data, read through public
 * fields and defining no methods; OrderVo holds one as classDetail. Flags such as isFree, hasLive
 * and externalFree are boxed Integers that stay null when unset. needExpress and isFlowClass are
 * primitives that read 0 and false instead. Prices are whole Integer values, while orderCount is a
 * BigDecimal.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.course.bean.PromotionActivityVo;

import java.math.BigDecimal;

/**
 * 我的课程-基础课程
 */
public class BaseClassVo extends BaseBean {
    public String listImage;
    /**
     * 课程描述
     */
    public String introduction;
    /**
     * 是否需要快递
     */
    public int needExpress;
    /**
     * 是否免费
     */
    public Integer isFree;
    /**
     * 标题
     */
    public String title;
    /**
     * 是否有直播
     */
    public Integer hasLive;
    /**
     * 老师名称
     */
    public String lecturerName;
    /**
     * 课程状态
     */
    public Integer status;
    /**
     * 课程订单量
     */
    public BigDecimal orderCount;
    /**
     * 课程编号
     */
    public String productCode;
    /**
     * 排序号
     */
    public Integer sortNumber;
    /**
     * 课程类型:TRAINING:训练营,SYSTEM:体系课,SPECIAL:专题课,COMMON:普通实物课;
     */
    public String courseType;
    /**
     * Plain string, stored next to lecturerName and lecturerIntro with no format check.
     */
    public String lecturerImage;
    /**
     * 老师简介
     */
    public String lecturerIntro;

    /**
     * Kept as text, separate from productCode, and not read by any method here.
     */
    public String externalProductId;

    /**
     * 课程详情跳转路径
     */
    public String classUrl;
    /**
     * 开课时间
     */
    public String startTime;

    /**
     * 线上商品类型 COURSE 课程 ARTICLE:文章 COLLECTION：专辑 AUDIO：音频
     */
    public String productType;
    /**
     * 会员价
     */
    public Integer memberPrice;

    /**
     * 售价
     */
    public Integer salesPrice;
    /**
     * 角标图片
     */
    public String cornerImageUrl;

    /**
     * 优惠价
     */
    public Integer promotionPrice;
    /**
     * 课程活动
     */
    public PromotionActivityVo promotionActivity;
    /**
     * 外部免费 1:免费
     */
    public Integer externalFree;
    /**
     * 是否是“流转系统课”
     * true：是
     * false：不是
     */
    public boolean isFlowClass;

    /**
     * 封面图
     */
    public String coverImage;
}
