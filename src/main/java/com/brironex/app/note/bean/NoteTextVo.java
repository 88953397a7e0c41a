/*
 * Note text with its mentioned users, the object serialized into a note's description.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class NoteTextVo extends BaseBean {

    /**
     * 文本
     */
    public String text ;

    /**
     * 用户集合
     */
    public List<NoteTextUserVo> userList ;


}
