/*
 * Collected-item record that can carry a nested list of the same type, along with category, count
 * and tab fields. The no-argument constructor leaves every field null. The one-argument
 * constructor sets only productCode.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class UserCollectVo extends BaseBean {

    public UserCollectVo(){

    }

    /**
     * Only productCode is set; every other field stays null.
     */
    public UserCollectVo(String productCode) {
        this.productCode = productCode;
    }

    /**
     * 类型
     */
    public String type;
    /**
     * 关键词
     */
    public String keywords;
    /**
     * 用户编号
     */
    public String userCode;
    /**
     * 商品名称
     */
    public String productName;
    public Long id;
    /**
     * 目标编号
     */
    public String targetId;
    /**
     * 商品编号
     */
    public String productCode;
    /**
     * 列表图
     */
    public String listImage;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * Nested entries of the same type, null unless supplied.
     */
    public List<UserCollectVo> list;

    public String categoryName;
    public String courseName;

    public Integer vipExclusive;
    /**
     * Boxed Integer, so null when not supplied.
     */
    public Integer count;
    public String productType;
    public String subType;
    public String tabType;
}
