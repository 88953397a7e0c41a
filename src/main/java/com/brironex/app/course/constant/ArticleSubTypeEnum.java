/*
 * Maps string article subtype codes to labels and groups them into three reading slots. ofKey
 * matches the code ignoring case and yields NULL when nothing matches. getType turns the constant
 * into 1 for DAILY and WEEKLY, 2 for NIGHT and 0 for everything else, and the three is* checks
 * compare against that number.
 */
package com.brironex.app.course.constant;

public enum ArticleSubTypeEnum {

    COMMON("1","普通文章"),
    WIKI("2","理财百科"),
    NOTICE("3","公告"),
    KNOWLEDGE("1041001","小知识"),
    WIKIS("1041002","理财百科"),
    NOTICES("1041003","公告"),
    TEST("1041004","产品测评"),
    DAILY("1041005","日报"),
    OTHER("1041006","其他"),
    TRENDS("1041008","简七动态"),
    WEEKLY("1041009","周报"),
    DIRECTIONS("1041010","产品说明书"),
    INVESTMENT("1041012","收益率月报"),
    NIGHT("1041020","晚报"),
    NULL("-1","其他")
    ;

    private String code;
    private String desc;

    ArticleSubTypeEnum(String code, String desc){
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
     * A null key matches nothing, since equalsIgnoreCase(null) is false, so it yields NULL rather
     * than throwing.
     */
    public static ArticleSubTypeEnum ofKey(String key){
        for(ArticleSubTypeEnum aste : ArticleSubTypeEnum.values()) {
            if(aste.getCode().equalsIgnoreCase(key)) {
                return aste;
            }
        }
        return ArticleSubTypeEnum.NULL;
    }

    /**
     * The switch has no default, so every other constant, including NULL for unknown codes, falls
     * through to return 0. For example, "1041020" becomes NIGHT and returns 2, while "9999"
     * becomes NULL and returns 0.
     */
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public static int getType(String subType) {
        switch (ArticleSubTypeEnum.ofKey(subType)) {
            case WEEKLY :
            case DAILY :
                return 1;
            case NIGHT :
                return 2;
        }
        return 0;
    }

    public static boolean isPublic(String subType) {
        return getType(subType) == 0;
    }

    public static boolean isMorning(String subType) {
        return getType(subType) == 1;
    }

    public static boolean isNight(String subType) {
        return getType(subType) == 2;
    }

}
