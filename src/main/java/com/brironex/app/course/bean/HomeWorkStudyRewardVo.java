/*
 * Carries a homework study reward for a user and course item: reward title and text, express
 * delivery details and the address. Three lists hold prize products, images and virtual coupons;
 * they start as empty ArrayLists, so they are non-null unless replaced.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.AddressVo;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkStudyRewardVo extends BaseBean {

    /**
     * 用户code
     */
    public String userCode;
    public Long phaseId;
    /**
     * 不是管理员则默认领取奖励
     */
    public int otherConfig;
    /**
     * 是否快递
     */
    public int isExpress;
    /**
     * 课程id
     */
    public Long courseId;
    /**
     * 课程小节id
     */
    public Long courseItemId;
    /**
     * 课程小节标题
     */
    public String courseItemTitle;
    /**
     * 课程小节图片
     */
    public String listImage;
    /**
     * 奖励名称
     */
    public String rewardTitle;
    /**
     * 奖品描述
     */
    public String rewardDesc;

    /**
     * 快递公司code
     */
    public String expressCompanyCode;
    /**
     * Courier name alongside the code above.
     */
    public String expressCompanyName;
    /**
     * 快递公司单号
     */
    public String expressNo;
    /**
     * 快递时间
     */
    public String expressTime;

    /**
     * Id of the delivery address; the full address sits in addressVo below and is set separately.
     */
    public Long addressId;
    /**
     * 地址信息
     */
    public AddressVo addressVo;
    /**
     * 奖品信息
     */
    public List<ConfigProductRewardVo> expressProductList = new ArrayList<>();
    /**
     * 图片信息
     */
    public List<FileVo> fileList = new ArrayList<>();
    /**
     * 虚拟卡券
     */
    public List<TrainStudyRewardVo> rewardList = new ArrayList<>();

    public String itemCode;
}
