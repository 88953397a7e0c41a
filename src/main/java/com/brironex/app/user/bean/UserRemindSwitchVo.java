/*
 * Pairs a remind type string with an int switch status.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class UserRemindSwitchVo extends BaseBean {
    public String remindType;
    public int status;
}
