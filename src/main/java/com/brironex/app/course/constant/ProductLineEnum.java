/*
 * Three product lines, each with a string code from "1" to "3" and a Chinese label, found either
 * by constant name or by code.
 */
package com.brironex.app.course.constant;

public enum ProductLineEnum {
    TRAINING("1","训练营"),
    INSURANCE("2", "保险小程序"),
    GOODS("3","实物"),
    ;
    private String code;
    private String desc;

    ProductLineEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares constant names ignoring case, so "goods" gives GOODS; null or unknown names return
     * null.
     */
    public static ProductLineEnum ofName(String name) {
        for (ProductLineEnum typeEnum : ProductLineEnum.values()) {
            if (typeEnum.name().equalsIgnoreCase(name)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Matches the code ignoring case and returns null when nothing matches.
     */
    public static ProductLineEnum ofValue(String value) {
        for (ProductLineEnum typeEnum : ProductLineEnum.values()) {
            if (typeEnum.getCode().equalsIgnoreCase(value)) {
                return typeEnum;
            }
        }
        return null;
    }
}
