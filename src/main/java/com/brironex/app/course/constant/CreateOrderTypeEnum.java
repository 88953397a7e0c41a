/*
 * Each constant pairs a lowercase code, equal to its name, with a display label read through
 * getDesc.
 */
package com.brironex.app.course.constant;

/**
 * Product type of a new order; the code is the {productType} path segment of POST
 * /orders/v3/{productType}.
 */
public enum CreateOrderTypeEnum {
    course("course", "课程"),
    goods("goods", "实物"),
    topic("topic", "专题"),
    ;
    /**
     * Fixed for each constant by the constructor, and no setter changes it.
     */
    private String code;
    private String desc;

    CreateOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
