/*
 * Holds profile fields for a user-info update as public fields; sex is an Integer, so it can stay
 * null.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 画像表更新bean
 */

public class UserInfoUpdateBean extends BaseBean {

    public Integer sex;
    public String yearlyIncome;
    public String liquidAssets;
    public String birthday;
    public String name;
    public String headImage;
    public String nickName;
    public String orderNo;

}
