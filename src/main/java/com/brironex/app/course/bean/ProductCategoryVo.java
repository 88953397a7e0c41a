/*
 * Pairs a product category's numeric id with its display name.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ProductCategoryVo extends BaseBean {
    public int id;
    public String categoryName;

}
