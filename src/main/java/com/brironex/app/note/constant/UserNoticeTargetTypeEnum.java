/*
 * Pairs each target type with a string code and a label; there is no lookup by code here, so
 * callers compare a received code against getCode().
 */
package com.brironex.app.note.constant;

/**
 * 用户消息的目标类型（UserNoticeVo.targetType）：笔记或留言
 */
public enum UserNoticeTargetTypeEnum {

    MESSAGE("1051001", "留言"),
    NOTE("1051002", "笔记");

    private String code;
    private String desc;

    UserNoticeTargetTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
