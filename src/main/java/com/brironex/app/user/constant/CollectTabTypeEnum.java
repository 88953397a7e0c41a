/*
 * Lists the tabs of the collection page, each with a type key and a label, and looks a tab up by
 * either value.
 */
package com.brironex.app.user.constant;

/**
 * 我的收藏tab分类
 */

public enum CollectTabTypeEnum {

    ALL("ALL","全部"),
    VIP("VIP","VIP"),
    TRAIN("TRAIN","训练营"),
    OTHER("OTHER","其他");

    private String type;

    private String desc;

    CollectTabTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose label matches, or null
     * if none does. A null desc matches nothing.
     */
    public static CollectTabTypeEnum getByDesc(String desc){
        for (CollectTabTypeEnum ctte : CollectTabTypeEnum.values()){
            if (ctte.getDesc().equals(desc)){
                return ctte;
            }
        }
        return null;
    }

    /**
     * Does the same scan on the type key. For example, "TRAIN" gives TRAIN, while "train" gives
     * null because matching is case-sensitive.
     */
    public static CollectTabTypeEnum getByType(String type){

        for (CollectTabTypeEnum ctte : CollectTabTypeEnum.values()){
            if (ctte.getType().equals(type)){
                return ctte;
            }
        }
        return null;
    }

}
