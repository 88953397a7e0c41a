/*
 * Two product search modes, each with a description and an index; the static lookups map a mode
 * name, matched without regard to case, to either value.
 */
package com.brironex.app.note.constant;

/**
 * 产品搜索类型
 */
public enum NoteProductSearchTypeEnum {

    SEARCH("模糊检索", 0),
    RESULT("搜索结果", 1);

    NoteProductSearchTypeEnum(String desc, int index) {
        this.desc = desc;
        this.index = index;
    }

    private final String desc;
    private final int index;

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 根据code获取index
     * @param code
     * @return
     */
    public static int getIndexByType(String code) {
        for (NoteProductSearchTypeEnum npste : NoteProductSearchTypeEnum.values()) {
            // Compares against the constant name, not desc, so "result" or "RESULT" both yield 1;
            // a null code never matches.
            if (npste.name().equalsIgnoreCase(code)) {
                return npste.index;
            }
        }
        // -1 marks an unknown name and cannot clash with the valid indexes 0 and 1.
        return -1;
    }

    /**
     * 根据code获取code描述文本.
     *
     * @param code
     * @return
     */
    public static String getDescByType(String code) {
        for (NoteProductSearchTypeEnum npste : NoteProductSearchTypeEnum.values()) {
            if (npste.name().equalsIgnoreCase(code)) {
                return npste.desc;
            }
        }
        // Unknown or null names give an empty string rather than null.
        return "";
    }

}
