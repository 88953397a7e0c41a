/*
 * Shipping address record whose helper methods build display strings from the stored fields
 * without changing them. getResultInfo joins province, city and district. getAllResultInfo calls
 * it and appends the detail line, and getTitle pairs the recipient name with the phone number.
 */
package com.brironex.app.user.bean;

import android.text.TextUtils;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.Date;

/**
 * 福利社-收货地址对象
 */
public class AddressVo extends BaseBean {
    public Long id;
    public Long userId;
    /**
     * 收货人姓名
     */
    public String name;
    public String createBy;
    public String updateBy;
    public Date createTime;
    public Date updateTime;
    /**
     * 删除标记 0：未删除，1：已删除
     */
    public Integer isDelete;
    public String mobile;
    public String province;
    public String city;
    public String district;
    /**
     * 详细地址
     */
    public String detail;
    /**
     * 是否是默认地址：0-不是，1-是
     */
    public int isDefault;

    /**
     * 标题：收货人 电话
     */
    public String getTitle() {
        // Name and mobile are joined by three spaces, with no check on either value.
        return name + "   " + mobile;
    }

    /**
     * 获取 省市区字符串
     */
    public String getResultInfo() {
        // Each null part becomes an empty string so the builder never receives null, and an empty
        // province simply starts the result with nothing.
        String validProvince = province != null ? province : "";
        String validCity = city != null ? city : "";
        String validDistrict = district != null ? district : "";
        StringBuffer sbAddress = new StringBuffer(validProvince);
        // City and district each get a leading space only when non-empty, so a missing part leaves
        // no doubled space; province "P", city null and district "D" give "P D".
        if (!TextUtils.isEmpty(validCity)) {
            sbAddress.append(" ");
            sbAddress.append(validCity);
        }

        if (!TextUtils.isEmpty(validDistrict)) {
            sbAddress.append(" ");
            sbAddress.append(validDistrict);
        }
        return sbAddress.toString();
    }

    /**
     * 获取全部省市区+详情字符串
     */
    public String getAllResultInfo() {
        // Detail falls back to an empty string, but the separating space is always added, so
        // region "P D" with detail null yields "P D " with a trailing space.
        String validDetail = detail != null ? detail : "";
        String validDistrict = getResultInfo();
        return validDistrict + " " + validDetail;
    }
}
