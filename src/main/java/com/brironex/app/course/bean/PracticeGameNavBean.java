/*
 * A bottom navigation entry with a code and name.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class PracticeGameNavBean extends BaseBean {
    public String code;
    public String name;
    /**
     * Starts at -1, so an unset index differs from 0.
     */
    public int mTabIndex = -1;
}
