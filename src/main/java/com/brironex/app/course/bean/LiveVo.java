/*
 * Describes a live session: lecturer, title and intro, live and on-demand addresses, start and end
 * times, prices, and purchase and apply flags. It also holds external link settings, promotion
 * data and a linked course item. liveStatus is a string code rather than an int. There is no
 * logic; all fields are public.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;

public class LiveVo extends BaseBean {
    /**
     * id
     */
    public Long id;
    /**
     * 讲师Id
     */
    public Integer lecturerId;
    /**
     * 讲师名称
     */
    public String lecturerName;
    /**
     * 讲师头像
     */
    public String lecturerImage;
    /**
     * 直播标题
     */
    public String liveTitle;
    /**
     * 简介
     */
    public String introduction;
    /**
     * 讲师简介
     */
    public String lecturerIntro;

    /**
     * 0:未开播；1直播中;2回放
     */
    public String liveStatus;
    /**
     * 直播地址
     */
    public String liveUrl;
    /**
     * 点播地址
     */
    public String onDemandUrl;


    /**
     * 活动code
     */
    public String liveCode;

    /**
     * 课程开始时间
     */
    public String startTime;
    /**
     * 课程结束时间
     */
    public String endTime;
    /**
     * 课程是否显示
     */
    public Integer status;

    /**
     * salesPrice is int and reads 0 when unset, while promotionPrice and memberPrice are Integer
     * and may be null.
     */
    public int salesPrice;
    public Integer promotionPrice;
    public Integer memberPrice;

    /**
     * 是否购买 0:未购买 1：已购买
     */
    public int isBuy;
    /**
     * Apply flag; applyCount further down holds the count.
     */
    public int isApply;

    /**
     * 图片
     */
    public String coverImage;
    /**
     * 描述
     */
    public String description;

    /**
     * 外链
     **/
    public String externalLink;
    /**
     * 是否是外链跳转的活动
     * **/
    public int externalFree;
    public int applyCount;
    /**
     * Linked course item; null unless set.
     */
    public CourseItemVo courseItem;
    public String userCode;

    /**
     * 创建时间
     */
    public String postTime;
    /**
     * 推荐
     */
    public String relationListImage;


    /**
     * 产品主键
     */
    public String externalProductId;
    /**
     * 补充说明备注
     */
    public String nonVipDescription;
    /**
     * 角标
     */
    public String cornerImageUrl;
    /**
     * 备注
     */
    public String remark;
    /**
     * 营销活動信息
     */
    public PromotionActivityVo promotionActivity;
    /**
     * 是否首次购买
     */
    public boolean firstPurchase;

    public int isFree;
    /**
     * subType is a string code, unlike the int isFree before it.
     */
    public String subType;
    //直播拉流地址
    public String pushUrl;
    /**
     * 推荐时间
     **/
    public String recommendTime;
    public int isRecommend;
    public int isShowList;
    /**
     * 是否会员专属
     **/
    public int vipExclusive;
    /**
     * orderCount and initPurchasedQuantity use BigDecimal, while visitCount, duration and
     * sortNumber are plain ints.
     */
    public BigDecimal orderCount;
    public String promotionRuleTitles;
    public BigDecimal initPurchasedQuantity;
    public int visitCount;
    public int duration;
    public String productName;
    public int sortNumber;
}
