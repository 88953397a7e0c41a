/*
 * Pairs an itemCode with an articleCode.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class AppGuideVo extends BaseBean {
    public String itemCode;
    public String articleCode;
}
