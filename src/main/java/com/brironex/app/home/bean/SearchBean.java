/*
 * Pairs an id with a words string.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class SearchBean extends BaseBean {
    public Long id;

    public String words;
}
