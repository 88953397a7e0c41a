/*
 * Holds one selectable option. The constructor sets only title, leaving id and questionDesc null
 * and questionIndex 0.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class NovicePoliceChatItemBean extends BaseBean {

    public String id;

    public String title;

    public String questionDesc;

    public int questionIndex;


    public NovicePoliceChatItemBean(String title) {
        this.title = title;
    }
}
