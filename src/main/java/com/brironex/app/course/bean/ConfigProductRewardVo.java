/*
 * Holds the name, description and image of an exclusive reward product, each as a string.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ConfigProductRewardVo extends BaseBean {

    //专享商品描述
    public String expressProductDesc;
    //专享商品名称
    public String expressProductName;
    //专享商品图片
    public String expressProductImage;
}
