/*
 * Search result types with public integer codes 1 to 9 and labels. There is no lookup method, so
 * mapping a code back means scanning values().
 */
package com.brironex.app.home.constant;

public enum SearchTypeEnum {
    /**
     * 课程
     */
    COURSE(1, "课程"),
    /**
     * 实物
     */
    GOODS(2, "实物"),
    /**
     * 文章
     */
    ARTICLE(3, "文章"),
    /**
     * 笔记
     */
    NOTE(4, "笔记"),
    /**
     * 用户
     */
    USER(5, "用户"),
    ITEM(6, "课节"),
    VIP(7, "VIP"),
    TRAINING(8, "训练营"),
    OTHER_COURSE(9, "其他");

    SearchTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final int code;
    public final String desc;
}
