/*
 * Lists entry plan steps, each with an index, title, description and header icon. Only BASIC
 * exists, with an empty description and -1 as its icon.
 */
package com.brironex.app.produce.constant;

public enum WealthEntryPlanEnum {

    BASIC(1, "基础信息", "", -1);

    public int    index;
    public String title;
    public String desc;
    public int    headIcon;

    WealthEntryPlanEnum(int index, String title, String desc, int headIcon) {
        this.index = index;
        this.title = title;
        this.desc = desc;
        this.headIcon = headIcon;
    }

    /**
     * Linear search by index; any index without a constant, such as 2, returns null.
     */
    public static WealthEntryPlanEnum ofIndex(int index) {
        for (WealthEntryPlanEnum wealthEntryPlanEnum : WealthEntryPlanEnum.values()) {
            if (wealthEntryPlanEnum.index == index) {
                return wealthEntryPlanEnum;
            }
        }
        return null;
    }
}
