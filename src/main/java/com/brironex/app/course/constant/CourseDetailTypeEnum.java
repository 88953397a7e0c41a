/*
 * Enumerates four states, each pairing a status number from 0 to 3 with a Chinese description
 * label. Nothing here looks a state up by its number.
 */
package com.brironex.app.course.constant;

/**
 * 课程详情页的显示类型
 */
public enum CourseDetailTypeEnum {

    LOADING(0,"加载中"),
    NOBUYDETAIL(1, "未购买详情页"),
    ISBUYSTUDY(2, "已购买学习页"),
    ISBUYDETAIL(3, "已购买详情页"),
    ;

    private int status;

    private String desc;

    CourseDetailTypeEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus(){
        return status;
    }
    public String getDesc(){
        return desc;
    }

}
