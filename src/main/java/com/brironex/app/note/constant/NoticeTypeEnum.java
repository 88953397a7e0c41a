/*
 * Six notice kinds, each tied to a string code and a description; ofCode turns a code back into
 * its constant by scanning all values.
 */
package com.brironex.app.note.constant;

public enum NoticeTypeEnum {

    MESSAGE("1047001", "评论我的"),
    LIKE("1047002", "赞我的"),
    AT("1047003", "@我的"),
    ACTIVITY("2019002", "热门活动"),
    SYSTEM("2019001", "系统通知"),
    TOOLS("2019003", "工具提醒");

    private String code;
    private String desc;

    NoticeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static NoticeTypeEnum ofCode(String code) {
        for (NoticeTypeEnum nte : NoticeTypeEnum.values()) {
            // Matching ignores case, which changes nothing for these digit-only codes; a null code
            // matches no constant.
            if (nte.getCode().equalsIgnoreCase(code)) {
                return nte;
            }
        }
        // Callers must handle null when the code is unknown.
        return null;
    }
}
