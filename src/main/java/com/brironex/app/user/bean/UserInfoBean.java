/*
 * User profile record with identity, contact, verification, subscription, VIP and social fields,
 * read through public fields with no methods. Flags mix primitive ints, which read 0 when absent,
 * with boxed Integers and Longs, which read null. Code that unboxes fields such as isRealName,
 * isPush or isMember must therefore handle null first. Dates and times are kept as strings and are
 * not parsed here.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * Desc: 用户信息
 */
public class UserInfoBean extends BaseBean {
    // 用户id
    public Long userId;
    // 用户code号
    public String userCode;
    // 用户昵称
    public String nickName;
    // 手机号
    public String mobile;
    // 性别
    public int sex;
    // 性别描述
    public String sexDesc;
    // 生日
    public String birthdate;
    // 学员真实姓名
    public String name;
    // 身份证号
    public String idNumber;
    // 是否实名
    public Integer isRealName;
    // 所在省
    public String province;
    // 所在市
    public String city;
    // 所在国家
    public String country;
    // 头像图片路径
    public String headImage;
    // 个性签名
    public String briefIntroduction;
    // 手势密码
    public String gesturePsw;
    // 创建时间
    public String createTime;
    // 注册时间
    public String registerTime;
    // 奖学金
    public int scholarship;
    // 积分
    public int points;
    // 优惠券数量
    public int couponCount;
    // 是否vip用户
    public int isVip;
    // 是否vip试用用户
    public int isVipExperience;
    // 是否为推送消息
    public Integer isPush;
    // 是否可以解绑手机
    public int isCanUnbindMobile;
    // vip过期时间
    public String vipEndTime;
    // 用户登入备注
    public String remark;

    // 微信订阅时间
    public String subscribeTime;
    /**
     * 用户类型
     */
    public String userType;
    /**
     * unionid and the openid fields that follow are independent strings; none is derived from
     * another here.
     */
    public String unionid;
    public String wxPublicAccount;
    public String wealthOpenid;
    public String insuranceOpenid;
    public String insuranceMiniOpenid;
    public String trainingOpenid;
    /**
     * jbghOpenid, jbghSubscribeTime and the boxed jbghOrderNum form their own group; the order
     * number is null when absent.
     */
    public String jbghOpenid;
    public String jbghSubscribeTime;
    public Integer jbghOrderNum;
    /**
     * Plain strings, like the other subscribe times, and not parsed here.
     */
    public String xlySubscribeTime;
    public String lbzSubscribeTime;

    // 用户类型
    public String userTypeStr;

    // 年龄段
    public String ageScopeDesc;
    // 年龄段
    public String ageScope;
    // 投资年限
    public String investments;
    // 工作状态
    public String occupation;
    // 投资理财进度
    public String financialStepDesc;
    // 目前家庭情况
    public String familyInfo;

    // 家庭情况描述
    public String familyInfoDesc;
    // 是否购买过商品
    public Integer isBuyGoods;
    // 状态
    public Integer status;

    /**
     * Boxed, so an absent isMember is null, while absent int VIP flags such as isVip read 0.
     */
    public Integer isMember;

    public String ethnicity;

    /**
     * wxSubscribeCount is boxed and wxSubscribeStr is text, and nothing here keeps the two in
     * step.
     */
    public Integer wxSubscribeCount;

    public String wxSubscribeStr;

    /**
     * 意健险数量
     */
    public Integer insuranceCount;
    /**
     * 意健险保费
     */
    public Long insuranceAmount;
    /**
     * 有效起始日期
     */
    public String cardPeriodFrom;
    /**
     * 有效截止日期
     */
    public String cardPeriodTo;
    /**
     * 验证码
     */
    public String verifyCode;
    /**
     * A string separate from businessRegTime and businessRegTimeStr.
     */
    public String businessTime;
    /**
     * 颁发机构
     */
    public String issuingOrganization;
    /**
     * 开始时间
     */
    public String businessRegStartTime;
    /**
     * 结束时间
     */
    public String businessRegEndTime;
    /**
     * 注册渠道
     */
    public String businessRegChannel;

    /**
     * Kept beside businessRegTypeStr, and no code here maps one to the other.
     */
    public String businessRegType;
    /**
     * 注册类型
     */
    public String businessRegTypeStr;
    /**
     * 注册时间
     */
    public String businessRegTime;
    /**
     * 注册时间
     */
    public String businessRegTimeStr;
    /**
     * 城市
     */
    public List<String> cities;
    /**
     * 订阅时间
     */
    public String dcSubscribeTime;
    /**
     * 身份证反面
     */
    public Long cardReverseFileId;
    /**
     * 身份证正面
     */
    public Long cardFrontFileId;
    /**
     * 人脸识别
     */
    public Long faceRecognitionFileId;
    /**
     * 户籍地址
     */
    public String householdAddress;
    /**
     * 粉丝数
     */
    public int fansNum;
    /**
     * 关注
     */
    public int followNum;
    /**
     * 关注状态
     */
    public int followStatus;
    /**
     * 是否购买过礼品卡
     */
    public int isPurchaseGiftCard;
    /**
     * Int flag that defaults to 0 when absent.
     */
    public int isOpenPoolsPlan;
    /**
     * 是否购买过vip
     */
    public int isPurchaseVip;
    /**
     * 1，vip还是vip体验，0不是vip
     */
    public int isVipPlus;

    /**
     * 是否官方账号
     */
    public int isOfficial;

    /**
     * 是否购买订单
     */
    public int isPurchaseOrder;

    /**
     * Int flag, 0 when not supplied.
     */
    public int isHideQieMan;

    /**
     * 是否显示积分页面
     */
    public int isPointsShow;

    /**
     * vip剩余天数
     */
    public int vipRemainingDays;

    /**
     * vip售价
     */
    public int vipSalesPrice;

    /**
     * vip券价格
     */
    public int vipCouponAmount;

    /**
     * 月数
     */
    public String vipUnit;

    /**
     * Boxed, so null when absent, unlike the int VIP fields such as vipRemainingDays.
     */
    public Integer isVipFirst;

}
