/*
 * Search tabs, each with a public code and label. ofName matches the constant's name, not its
 * code, and ignores case, so "note" yields NOTE; no match, including null, returns null.
 */
package com.brironex.app.home.constant;

public enum SearchTabEnum {
    ALL("", "全部"),
    VIP("VIP", "VIP"),
    COURSE("COURSE", "课程"),
    ITEM("ITEM", "课节"),
    OTHERS("OTHERS", "其他"),
    NOTE("NOTE","笔记"),
    USER("USER","用户")
    ;

    public final String code;
    public final String desc;

    SearchTabEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static SearchTabEnum ofName(String name) {
        for (SearchTabEnum ste : SearchTabEnum.values()) {
            if (ste.name().equalsIgnoreCase(name)) {
                return ste;
            }
        }
        return null;
    }


}
