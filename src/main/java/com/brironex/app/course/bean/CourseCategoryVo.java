/*
 * Holds one course-category menu entry: id, name, app and web support flags, creation time and
 * sort number.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * desc : 课程分类菜单vo
 */

public class CourseCategoryVo extends BaseBean {
    /**
     * Every field here is boxed or a string, so each can be null when the data leaves it out.
     */
    public Long id;
    /**
     * 分类名称
     */
    public String categoryName;

    /**
     * 是否支持app（0否还是1是）'
     */
    public Integer isApp;

    /**
     * 是否支持Web（0否还是1是）'
     */
    public Integer isWeb;

    /**
     * '创建时间'
     */
    public String createTime;

    /**
     *排序'
     */
    public Integer sortNumber;


}
