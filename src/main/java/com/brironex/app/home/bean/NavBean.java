/*
 * Describes one navigation entry: selected and unselected icon URLs, link URL, name, target code,
 * page, type and subtype, plus extra icon, link and name fields.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class NavBean extends BaseBean {

    public String navIconUrl;

    public String navLinkUrl;

    public String navName;

    public String navUnselectIconUrl;

    public String targetCode;

    public String navPage;

    public String type;
    public String subType;


    public String navExtraIconUrl;
    public String navExtraLinkUrl;
    public String navExtraName;
    public String navExtraName1;
    public String navExtraName2;

    }
