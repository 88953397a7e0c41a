/*
 * Holds one product entry of a page module, as carried in HomeBean.relationList and bound by both
 * adapters. Most fields are boxed, so null marks a missing value. For example, VipKnowQuickAdapter
 * treats a null or 0 duration as having no time.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;

public class PageModuleRelationVo extends BaseBean {

    public Long id;

    public Long moduleId;

    public Long productId;

    public Long memberPrice;

    public Long promotionPrice;

    public Long salesPrice;

    public String listImage;

    public String productCode;

    public String productImage;

    public String productIntro;

    public String productName;

    public String productType;

    public Integer status;

    public String courseType;

    public Long courseItemId;

    public BigDecimal orderCount;

    public String extraInfo;

    public Integer isFree;

    public Integer sortNumber;

    public String lecturerName;

    public String courseTitle;

    public String courseImage;

    public String cornerImageUrl;

    public String postTime;

    /**
     * An empty filePath hides the play button and blocks playback in VipKnowQuickAdapter.
     */
    public String filePath;

    /**
     * This value is passed to DateUtil.secToTime for display.
     */
    public Integer duration;

    public Integer freeNum;

    public BigDecimal initPurchasedQuantity;// 虚拟已购买人数

    public Integer isBuy;

    public String pushTime;

    public Integer vipExclusive;//1是 0不是 VIP专属
}
