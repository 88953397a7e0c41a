/*
 * Maps each wealth pool code to a pair of display strings, and ofCode finds the pool for a given
 * code string.
 */
package com.brironex.app.produce.constant;

public enum ProduceWealthPoolTypeEnum {

    CASH("1004001", "现金池", "活钱管理"),
    TARGET("1004002", "目标池", "稳健精选"),
    GOLDEN("1004003","金鹅池", "长期之选"),
    INSURANCE("1004004", "保险池", "保险保障");

    private String code;
    private String title;
    private String desc;

    /**
     * The constructor takes desc before title, so for CASH getDesc returns 现金池 and getTitle
     * returns 活钱管理.
     */
    ProduceWealthPoolTypeEnum(String code, String desc, String title) {
        this.code = code;
        this.title = title;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public static ProduceWealthPoolTypeEnum ofCode(String code) {
        for (ProduceWealthPoolTypeEnum produceWealthPoolTypeEnum : ProduceWealthPoolTypeEnum.values()) {
            // The match ignores case, and a null or unknown code matches nothing, so ofCode
            // returns null for it.
            if (produceWealthPoolTypeEnum.getCode().equalsIgnoreCase(code)) {
                return produceWealthPoolTypeEnum;
            }
        }
        return null;
    }
}
