/*
 * Labels the module types that make up the home list, each with a numeric string key and a display
 * label. Nothing here looks a key up, so matching on getKey is left to callers.
 */
package com.brironex.app.home.constant;

/**
 * @Description： 首页列表模块类型
 */
public enum HomeModuleTypeEnum {

    //banner
    banner("1011001", "轮播"),
    //导航
    menu("1011002", "导航"),
    //训练营
    gg("1011003", "训练营"),
    //新手福利
    letter("1011004", "新手福利"),
    //精选专题
    hd("1011005", "精选专题"),
    //早晨看日报
    vip("1011006", "早晨看日报"),
    //图文（原精选内容）
    select("1011007", "图文 - 精选内容"),
    //大咖讲座
    zb("1011008", "大咖讲座"),
    //近期直播
    live("1011009", "近期直播"),
    //产品测评
    ts("1011010", "产品测评"),
    //电台
    broadcast("1011011", "晚上听简七"),
    //实操讲堂
    book("1011012", "实操讲堂"),
    //投资课堂
    investment("1011016", "投资课堂"),
    //导航全部
    all("1043015", "导航全部");

    /**
     * The all constant reuses 1043015, the code AppPageEnum gives NAV_ALL.
     */
    private String key;

    private String value;

    HomeModuleTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
