/*
 * Holds an article tag's numeric id and its display name.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ArticleTagVo extends BaseBean {
    public int id;
    public String name;
}
