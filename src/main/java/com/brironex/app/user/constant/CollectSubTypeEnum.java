/*
 * Maps each collect sub-type code to a display label, with two static lookups that scan values()
 * in declaration order and return null when nothing matches. Codes are unique, but some labels
 * repeat, such as "大咖讲座", "7点早知道" and "7点晚播报".
 */
package com.brironex.app.user.constant;

public enum CollectSubTypeEnum {

    KNOWLEDGE("1","小知识"),
    WIKI("2","理财百科"),
    COMMENT("1039001","普通课程"),
    MONEY("1039004","7点晚播报"),
    ROOM("1039005","实操课堂"),
    CHAIR("1039006","大咖讲座"),
    TRAINING("1039007","训练营"),
    BOOK("1039008","书单"),
    BROADCAST("1039009","电台"),
    EXPERIENCE("1039010","体验营"),
    PRACTICE("1039011","实操营"),
    CHAIR_TWO("1040002","大咖讲座"),
    TEST("1041004","产品测评"),
    DAILY("1041005","7点早知道"),
    OTHER("1041006","其他"),
    TRENDS("1041008","简七动态"),
    WEEKLY("1041009","7点早知道"),
    DIRECTIONS("1041010","产品说明书"),
    NIGHT("1041020","7点晚播报");

    private String type;

    private String desc;

    CollectSubTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType(){
        return type;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Returns the code of the first constant whose label equals desc, so for a repeated label the
     * earlier constant wins. For example, "大咖讲座" gives "1039006" from CHAIR, not "1040002" from
     * CHAIR_TWO. A null desc fails every equals and gives null.
     */
    public static String getTypeByDesc(String desc){
        for (CollectSubTypeEnum cste : CollectSubTypeEnum.values()){
            if (cste.getDesc().equals(desc)){
                return cste.type;
            }
        }
        return null;
    }

    /**
     * Returns the label for a code, or null for an unknown code. Because equals is called on the
     * constant's code, a null argument fails every match instead of throwing.
     */
    public static String getDescByType(String type){

        for (CollectSubTypeEnum cste : CollectSubTypeEnum.values()){
            if (cste.getType().equals(type)){
                return cste.desc;
            }
        }
        return null;
    }

}
