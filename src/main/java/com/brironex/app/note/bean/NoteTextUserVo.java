/*
 * One user mentioned in a note's text, identified by nickName and userCode; the no-argument
 * constructor leaves both null.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 图文内容发布页面可@用户对象vo
 *
 */
public class NoteTextUserVo extends BaseBean {

    /**
     * 用户昵称
     */
    public String nickName ;

    /**
     * 用户标识
     */
    public String userCode ;

    public NoteTextUserVo(){}


    public NoteTextUserVo(String nickName, String userCode) {
        this.nickName = nickName;
        this.userCode = userCode;
    }
}
