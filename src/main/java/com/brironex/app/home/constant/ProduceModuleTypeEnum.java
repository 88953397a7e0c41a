/*
 * Labels the module types of the product list on the home screen. Four keys repeat
 * HomeModuleTypeEnum keys with other meanings, such as 1011001 for topics here but banners there,
 * so a key only makes sense with its enum.
 */
package com.brironex.app.home.constant;

/**
 * @Description： 首页-产品底部列表模块类型
 */
public enum ProduceModuleTypeEnum {
    /** 理财专题 **/
    topic("1011001", "理财专题"),
    /** 导航栏 **/
    navigation("1011002", "导航栏"),
    /** 产品推荐 **/
    recommend("1011004", "产品推荐"),
    /** 产品测评 **/
    assess("1011007", "产品测评"),
    /** 理财产品 **/
    finance("1011015", "理财产品");

    private String key;
    private String value;

    ProduceModuleTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
