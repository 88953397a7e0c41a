/*
 * Maps article module kinds to labels and numeric codes, mostly in the 1058xxx range, while
 * VIP_VIEW uses 9 and OTHER uses -1. NEW_DEBT and NEW_DEBT_NEW share a label but have different
 * codes. Name lookups ignore case and return -1 or an empty string when nothing matches.
 */
package com.brironex.app.course.constant;

public enum ArticleModuleTypeEnum {

    COMMON("普通模块", 1058001),
    MARKET_REVIEW("市场回顾", 1058002),
    NEW_DEBT("新股新债", 1058003),
    PREFERRED_PRODUCTS("优选产品", 1058004),
    CATALOGUE("目录", 1058005),
    NEW_DEBT_NEW("新股新债", 1058006),
    VOTE("投票", 1058007),
    MINIPROGRAM("小程序", 1058008),
    VIP_VIEW("非VIP不可见", 9),
    OTHER("其它", -1);

    private String desc;
    private int index;

    ArticleModuleTypeEnum(String key, int index){
        this.desc = key;
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns -1 both for an unknown name and for "other", because OTHER's own code is -1.
     */
    public static int getIndexByType(String type){
        for(ArticleModuleTypeEnum amte : ArticleModuleTypeEnum.values()) {
            if(amte.name().equalsIgnoreCase(type)) {
                return amte.index;
            }
        }
        return -1;
    }

    public static String getDescByType(String type){
        for(ArticleModuleTypeEnum amte : ArticleModuleTypeEnum.values()) {
            if(amte.name().equalsIgnoreCase(type)) {
                return amte.desc;
            }
        }
        return "";
    }

    /**
     * Never returns null. An unmatched code such as 1058099 yields OTHER.
     */
    public static ArticleModuleTypeEnum getModuleTypeByIndex(int index){
        for(ArticleModuleTypeEnum amte : ArticleModuleTypeEnum.values()) {
            if(amte.index==index) {
                return amte;
            }
        }
        return OTHER;
    }
}
