/*
 * Study progress record for one product, holding ids, string timestamps and int flags for
 * jump-out, VIP status, media use and completion. It has no methods. studyMinutes is a String, so
 * it has to be parsed before any arithmetic.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * @Desc: 用户学习进度
 */

public class MyStudyRecordVo extends BaseBean {
    /**
     * Boxed Long that may be null, like parentProductId and progressId.
     */
    public Long id;
    /**
     * 父产品Id
     */
    public Long parentProductId;
    /**
     * 进度记录id
     */
    public Long progressId;
    /**
     * 1跳出
     */
    public int isJumpOut;
    /**
     * 平台
     */
    public String platform;
    /**
     * 学习 分钟
     */
    public String studyMinutes;
    /**
     * 类型
     */
    public String productType;
    /**
     * 是否是会员
     */
    public int isVip;
    /**
     * 时间格式
     */
    public String createTime;
    /**
     * 时间格式
     */
    public String updateTime;
    /**
     * 是否使用媒体
     */
    public int useMedia;
    /**
     * 是否vip体验
     */
    public int isVipExperience;
    /**
     * 用户Code
     */
    public String userCode;
    /**
     * 名称
     */
    public String productName;
    /**
     * productId is separate from parentProductId and from productCode below; no code here relates
     * them.
     */
    public Long productId;
    /**
     * 是否完成
     */
    public int isCompleted;
    /**
     * 商品code
     */
    public String productCode;
}
