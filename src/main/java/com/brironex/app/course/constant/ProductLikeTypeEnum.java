/*
 * Four kinds of likeable item with integer codes 1, 2, 4 and 5; only the code has a getter.
 */
package com.brironex.app.course.constant;

public enum ProductLikeTypeEnum {

    MESSAGE(1, "留言"),
    MESSAGE_REPLY(2, "留言回复"),
    TEXT(4, "文本作业"),
    TEXT_REPLY(5, "文本作业回复"),
    ;

    private Integer code;
    private String desc;

    ProductLikeTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }


}
