/*
 * Pairs a type string with a badge count; unlike its neighbours, it does not extend BaseBean.
 */
package com.brironex.app.note.bean;

/**
 * 消息首页上面类型vo
 *
 */
public class NoticeVo  {

    /** 类型 */
    public String type ;

    /** 角标 */
    public int count ;


    public NoticeVo(String type, int count) {
        this.type = type;
        this.count = count;
    }
}
