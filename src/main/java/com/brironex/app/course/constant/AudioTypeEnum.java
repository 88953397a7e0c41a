/*
 * Lists audio player actions, each with an int code from 0 to 5 and a label. The codes follow
 * declaration order.
 */
package com.brironex.app.course.constant;

public enum AudioTypeEnum {

    ITEM(0,"条目点击"),
    PRE(1,"上一首"),
    PLAY(2,"播放"),
    PAUSE(3,"暂停"),
    NEXT(4,"下一首"),
    DAILY(5,"关闭");

    private int code;
    private String desc;

    AudioTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
