package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * 活动详情 vo
 *
 */
public class ActivityDetailsVo extends BaseBean {

    /**
     * id
     */
    public Long id ;

    /**
     * 活动编码
     */
    public String activityCode ;

    /**
     * 活动名称
     */
    public String productName ;

    /**
     * 活动图片
     */
    public String imageUrl ;

    /**
     * 活动列表图片
     */
    public String listImage ;

    /**
     * 活动短名称
     */
    public String shortName ;

    /**
     * 状态
     */
    public String status ;

    /**
     * 需要任务天数
     */
    public int needTaskDay ;

    /**
     * 活动开始时间
     */
    public String activityStartTime ;

    /**
     * 活动结束时间
     */
    public String activityEndTime ;

    /**
     * 报名开始时间
     */
    public String applyStartTime ;

    /**
     * 报名结束时间
     */
    public String applyEndTime ;

    /**
     * 报名时间
     */
    public String applyTime ;

    /**
     * 是否是会员限制 0：否， 1：是
     */
    public int isVipLimit ;

    /**
     * 是否是天数限制 0：否， 1：是
     */
    public int isDaysLimit ;

    /**
     * 是否是产品限制 0：否， 1：是
     */
    public int isProductLimit ;

    /**
     * 限制条件文字
     */
    public String limitConditionText ;

    /**
     * 限制条件url
     */
    public String limitConditionUrl ;

    /**
     * 广告资料
     */
    public String adInfo ;

    /**
     * 关联产品
     */
    public String relatedProductName ;

    /**
     * 关联产品编码
     */
    public String relatedProductCode ;

    /**
     * 备注
     */
    public String remark ;

    /**
     * 活动策略集合
     */
    public List<ActivityTaskRewardVo> activityRewardList;

    /**
     * 单价（原价） -- 活动页面的Vo也用了这里
     */
    public int salesPrice ;

    /**
     * 是否经免费课程：0否；1：是
     */
    public int isFree ;

    /**
     * 报名成功后的信息
     */
    public String activityWishes ;

    /**
     * 分享邀请的链接
     */
    public String activityInviteLink;

    /**
     * 天数类型；1:全部天数， 2：自定义
     * （对应：isDaysLimit 限定条件，0否 1是）
     */
    public int daysType ;

    /**
     * 天数
     */
    public int daysNum ;

    /**
     * 已打卡天数
     */
    public int taskDayCount;


    /**
     * 当日任务进度
     * 完成：”1/1”,
     * 未完成：”0/1”,
     * 四舍五入，保留2位小数
     */
    public String taskDayPer;


    /**
     * 待办状态;
     * 返回0时候，表明是未报名或者是浏览状态
     * 返回1时候，表明是活动进行中，今日未完成
     * 返回2时候，表明是已完成，去购买
     * 返回3时候，表明是用户【中途退出】或者【设为不感兴趣】
     */
    public int applyStatus;

    /**
     * 时间状态;
     * 返回0时候，表明是未报名或者是浏览状态
     * 返回1时候，表明是活动未开始
     * 返回2时候，表明是活动进行中
     * 返回3时候，表明是活动已结束
     */
    public int timeStatus;

    /**
     * 任务列表
     */
    public List<ActivityTaskDto> taskDtoList;

    /**
     * 是否展示分享邀请码：1 可展示的； 0 不可展示的；
     */
    public int isCanInvite;

    /**
     * 首页落地页集合
     */
    public List<LandPageList> landingPageList;

    /**
     * 是否报名：0：否，1：是
     */
    public int isApply;

    /**
     * 报名总人数
     */
    public int applyCount;

    /**
     * 分享标题
     */
    public String shareTitle;

    /**
     * 分享描述
     */
    public String shareDesc;

    /**
     * 分享图片
     */
    public String shareImage;

    /**
     * 分享链接
     */
    public String shareUrl;

    /**
     * 任务类型： 1：普通，2：图文，3：图文+报名
     */
    public int taskType;

    /**
     * All fields start at Java defaults: references are null and ints are 0. The 0/1 flag fields
     * (isVipLimit, isApply, isFree and the like) use 0 for 否, so a new instance reads as
     * unrestricted, not applied and not free. Its lists (activityRewardList, taskDtoList,
     * landingPageList) stay null until they are assigned.
     */
    public ActivityDetailsVo(){}

    /**
     * One entry of landingPageList. It is static, so it can be built without an enclosing
     * ActivityDetailsVo. isShowInfo and isShowSuccess are 0/1 ints and default to 0 (hidden). The
     * colour, text and link strings default to null when not set.
     */
    public static class LandPageList extends BaseBean {

        /**
         * id
         */
        public Long id ;

        /**
         * 打卡计划id
         */
        public Long activityId ;

        /**
         * 模块类型：1：顶部，2：工作日签到，3：打卡墙，4：底部玩法
         */
        public int moduleType ;

        /**
         * 图片链接
         */
        public String imageUrl ;

        /**
         * 底部信息背景颜色
         */
        public String infoBackgroundColor ;

        /**
         * 是否显示底部信息：0：否，1：是
         */
        public int isShowInfo ;

        /**
         * 底部文字颜色
         */
        public String fontColor ;

        /**
         * 底部文字
         */
        public String buttonText ;

        /**
         * 底部链接
         */
        public String buttonLink ;

        /**
         * 是否显示成功桌面：0：否，1：是
         */
        public int isShowSuccess ;
    }


}
