/*
 * Enumerates carousel placements, each with a 1013xxx string code and a label. ofName matches the
 * constant name ignoring case, while ofValue matches the code exactly. Both return null when
 * nothing matches, so callers must check the result.
 */
package com.brironex.app.course.constant;

public enum CarouselTypeEnum {

    HOME("1013001","首页轮播"),
    LIST("1013002","保险页轮播"),
    OPEN("1013003","开屏轮播"),
    RECOMMEND("1013004","推荐位轮播"),
    NAVI("1013005","活动位轮播"),
    DEBT("1013006","新股新债顶部轮播"),
    MEMBER_BUY("1013007","会员购买页轮播"),
    GUIDE("1013008","新手引导图片"),
    REMIND_HOME_SALARY("1013009","工资提醒录入页轮播"),
    REMIND_RESULT_SALARY("1013010","工资提醒结果页轮播"),
    REMIND_HOME_REPAYMENT("1013011","还款提醒录入页轮播"),
    REMIND_RESULT_REPAYMENT("1013012","还款提醒结果页轮播"),
    LEARN_ZONE("1013013","学习专区");

    private String code;
    private String desc;

    CarouselTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CarouselTypeEnum ofName(String name) {
        for(CarouselTypeEnum cte : CarouselTypeEnum.values()){
            if(cte.name().equalsIgnoreCase(name)){
                return cte;
            }
        }
        return null;
    }

    /**
     * For example, "1013013" gives LEARN_ZONE. A null value returns null because
     * String.equals(null) is false.
     */
    public static CarouselTypeEnum ofValue(String value) {
        for(CarouselTypeEnum cte : CarouselTypeEnum.values()){
            if(cte.getCode().equals(value)){
                return cte;
            }
        }
        return null;
    }
}
