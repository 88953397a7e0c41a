/*
 * Describes one reward step of an activity and derives display values from it. getType classifies
 * the reward, and getSubmitStr and getAddressVisibility both build on that result together with
 * addressId.
 */
package com.brironex.app.note.bean;

import android.view.View;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 活动奖励信息vo
 *
 */
public class ActivityTaskRewardVo extends BaseBean {

    /**
     * id
     */
    public Long id ;

    /**
     * 打卡计划id
     */
    public Long activityId ;

    /**
     * 活动编码
     */
    public String activityCode ;

    /**
     * 任务日
     */
    public int taskDay ;

    /**
     * 任务日描述
     */
    public String taskDayDesc ;

    /**
     * 1销售品2奖励类型
     */
    public String rewardType ;

    /**
     * 奖励标题
     */
    public String rewardTitle ;

    /**
     * 奖励值（销售品则存核心编码、其他情况存value_code）
     */
    public String rewardValue ;

    /**
     * 是否领取奖励：0：否，1：是
     */
    public int isRewardStatus ;

    /**
     * 奖励描述
     */
    public String rewardValueDesc ;

    /**
     * 奖励图片
     */
    public String rewardImage ;

    /**
     * 产品类型
     */
    public String productType ;


    /**
     * 产品名称
     */
    public String productName ;

    /**
     * 打卡完成天数
     */
    public int taskDayCount = 0  ;


    /**
     * 地址id
     */
    public Long addressId ;

    /**
     * 地址提示
     */
    public String addressTitle = "" ;

    /**
     * 地址提示
     */
    public String addressDesc = "" ;


    /**
     * 剩余的任务天数
     */
    public int getDiffDay(){
        // There is no clamping: taskDay 7 with taskDayCount 3 gives 4, but a count of 9 gives -2.
        // Because taskDayCount starts at 0, the result equals taskDay until the count is set.
        return taskDay - taskDayCount ;
    }


    /**
     * 获取类型
     * 0.其他
     * 1.会员
     * 2.实物礼品
     */
    public int getType(){
        // Both branches need the same rewardType and differ only in productType. Any other pair,
        // including a null field, falls through to 0, because equals is called on the literals.
        if ("1101001".equals(rewardType) && "1012013".equals(productType)){
            // 是实物
            return 2 ;
        }else if ("1101001".equals(rewardType) && "1012005".equals(productType)){
            // 是会员
            return 1 ;
        }
        return 0;
    }

    /**
     * 获取对应提交字符串
     */
    public String getSubmitStr(){
        // getType is computed again for each branch, and any type other than 1 or 2 gets an empty
        // label.
        if (getType() == 1){
            return "查看奖励";
        }else if (getType() == 2){
            return addressId != null ? "确认领取" : "填写详细地址";
        }
        return "";
    }


    /**
     * The address area is VISIBLE only for a type-2 reward whose addressId is set, and GONE
     * otherwise.
     */
    public int getAddressVisibility(){
        return getType() == 2 && addressId != null ? View.VISIBLE : View.GONE ;

    }




}
