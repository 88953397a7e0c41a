/*
 * Ties five navigation entries to an index from 0 to 4 and a seven-digit string code, plus OTHER
 * (-1, empty code) as the fallback. The three static lookups translate between index and code and
 * return OTHER, or its index -1, instead of null.
 */
package com.brironex.app.course.constant;

import com.brironex.app.common.utils.StringUtils;

public enum PracticeGameNavTypeEnum {
    RULE(0, "规则说明", "1086001"),
    ADD(1, "联系班班", "1086002"),
    GUIDE(2, "课前导读", "1086003"),
    REWARD(3, "奖励仓库", "1086004"),
    INVITE(4, "邀请好友", "1086005"),
    OTHER(-1, "空", ""),
    ;

    private int index;

    private String desc;

    private String code;

    PracticeGameNavTypeEnum(int index, String desc, String code){
        this.index = index;
        this.desc = desc;
        this.code = code;
    }


    public int getIndex(){
        return index;
    }
    public String getDesc(){
        return desc;
    }
    public String getCode(){
        return code;
    }

    /**
     * The bound values().length - 1 is 5 because OTHER is counted. An index of 5 therefore passes
     * the range check, matches nothing in the loop, and still ends at OTHER.
     */
    public static PracticeGameNavTypeEnum getTypeByIndex(int index){
        if(index < 0 || index > PracticeGameNavTypeEnum.values().length -1){
            return OTHER;
        }
        for (PracticeGameNavTypeEnum typeEnum : PracticeGameNavTypeEnum.values()) {
            if(typeEnum.getIndex() == index){
                return typeEnum;
            }
        }
        return OTHER;
    }

    /**
     * Blank codes return OTHER up front, so the loop never has to match OTHER's empty code.
     */
    public static PracticeGameNavTypeEnum getTypeByCode(String code){
        if(StringUtils.isBlank(code)){
            return OTHER;
        }
        for (PracticeGameNavTypeEnum typeEnum : PracticeGameNavTypeEnum.values()) {
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        return OTHER;
    }

    /**
     * Same search as getTypeByCode but yields the index; for example, "1086003" gives 2, and a
     * blank or unknown code gives -1.
     */
    public static int getIndexByCode(String code){
        if(StringUtils.isBlank(code)){
            return OTHER.getIndex();
        }
        for (PracticeGameNavTypeEnum typeEnum : PracticeGameNavTypeEnum.values()) {
            if(typeEnum.getCode().equals(code)){
                return typeEnum.getIndex();
            }
        }
        return OTHER.getIndex();
    }
}
