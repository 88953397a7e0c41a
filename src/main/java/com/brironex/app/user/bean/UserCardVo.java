/*
 * Card entry with a tag, a code and a title, built only through its three-argument constructor
 * because no no-argument constructor is declared.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class UserCardVo extends BaseBean {


    /**
     * Stores the three arguments exactly as passed, with no null checks.
     */
    public UserCardVo(String tag, String code, String title){
        this.tag = tag;
        this.code = code;
        this.title = title;
    }

    public String tag;

    public String code;

    public String title;

}
