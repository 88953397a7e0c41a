/*
 * Holds codes for kinds of collected content (lesson, article and insurance product). Only the
 * code has a getter; the label is stored but never exposed.
 */
package com.brironex.app.course.constant;

public enum CollectTypeEnum {

    ITEM("1012006","课节"),
    ARTICLE("1012008","文章(保险文章,小知识,百科)"),
    INSURANCE("1012014","保险小程序保险产品");


    private String code;
    private String desc;

    CollectTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
