/*
 * Holds everything a course or product page shows: identity and codes, prices and promotion data,
 * lecturer details, purchase and subscription flags, progress, ad slots, rewards, questionnaire
 * and study-group settings, share texts and gift fields. It has no logic; every field is public
 * and set from outside. Flags and counts are primitive ints that read 0 when unset, while object
 * fields such as promotionActivity, courseProgress and courseReward stay null unless filled.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Prices are boxed Integer (salesPrice, promotionPrice, memberPrice, memberDiscount) and may be
 * null, so check them before unboxing; the two purchase-quantity fields use BigDecimal.
 */
public class CourseVo extends BaseBean {
    /**
     * 课程id
     */
    public Long id;
    /**
     * 课程code
     */
    public String productCode;
    /**
     * 排序字段
     */
    public int sortNumber;
    /**
     * 学习次数
     */
    public int readCount;
    /**
     * 试听次数
     */
    public int listenCount;
    /**
     * 是否推荐
     */
    public int isRecommend;
    //课程关联的推荐课程
    public List<KeywordReturn> keywordReturns;
    /**
     *
     * 购买赠课virtualMoney外显数值
     */
    public int presentNum;
    /**
     * 课程标题
     */
    public String title;
    /**
     * 简介
     */
    public String introduction;
    /**
     * 课程封面
     */
    public String coverImage;
    /**
     * 是否是vip免费
     */
    public int vipExclusive;
    /**
     * 是否已经领取可以免费听多长时间证书
     */
    public int isReceived;
    /**
     * 详情列头图
     */
    public String listImage;
    /**
     * 原价
     */
    public Integer salesPrice;

    /**
     * Share image, title and description come as a set of plain strings with no defaults.
     */
    public String shareImage;
    public String shareTitle;
    public String shareDesc;
    /**
     * 促销价
     */
    public Integer promotionPrice;
    /**
     * 价保购买数量
     */
    public BigDecimal initPurchasedQuantity;
    /**
     * 开放状态
     */
    public int status;
    /**
     * 课程类型
     */
    public int courseType;
    /**
     * 讲师名称
     */
    public String lecturerName;
    /**
     * 讲师信息
     */
    public String lecturerIntro;
    /**
     * 讲师头像
     */
    public String headImage;
    /**
     * 讲师头像
     */
    public String lecturerImage;
    /**
     * 是否购买 0:未购买 1：已购买
     */
    public int isBuy;
    /**
     * 是否订阅
     */
    public int isSubscribe;
    /**
     * 所属产品
     */
    public String productLine;

    /**
     * 开课时间
     */
    public String startTime;
    /**
     * 结课时间
     */
    public String endTime;
    /**
     * 免费时间段开始
     */
    public String freeStartTime;
    /**
     * 免费时间段结束
     */
    public String freeEndTime;
    /**
     * 补充说明备注
     */
    public String nonVipDescription;
    /**
     * 角标
     */
    public String cornerImageUrl;
    /**
     * 微信賬號
     */
    public String qrCodeUrl;
    /**
     * 后台备注
     */
    public String remark;
    /**
     * 营销活動信息
     */
    public PromotionActivityVo promotionActivity;
    /**
     * 营销活動信息
     */
    public String activityCode;
    /**
     * 课程进度
     */
    public CourseProgressVo courseProgress;
    /**
     * 上次学习到的小节
     */
    public CourseItemVo courseItem;
    /**
     * 类别列表
     */
    public List<ProductCategoryVo> categoryList;

    //视频播放留言插入图片url
    public String adImage;
    //视频播放留言插入跳转链接
    public String adUrl;
    /**
     * 内容类型，值参考枚举的VIPTypeEnum
     */
    public String adType;
    /**
     * 广告状态，1-上架，2-下架
     */
    public int adStatus;
    //视频播放留言插入图片url
    public String adImageNext;
    //视频播放留言插入跳转链接
    public String adUrlNext;

    /**
     * 是否能领取奖励
     */
    public int isAllFinish;
    /**
     * 奖励领取状态 1-可领取 3-已领取
     */
    public int rewardReceiveStatus;

    /**
     * Reward details for the course; rewardType on the next line is a separate int that reads 0
     * when unset.
     */
    public TrainStudyRewardVo courseReward;
    public int rewardType;

    /**
     * 是否首次购买
     */
    public boolean firstPurchase;
    /**
     * 是否是主动搜索获取的结果
     */
    public boolean realSearch;

    /**
     * 头部样式配置
     */
    public String navInfo;
    /**
     * 小程序码
     */
    public String miniQrcode;
    /**
     * 服务图片
     */
    public String serviceQrCodeImageUrl;
    /**
     * 会员折扣
     */
    public Integer memberDiscount;
    /**
     * 会员价
     */
    public Integer memberPrice;

    /**
     * feature and productName are plain strings; productName sits beside title, and neither is
     * filled from the other.
     */
    public String feature;
    public String productName;

    /**
     * 报名人数
     */
    public int reservationCount;
    /**
     * 课程开始时间
     */
    public String courseStartTime;
    /**
     * 完成提问数量
     */
    public int finishedQuestions;
    /**
     * 总提问数量
     */
    public int totalQuestions;
    /**
     * 是否展示课程列表
     */
    public int isShowList;
    /**
     * 用户code
     */
    public String userCode;
    /**
     * 收到好友助力人数
     */
    public int friendHelpTotal;
    /**
     * Outside link kept as a raw string; nothing here validates it.
     */
    public String externalLink;
    /**
     * 问卷调查链接
     */
    public String questionnaireLink;
    /**
     * 问卷调查图片
     */
    public String questionnaireImage;
    /**
     * 是否填报问卷
     */
    public int hasQuestionnaire;
    /**
     * 已点评作业数量
     */
    public int homeworkCount;
    /**
     * 训练营增加班班
     */
    public int isAddBanBan;
    /**
     * 是否展示查看点评按钮
     */
    public int hasView;
    /**
     * 共学群配置项目编号
     */
    public Long phaseId;
    /**
     * Name paired with phaseId above; the two are set independently.
     */
    public String phaseName;
    /**
     * 服务微信账号
     */
    public String qrCodeWxAccount;
    /**
     * Group name, followed by the donor's head image, nickname and user code, which together
     * describe the donor.
     */
    public String productGroupName;
    public String donorHeadImage;
    public String donorNickName;
    public String donorUserCode;
    /**
     * 特邀嘉宾
     **/
    public String targetAnchor;
    /**
     * 特邀嘉宾直播时间
     **/
    public String recommendTime;
    /**
     * 送限制次数
     **/
    public int presentedCount;
    /**
     * 报名提醒点击状态
     */
    public int reservationStatus;
    /**
     * 跳转链接
     */
    public String targetUrl;
    /**
     * 目标id
     */
    public String targetCode;
    /**
     * 领取金额
     **/
    public int receiveFreeCount;
    /**
     * 一元训练营发券金额设置
     */
    public int freeNum;
    /**
     * 有资格领取
     */
    public int canPresent;

    /**
     * Notice title and link form a pair; comment is a separate free-text field.
     */
    public String noticeTitle;
    public String noticeLink;
    public String comment;
    /**
     * 课程id
     */
    public Long courseItemId;

    /**
     * Product introduction, separate from the introduction field above.
     */
    public String productIntro;

    /**
     * 一元轻知识课新增字段
     */
    public int certType;

    /**
     * Number of items; int, so 0 when absent.
     */
    public int itemCount;
    /**
     * 特殊成组课程code
     */
    public String specificCourse;
    /**
     * productType and groupCode are strings, unlike the int courseType above.
     */
    public String productType;
    public String groupCode;
    /**
     * 促销信息
     */
    public String promotionRuleTitles;
    /**
     *价保需要购买的最小数量
     */
    public BigDecimal orderCount;

    /**
     * The fields from here on repeat earlier ideas under other names: courseTitle beside title,
     * courseCode beside productCode, productImage beside coverImage. Each is its own field, so
     * setting one leaves the other untouched.
     */
    public int canListen;
    public String contactImage;
    public String courseCode;
    public String courseImage;
    public String courseTitle;
    public String description;
    public int isFree;
    public String nickName;
    /**
     * postTime is a plain string; no date parsing happens in this bean.
     */
    public String postTime;
    public int postType;
    public String productImage;
    public int recruitStatus;
    public int shareTitleType;
    /**
     * Visit count, separate from readCount and listenCount above.
     */
    public int visitCount;

}
