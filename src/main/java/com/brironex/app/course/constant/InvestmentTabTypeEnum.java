/*
 * Maps three investment tabs to a title and a type/subType code pair, with lookups by title or by
 * sub-type. PRODUCT and ARTICLE share type "1012008", so only the sub-type tells them apart.
 * ProduceType hands ARTICLE's and PRODUCT's sub-types to the classroom screen.
 */
package com.brironex.app.course.constant;

import com.brironex.app.common.utils.StringUtils;

public enum InvestmentTabTypeEnum {
    PRODUCT("产品测评", "1012008", "1041004"),
    ARTICLE("收益率月报", "1012008", "1041012"),
    LECTURE("投资小课堂", "1012006", "1039005"),
    ;

    private String title;
    private String type;
    private String subType;

    InvestmentTabTypeEnum(String title, String type, String subType) {
        this.title = title;
        this.type = type;
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * Matches the title exactly. A blank title makes every iteration fail the check, so blank and
     * unknown titles both return null.
     */
    public static InvestmentTabTypeEnum getByName(String title){
        for (InvestmentTabTypeEnum typeEnum : InvestmentTabTypeEnum.values()) {
            if (StringUtils.isNotBlank(title) && typeEnum.getTitle().equals(title)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * A blank sub-type defaults to PRODUCT rather than null, while an unknown one returns null;
     * for example, "1039005" gives LECTURE.
     */
    public static InvestmentTabTypeEnum getBySubType(String subType) {
        if(StringUtils.isBlank(subType)) {
            return PRODUCT;
        }

        for (InvestmentTabTypeEnum typeEnum : InvestmentTabTypeEnum.values()) {
            if (typeEnum.getSubType().equals(subType)) {
                return typeEnum;
            }
        }
        return null;
    }
}
